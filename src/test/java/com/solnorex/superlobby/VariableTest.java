/*
 * Checks Variable.replaceVariables on one text holding every kind of variable, for a player and
 * for the console.
 */
package com.solnorex.superlobby;

import static org.junit.Assert.assertEquals;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.junit.Test;

public class VariableTest {
	
	@Test
	public void namesCodesSymbolsAccentsAndPlaceholders() {
		SuperLobby.Placeholder = true;
		Player steve = new Player("Steve", null);
		// Each <n> picks SYMBOLS at n - 1, so <31> is its last symbol; <name> is not a variable
		// and stays.
		assertEquals("Steve Steve ＠ • ◙ ♂ ▲ ▼ á é í ó ú Steve <name>",
				Variable.replaceVariables("<player> <playername> <ucodeFF20> <7> <10> <11> <30> <31> <a> <e> <i> <o> <u> %player_name% <name>", steve));
		// Placeholders are only for players
		assertEquals("CONSOLE %player_name%", Variable.replaceVariables("<player> %player_name%", new ConsoleCommandSender()));
	}
}
