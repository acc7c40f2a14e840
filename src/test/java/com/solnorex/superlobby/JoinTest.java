/*
 * Starts the plug-in in a fresh server and checks what joining players get: lobby items, titles,
 * tab list, MOTD, cleared chat and inventory, game mode, join and quit messages, boss bars, spawn
 * teleports, blocked rain and daytime. Each check reads the printed text, and worlds other than
 * nether stand for lobby worlds.
 */
package com.solnorex.superlobby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

public class JoinTest extends LobbyTest {
	
	@Test
	public void lobbyItemsOnJoin() throws Exception {
		// Steve, op in the default world, gets both items, with <10> shown as ◙ and <o> as ó;
		// Alex, not op, and Bob, op but in nether, get none.
		String out = run("op Steve", "join Steve", "join Alex", "op Bob", "join Bob nether");
		assertTrue(out.contains("Steve slot 0: MILK_BUCKET:0 name=◙ Modos de Juego ◙ (Botón Derecho) lore=[• Lista de los Servidores, • a los que puedes entrar]"));
		assertTrue(out.contains("Steve slot 1: SKULL_ITEM:3 name=◙ Profile Steve ◙ (Botón Derecho) lore=null owner=Steve"));
		assertFalse(out.contains("Alex slot"));
		assertFalse(out.contains("Bob slot"));
	}
	
	@Test
	public void titlesAndTabOnJoin() throws Exception {
		String out = run("join Steve");
		assertTrue(out.contains("Steve title: Steve Welcome to | Yourserver (20 50 10)"));
		assertTrue(out.contains("Steve tab: Your ServerName! | Website www.yourpage.com"));
	}
	
	@Test
	public void motdAndClearsOnJoin() throws Exception {
		String out = run("join Steve", "join Alex nether");
		// The ♂ and ＠ come from <11> and <ucodeFF20>; the blank lines reach Alex in nether too,
		// but only Steve's inventory is cleared.
		assertTrue(out.contains("Steve chat:           ♂ Buy rank on http://yourpage.com/shop ♂\nSteve chat:         ＠ Facebook"));
		assertTrue(out.contains("Steve inventory cleared"));
		assertFalse(out.contains("Alex inventory cleared"));
		assertTrue(count(out, "Alex chat: \n") >= 120);
	}
	
	@Test
	public void gameModeOnJoin() throws Exception {
		// Only the game mode is written; the lower-case creative still gives CREATIVE.
		write("config.yml", "JoinGameMode:\n  GameMode: creative\n");
		assertTrue(run("join Steve").contains("Steve game mode: CREATIVE"));
	}
	
	@Test
	public void joinAndQuitMessages() throws Exception {
		String out = run("join Alex", "quit Alex");
		assertTrue(out.contains("no join message") && out.contains("no quit message"));
		write("config.yml", "JoinMessage:\n  DisableMessage: false\nQuitMessage:\n  DisableMessage: false\n");
		out = run("op Steve", "join Steve", "quit Steve", "perm Bob sl.staff", "join Bob", "join Alex", "quit Alex");
		// Steve, who is op, and Bob, who holds sl.staff, join silently, and Steve also leaves
		// silently; only Alex, who has neither, is announced.
		assertEquals(2, count(out, "no join message"));
		assertEquals(1, count(out, "no quit message"));
		assertTrue(out.contains("join message: Welcome Alex to the server!"));
		assertTrue(out.contains("quit message: Alex leave the server!"));
	}
	
	@Test
	public void bossBarOnJoinAndAnnouncer() throws Exception {
		// Within 800 ticks the announcer goes past Message 3 and back to Message 1 exactly once.
		String out = run("join Steve", "tick 800");
		assertTrue(out.contains("Steve boss bar: Welcome to my server! (BLUE NOTCHED_20 1.0 50)"));
		int first = out.indexOf("Steve boss bar: Message 1 (BLUE NOTCHED_20 1.0 50)");
		assertTrue(first > 0 && first < out.indexOf("Message 2") && out.indexOf("Message 2") < out.indexOf("Message 3"));
		assertEquals(2, count(out, "boss bar: Message 1"));
	}
	
	@Test
	public void spawnOnJoin() throws Exception {
		String out = run("op Steve", "join Steve", "tick 9", "rain nether", "tick 1",
				"Steve goto 1 70 1", "Steve /superlobby setspawn a", "Steve goto 2 70 2", "Steve /superlobby setspawn b",
				"join Steve", "join Steve", "join Steve", "join Steve");
		// The first join's 'Spawn not set' reply comes after the weather event sent once 9 ticks
		// have passed, so the join's spawn step is delayed.
		assertTrue(out.indexOf("WeatherChangeEvent") < out.indexOf("Steve chat: ✖ Spawn not set"));
		// Each join goes to the other spawn
		List<String> xs = new ArrayList<String>();
		// Captures each teleport's x, 1.0 for spawn a and 2.0 for b; the first join, made with no
		// spawn set, adds none.
		Matcher m = Pattern.compile("Steve teleport: world (\\S+) 70.0").matcher(out);
		while (m.find()) {
			xs.add(m.group(1));
		}
		assertEquals(4, xs.size());
		for (int i = 1; i < xs.size(); i++) {
			assertNotEquals(xs.get(i - 1), xs.get(i));
		}
	}
	
	@Test
	public void rainBlockedInLobbyWorlds() throws Exception {
		assertEquals("C-", events(run("rain lobby", "rain nether")));
	}
	
	@Test
	public void alwaysDay() throws Exception {
		// hub is a lobby world and nether is not, so only hub is set to time 1000.
		String out = run("join Steve hub", "join Alex nether", "tick 100");
		assertTrue(out.contains("world hub time 1000"));
		assertFalse(out.contains("world nether time"));
	}
}
