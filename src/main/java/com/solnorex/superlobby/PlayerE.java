package com.solnorex.superlobby;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerMoveEvent;

/**
 * Deaths and the void in the lobby worlds.
 */
public class PlayerE implements Listener {
	
	@EventHandler
	public void onDeath(PlayerDeathEvent event) {
		if (SuperLobby.worlds.contains(event.getEntity().getWorld().getName())) {
			if (SuperLobby.config.getBoolean("DisableDeathMessage")) {
				// A null message means no death message is broadcast.
				event.setDeathMessage(null);
			}
			if (SuperLobby.config.getBoolean("ClearDropsOnDeath")) {
				event.getDrops().clear();
			}
		}
	}
	
	/**
	 * A player who falls below y 0 goes to the next spawn.
	 */
	@EventHandler
	public void onVoid(PlayerMoveEvent event) {
		Player p = event.getPlayer();
		// This fires on every move while below y 0, so a spawn that itself lies below 0 teleports
		// again on each move.
		if (SuperLobby.config.getBoolean("VoidTP") && event.getTo().getY() < 0) {
			if (SuperLobby.worlds.contains(p.getWorld().getName())) {
				SuperLobby.getInstance().Teleportspawn(p);
			}
		}
	}
}
