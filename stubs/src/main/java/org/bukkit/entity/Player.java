// Stand-in for Bukkit's Player: prints one line, naming the player, for everything the player would see.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends Entity implements CommandSender {
	private final String name;
	private boolean op;
	/** Stand-in only: the permissions granted by the console word perm. */
	public final Set<String> permissions = new HashSet<>();
	private final PlayerInventory inventory = new PlayerInventory(this);

	public Player(String name, Location location) {
		super(location);
		this.name = name;
	}

	/**
	 * Stand-in only: prints a line for this player.
	 */
	public void show(String line) {
		System.out.println(name + " " + line);
	}

	public String getName() {
		return name;
	}

	public boolean isOp() {
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	/**
	 * An op holds any name here, while in Bukkit an op gets only the permissions whose default
	 * grants them to ops.
	 */
	public boolean hasPermission(String name) {
		return op || permissions.contains(name);
	}

	public void sendMessage(String message) {
		show("chat: " + message);
	}

	/**
	 * No teleport event fires and the call always succeeds.
	 */
	public boolean teleport(Location location) {
		setLocation(location);
		show("teleport: " + location);
		return true;
	}

	public void setGameMode(GameMode mode) {
		show("game mode: " + mode);
	}

	public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
		show("title: " + title + " | " + subtitle + " (" + fadeIn + " " + stay + " " + fadeOut + ")");
	}

	public void setPlayerListHeaderFooter(String header, String footer) {
		show("tab: " + header + " | " + footer);
	}

	public boolean performCommand(String command) {
		show("issued server command: /" + command);
		return Bukkit.getServer().dispatchCommand(this, command);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}
}
