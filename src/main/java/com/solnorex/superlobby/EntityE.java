/*
 * Passes damage, food-level and explosion events with a config key and the entity's world to
 * Util.cancelInLobby, which cancels the event when that key is true and the world's name is in
 * SuperLobby.worlds.
 */
package com.solnorex.superlobby;

import me.solnorex.superlobby.Utils.Util;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;

/**
 * Damage to players, hunger and explosions in the lobby worlds, each switched by its config key.
 */
public class EntityE implements Listener {
	
	@EventHandler
	public void onDamage(EntityDamageEvent event) {
		// Only players are shielded: damage to any other entity goes ahead, even in a lobby world.
		if (event.getEntity() instanceof Player) {
			Util.cancelInLobby(event, "DisableDamage", event.getEntity().getWorld());
		}
	}
	
	@EventHandler
	public void onHunger(FoodLevelChangeEvent event) {
		Util.cancelInLobby(event, "DisableHunger", event.getEntity().getWorld());
	}
	
	@EventHandler
	public void onExplode(EntityExplodeEvent event) {
		Util.cancelInLobby(event, "DisableExplode", event.getEntity().getWorld());
	}
}
