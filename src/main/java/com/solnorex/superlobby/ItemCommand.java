package com.solnorex.superlobby;

import org.bukkit.entity.Player;

/**
 * One line of a lobby item's commands: "player: <command>" makes the player run the command,
 * "tell: <text>" sends the text to the player. Other lines do nothing.
 */
public class ItemCommand {
	
	private Player player;
	private String line;
	
	public ItemCommand(Player player, String line) {
		this.player = player;
		this.line = line;
	}
	
	public void execute() {
		// The limit of 2 splits at the first colon only, so "tell: see: here" sends "see: here".
		String[] parts = line.split(":", 2);
		if (parts.length < 2) {
			return;
		}
		String type = parts[0].trim();
		String value = parts[1].trim();
		if (type.equalsIgnoreCase("player")) {
			player.performCommand(value);
		} else if (type.equalsIgnoreCase("tell")) {
			new sColor(player).sendMessage(value);
		}
	}
}
