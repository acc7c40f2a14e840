/*
 * Wraps Player.sendTitle, taking the three timings before the texts instead of after them.
 */
package com.solnorex.superlobby;

import org.bukkit.entity.Player;

public class Titles {
	
	/**
	 * Times are in ticks.
	 */
	public static void sendTitles(Player player, int fadeIn, int stay, int fadeOut, String title, String subtitle) {
		player.sendTitle(title, subtitle, fadeIn, stay, fadeOut);
	}
}
