package com.solnorex.superlobby;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

import standin.StandInServer;

/**
 * Runs the plug-in, as target/classes holds it, in the stand-in server of stubs/ in a new folder
 * for each test, and reads what the server printed with the colour codes taken out.
 */
public abstract class LobbyTest {
	
	/**
	 * The real System.out, put back after each test because start() replaces it.
	 */
	private static final PrintStream console = System.out;
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	
	@After
	public void restoreConsole() {
		System.setOut(console);
	}
	
	protected StandInServer start() throws Exception {
		// Clearing here makes a second run in one test see only its own output.
		printed.reset();
		// Autoflush, so nothing printed is still held back when play reads the buffer.
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		StandInServer server = new StandInServer(folder.getRoot());
		server.load(new File("target/classes"));
		return server;
	}
	
	protected String play(StandInServer server, String... lines) throws Exception {
		server.run(new BufferedReader(new StringReader(String.join("\n", lines))));
		// § and the character after it form a colour code; dropping them lets tests match plain
		// text.
		return new String(printed.toByteArray(), StandardCharsets.UTF_8).replaceAll("§.", "");
	}
	
	protected String run(String... lines) throws Exception {
		return play(start(), lines);
	}
	
	protected void write(String name, String text) throws IOException {
		File file = new File(folder.getRoot(), "plugins/SuperLobby/" + name);
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
	}
	
	protected String read(String name) throws IOException {
		return new String(Files.readAllBytes(new File(folder.getRoot(), "plugins/SuperLobby/" + name).toPath()), StandardCharsets.UTF_8);
	}
	
	protected static int count(String text, String part) {
		// Limit -1 keeps trailing empty pieces, so a match at the end counts: count("aXa", "a") is
		// 2.
		return text.split(Pattern.quote(part), -1).length - 1;
	}
	
	/**
	 * C for each event that ended cancelled, - for each that did not; joins left out.
	 */
	protected static String events(String out) {
		StringBuilder marks = new StringBuilder();
		Matcher m = Pattern.compile("(?m)^(\\w+Event) (not )?cancelled$").matcher(out);
		while (m.find()) {
			// Joins are left out since every run starts with some.
			if (!m.group(1).equals("PlayerJoinEvent")) {
				marks.append(m.group(2) == null ? 'C' : '-');
			}
		}
		return marks.toString();
	}
}
