/*
 * Each handler hands its event, a config key and the world of the affected block to
 * Util.cancelInLobby, which cancels the event only when that key is true and the world's name is
 * in SuperLobby.worlds, so other worlds are left alone.
 */
package com.solnorex.superlobby;

import me.solnorex.superlobby.Utils.Util;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockBurnEvent;
import org.bukkit.event.block.BlockPlaceEvent;

/**
 * Block protections of the lobby worlds, each switched by its config key.
 */
public class BlockEvent implements Listener {
	
	@EventHandler
	public void onBlockBreak(BlockBreakEvent event) {
		Util.cancelInLobby(event, "DisableBlockBreak", event.getBlock().getWorld());
	}
	
	@EventHandler
	public void onBlockPlace(BlockPlaceEvent event) {
		Util.cancelInLobby(event, "DisableBlockPlace", event.getBlock().getWorld());
	}
	
	@EventHandler
	public void onBlockBurn(BlockBurnEvent event) {
		Util.cancelInLobby(event, "DisableBlockBurn", event.getBlock().getWorld());
	}
}
