/*
 * Starts the plug-in in a fresh server for each test and checks, by what the server printed, its
 * start-up files, messages in two languages, the /superlobby subcommands with their console and
 * permission checks, reload and the update check. Each run() starts a new server over the same
 * folder, so a file written between runs is what the next start reads.
 */
package com.solnorex.superlobby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import standin.StandInServer;

public class CommandsTest extends LobbyTest {
	
	@Test
	public void startWritesDefaultsAndKeepsEdits() throws Exception {
		String out = run();
		assertTrue(out.contains("[Super Lobby] Loading configuration..."));
		for (String name : new String[] { "config.yml", "messages_EN.yml", "items.yml", "spawn.yml" }) {
			assertTrue(name, new File(folder.getRoot(), "plugins/SuperLobby/" + name).exists());
		}
		assertTrue(read("config.yml").contains("DisableRain: true"));
		// An edited file wins; the keys it lacks keep their defaults
		write("messages_EN.yml", "Command-Use: '&7Edited use'\n");
		out = run("/superlobby");
		// The &7 of the edited text becomes a colour code, which play() strips before the match.
		assertTrue(out.contains("- Edited use\n- Displays the help page."));
	}
	
	@Test
	public void spanishMessages() throws Exception {
		// Only Messages is written, so every other key keeps its default, and the plug-in writes
		// the Spanish file it reads.
		write("config.yml", "Messages: ES\n");
		assertTrue(run("/superlobby").contains("- Muestra la página de ayuda."));
		assertTrue(new File(folder.getRoot(), "plugins/SuperLobby/messages_ES.yml").exists());
	}
	
	@Test
	public void usageAndNoPermission() throws Exception {
		// The console's bare /superlobby and its unknown subcommand both print the usage, hence
		// the count of 2; Alex, with no op or permission, gets the refusal without the header.
		String out = run("/superlobby", "/superlobby nothing", "join Alex", "Alex /superlobby help");
		assertEquals(2, count(out, "- Use /SuperLobby help | ?\n- Displays the help page."));
		assertTrue(out.contains("Alex chat: ✖ You not have permission to use this command."));
		assertFalse(out.contains("Alex chat: Super Lobby"));
	}
	
	@Test
	public void helpPage() throws Exception {
		String out = run("/superlobby help", "/superlobby ?");
		assertEquals(2, count(out, " /Superlobby setSpawn <name>\n - Set spawn location\n /Superlobby remSpawn <name> | all"));
	}
	
	@Test
	public void setSpawn() throws Exception {
		// The console is refused; Steve, op in world lobby, sets Hub, which is saved as hub; Alex
		// holds superlobby.use but not the right to set spawns, so he gets the header and then the
		// refusal.
		String out = run("/superlobby setspawn hub", "op Steve", "join Steve lobby", "Steve goto 3 70 -4", "Steve /superlobby setspawn Hub",
				"Steve /superlobby setspawn", "perm Alex superlobby.use", "join Alex", "Alex /superlobby setspawn x");
		assertTrue(out.contains("\nNot available in the console.\n"));
		assertTrue(out.contains("Steve chat: ✔ Spawn hub set successfully."));
		// The exact file fixes the saved layout, with the pitch under the key pi.
		assertTrue(read("spawn.yml").equals("hub:\n  world: lobby\n  x: 3.0\n  y: 70.0\n  z: -4.0\n  yaw: 0.0\n  pi: 0.0\n"));
		assertTrue(out.contains("Steve chat: ✖ Invalid argument.\nSteve chat: Use /Superlobby setSpawn <name>"));
		assertTrue(out.contains("Alex chat: «--------[Super Lobby]--------»\nAlex chat: \nAlex chat: ✖ You not have permission"));
	}
	
	@Test
	public void remSpawn() throws Exception {
		String out = run("op Steve", "join Steve", "Steve /superlobby setspawn a", "Steve /superlobby setspawn b", "Steve /superlobby setspawn c",
				"Steve /superlobby remspawn A", "Steve /superlobby remspawn a", "Steve /superlobby remspawn all", "Steve /superlobby remspawn all");
		assertTrue(out.contains("Steve chat: ✔ Spawn a remove successfully."));
		assertTrue(out.contains("✔ Spawn b remove successfully.\nSteve chat: ✔ Spawn c remove successfully."));
		// Whether or not A matches a, one of those two commands and the final all find nothing,
		// giving 2; with every spawn gone the file dumps as an empty map.
		assertEquals(2, count(out, "✖ No spawn location data."));
		assertEquals("{}\n", read("spawn.yml"));
	}
	
	@Test
	public void reloadRereadsMessages() throws Exception {
		StandInServer server = start();
		// The edit comes after start-up, so the text can only come from reading the file again, on
		// reload and on its alias rl.
		write("messages_EN.yml", "Config-Loaded: Edited while running\n");
		String out = play(server, "/superlobby reload", "/superlobby rl");
		assertEquals(2, count(out, "✔ Edited while running"));
	}
	
	@Test
	public void updateCheckAsksThroughTheLocalProxy() throws Exception {
		List<String> asked = new ArrayList<String>();
		// A lambda captures only effectively final locals, so the reply sits in a one-element
		// array that the test can change later.
		String[] answer = { "0.1" };
		// Port 0 lets the system choose a free port, read back through getAddress().
		HttpServer proxy = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		proxy.createContext("/", exchange -> {
			asked.add(exchange.getRequestURI().toString());
			byte[] body = (answer[0] + "\n").getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		proxy.start();
		String port = System.getProperty("http.proxyPort");
		// Java's HTTP client takes http.proxyPort for proxied requests, so the plug-in's request
		// is answered here.
		System.setProperty("http.proxyPort", String.valueOf(proxy.getAddress().getPort()));
		try {
			String out = run();
			assertTrue(out.contains("There is a resource update avaliable for Super Lobby."));
			assertTrue(asked.get(0).endsWith("/api/general.php"));
			// Replies with the version the plug-in printed after Deluxe Version:, so the second
			// start finds itself up to date.
			answer[0] = out.replaceAll("(?s).*Deluxe Version: (\\S+).*", "$1");
			assertTrue(run().contains("Plugin is up to date."));
			write("config.yml", "Update-Check: false\n");
			out = run();
			// Only the first two starts asked; with Update-Check false the third sends no request.
			assertEquals(2, asked.size());
			assertFalse(out.contains("up to date") || out.contains("update on spigot"));
		} finally {
			System.setProperty("http.proxyPort", port);
			proxy.stop(0);
		}
	}
}
