package me.solnorex.superlobby.Utils;

import com.solnorex.superlobby.SuperLobby;
import com.solnorex.superlobby.Variable;

import java.util.ArrayList;
import java.util.List;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.inventivetalent.bossbar.BossBarAPI;

public class Util {
	
	/**
	 * Translates & colour codes.
	 */
	public static String rColor(String s) {
		return ChatColor.translateAlternateColorCodes('&', s);
	}
	
	public static List<String> rColorList(List<String> list) {
		List<String> out = new ArrayList<String>();
		for (String s : list) {
			out.add(rColor(s));
		}
		return out;
	}
	
	public static List<String> rVariablesList(List<String> list, Player p) {
		List<String> out = new ArrayList<String>();
		for (String s : list) {
			out.add(Variable.replaceVariables(s, p));
		}
		return out;
	}
	
	/**
	 * When AlwaysDay is on at start, every world listed in Worlds is set back to day (time 1000)
	 * each 100 ticks.
	 */
	public static void AlwaysDay() {
		if (SuperLobby.config.getBoolean("AlwaysDay")) {
			// Delay 0 sets day at once; the list is reread each run and worlds that are not loaded
			// are skipped.
			Bukkit.getScheduler().scheduleSyncRepeatingTask(SuperLobby.getInstance(), new Runnable() {
				public void run() {
					for (String name : SuperLobby.worlds) {
						World world = Bukkit.getWorld(name);
						if (world != null) {
							// 1000 is early day on the 24000-tick clock.
							world.setTime(1000);
						}
					}
				}
			}, 0, 100);
		}
	}
	
	/**
	 * When BossBarAPI is installed and BossBarAnnouncer.Enable is on at start, every
	 * BossBarAnnouncer.interval ticks the next of BossBarAnnouncer.Messages goes to every online
	 * player, in turn.
	 */
	public static void bossbar() {
		if (SuperLobby.bossbar && SuperLobby.config.getBoolean("BossBarAnnouncer.Enable")) {
			// Read once, so a reload keeps the pace; the messages, colour, style and time are
			// reread on each run.
			int interval = SuperLobby.config.getInt("BossBarAnnouncer.interval");
			Bukkit.getScheduler().scheduleSyncRepeatingTask(SuperLobby.getInstance(), new Runnable() {
				int next = 0;
				public void run() {
					List<String> messages = SuperLobby.config.getStringList("BossBarAnnouncer.Messages");
					if (messages.isEmpty()) {
						return;
					}
					// next counts runs: with 3 messages, runs 0, 1, 2, 3 send messages 1, 2, 3, 1,
					// and the modulo keeps a shortened list in range.
					String m = messages.get(next++ % messages.size());
					for (Player p : Bukkit.getOnlinePlayers()) {
						// An unknown or missing Color or Style name makes valueOf throw, and that
						// run sends nothing further.
						BossBarAPI.addBar(p,
						                  new TextComponent(rColor(Variable.replaceVariables(m, p))),
						                  BossBarAPI.Color.valueOf(SuperLobby.config.getString("BossBarAnnouncer.Color")),
						                  BossBarAPI.Style.valueOf(SuperLobby.config.getString("BossBarAnnouncer.Style")),
						                  1f,
						                  SuperLobby.config.getInt("BossBarAnnouncer.Time"), 2);
					}
				}
			}, interval, interval);
		}
	}
	
	/**
	 * Cancels the event when the config key is on and the world is one of the lobby worlds.
	 */
	public static void cancelInLobby(Cancellable event, String key, World world) {
		// Every protection listener comes through here, so a change here changes all of them.
		if (SuperLobby.config.getBoolean(key) && SuperLobby.worlds.contains(world.getName())) {
			event.setCancelled(true);
		}
	}
}
