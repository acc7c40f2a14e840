package com.solnorex.superlobby;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Fills in the variables of a text for a sender: its name, unicode characters, code page 437
 * symbols and accents, then PlaceholderAPI's placeholders for a player when it is hooked.
 */
public class Variable {
	
	// The code page 437 symbols of the codes 1 to 31, written <1> to <31>
	private static final String SYMBOLS = "☺☻♥♦♣♠•◘○◙♂♀♪♫☼►◄↕‼¶§▬↨↑↓→←∟↔▲▼";
	/**
	 * Exactly four hex digits and then >, so <ucode1F600> does not match and stays as written.
	 */
	private static final Pattern UCODE = Pattern.compile("<ucode([0-9A-Fa-f]{4})>");
	
	public static String replaceVariables(String text, CommandSender sender) {
		text = text.replace("<player>", sender.getName()).replace("<playername>", sender.getName());
		
		// <ucodeFF20> becomes the character of hex code FF20
		Matcher m = UCODE.matcher(text);
		StringBuffer sb = new StringBuffer();
		while (m.find()) {
			// quoteReplacement keeps a $ or \ in the result from being read as a group reference.
			m.appendReplacement(sb, Matcher.quoteReplacement(String.valueOf((char) Integer.parseInt(m.group(1), 16))));
		}
		text = m.appendTail(sb).toString();
		
		// The closing > keeps <1> from matching inside <10>; <32> and above stay as written.
		for (int i = 1; i <= 31; i++) {
			text = text.replace("<" + i + ">", String.valueOf(SYMBOLS.charAt(i - 1)));
		}
		text = text.replace("<a>", "á").replace("<e>", "é").replace("<i>", "í").replace("<o>", "ó").replace("<u>", "ú");
		
		if (SuperLobby.Placeholder && sender instanceof Player) {
			text = PlaceholderAPI.setPlaceholders((Player) sender, text);
		}
		return text;
	}
}
