/*
 * Drives the protection, death, void and lobby item handlers with server input, checking the
 * printed text or, through events(), whether each event ended cancelled. Most tests put Steve in
 * the default lobby world and Alex in nether, so only Steve's events should be affected.
 */
package com.solnorex.superlobby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ProtectionTest extends LobbyTest {
	
	/**
	 * Steve is in a lobby world, Alex is not: the events marked C end cancelled, and none does once
	 * the keys are off.
	 */
	private void assertCancelledInLobby(String keys, String marks, String... lines) throws Exception {
		assertEquals(marks, events(run(lines)));
		// Turns "A B" into "A: false\nB: false\n", so the rerun has every listed key off and the
		// rest at their defaults.
		write("config.yml", keys.replace(" ", ": false\n") + ": false\n");
		assertEquals(marks.replace('C', '-'), events(run(lines)));
	}
	
	@Test
	public void blockProtections() throws Exception {
		// Joins are not marked, so the six marks are Steve's two actions and the lobby burn, then
		// the same three in nether.
		assertCancelledInLobby("DisableBlockBreak DisableBlockPlace DisableBlockBurn", "CCC---",
				"join Steve", "join Alex nether", "Steve break", "Steve place", "burn lobby", "Alex break", "Alex place", "burn nether");
	}
	
	@Test
	public void itemProtections() throws Exception {
		assertCancelledInLobby("DisableDropItem DisableItemMove DisableItemDamage DisablePickUpItems", "CCCC----",
				"join Steve", "join Alex nether", "Steve drop", "Steve move-item", "Steve wear-item", "Steve pickup",
				"Alex drop", "Alex move-item", "Alex wear-item", "Alex pickup");
	}
	
	@Test
	public void entityProtections() throws Exception {
		assertCancelledInLobby("DisableDamage DisableHunger DisableExplode", "CCC---",
				"join Steve", "join Alex nether", "Steve hurt", "Steve hunger", "explode lobby", "Alex hurt", "Alex hunger", "explode nether");
	}
	
	@Test
	public void deathInLobbyLeavesNothing() throws Exception {
		String out = run("op Steve", "join Steve", "Steve die", "join Alex nether", "Alex die");
		// In the lobby the death message is removed and the drops are emptied; in nether both
		// stay.
		assertTrue(out.contains("no death message\nSteve drops: []"));
		assertTrue(out.contains("death message: Alex died"));
	}
	
	@Test
	public void voidTeleportsToSpawn() throws Exception {
		// Alex falls below y 0 in nether and stays put; Steve, in a lobby world, is sent to spawn
		// top.
		String out = run("join Alex nether", "Alex goto 0 -3 0", "op Steve", "join Steve", "Steve goto 5 80 5", "Steve /superlobby setspawn top",
				"Steve goto 5 -3 5");
		assertTrue(out.contains("Steve teleport: world 5.0 80.0 5.0 0.0 0.0"));
		assertFalse(out.contains("Alex teleport"));
	}
	
	@Test
	public void lobbyItemClicks() throws Exception {
		// A second item that looks like the menu but needs the permission vip
		write("items.yml", "vip:\n  name: '&f<10> &5Modos de Juego &f<10> &7(Bot<o>n Derecho)'\n  id: 335\n  permission: vip\n  commands:\n  - 'tell: vip only'\n");
		// items.yml is laid over the default items, so vip is a second item that matches the same
		// held item.
		String out = run("op Steve", "join Steve", "Steve click 1", "Steve click 1", "perm Alex useitems", "join Alex", "Alex click 1");
		assertEquals(1, count(out, "Steve issued server command: /menu"));
		assertEquals(1, count(out, "Steve chat: Command executed"));
		assertEquals(1, count(out, "Steve chat: vip only"));
		// The menu's delay is 5 seconds
		assertTrue(out.matches("(?s).*Steve chat: Please wait [45] before clicking again.*"));
		assertTrue(out.contains("Alex issued server command: /menu"));
		assertFalse(out.contains("Alex chat: vip only"));
		// All three clicks are cancelled, including the one held back by the delay and Alex's
		// click without vip.
		assertEquals("CCC", events(out));
	}
}
