// Stand-in for BossBarAPI: a bar shown to a player prints as a line naming the player.
package org.inventivetalent.bossbar;

import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.entity.Player;

public class BossBarAPI {
	public enum Color {
		PINK, BLUE, RED, GREEN, YELLOW, PURPLE, WHITE
	}

	public enum Style {
		PROGRESS, NOTCHED_6, NOTCHED_10, NOTCHED_12, NOTCHED_20
	}

	public static void addBar(Player player, BaseComponent message, Color color, Style style, float progress, int timeout, long interval) {
		player.show("boss bar: " + message.toPlainText() + " (" + color + " " + style + " " + progress + " " + timeout + ")");
	}
}
