package com.solnorex.superlobby;

import org.bukkit.entity.Player;

public class TabTitles {
	
	/**
	 * Sets the header and footer of the player's tab list.
	 */
	public static void send(Player player, String header, String footer) {
		// Both strings are sent as given, so colour codes must be translated first.
		player.setPlayerListHeaderFooter(header, footer);
	}
}
