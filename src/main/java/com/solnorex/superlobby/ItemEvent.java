package com.solnorex.superlobby;

import me.solnorex.superlobby.Utils.Util;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemDamageEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;

/**
 * Item protections of the lobby worlds, each switched by its config key, and the right clicks
 * on lobby items.
 */
public class ItemEvent implements Listener {
	
	@EventHandler
	public void onDrop(PlayerDropItemEvent event) {
		Util.cancelInLobby(event, "DisableDropItem", event.getPlayer().getWorld());
	}
	
	@EventHandler
	public void onItemMove(InventoryClickEvent event) {
		// Uses the clicker's world, so any inventory click, in chests too, is cancelled in a lobby
		// world while the key is on.
		Util.cancelInLobby(event, "DisableItemMove", event.getWhoClicked().getWorld());
	}
	
	@EventHandler
	public void onItemDamage(PlayerItemDamageEvent event) {
		Util.cancelInLobby(event, "DisableItemDamage", event.getPlayer().getWorld());
	}
	
	@EventHandler
	public void onPickUp(PlayerPickupItemEvent event) {
		Util.cancelInLobby(event, "DisablePickUpItems", event.getPlayer().getWorld());
	}
	
	/**
	 * A right click with a lobby item is cancelled, and runs the item's commands when the player
	 * holds its permission.
	 */
	@EventHandler
	public void onClick(PlayerInteractEvent event) {
		Player p = event.getPlayer();
		// The switch and the world are checked before the action, so left clicks and clicks
		// outside the lobby worlds pass through.
		if (SuperLobby.config.getBoolean("LobbyItems") && SuperLobby.worlds.contains(p.getWorld().getName())) {
			if (event.getAction() == Action.RIGHT_CLICK_AIR || event.getAction() == Action.RIGHT_CLICK_BLOCK) {
				for (Item item : SuperLobby.items) {
					// With no break, every item that matches the held stack cancels and runs; the
					// cancel stays even when its permission is lacking.
					if (item.matches(event.getItem())) {
						event.setCancelled(true);
						if (item.hasPermission(p)) {
							item.runCommands(p);
						}
					}
				}
			}
		}
	}
}
