/*
 * Applies lobby behaviour on weather, join and quit events, each feature switched by a boolean in
 * SuperLobby.config read at event time. Rain cancelling, inventory clearing and lobby items act
 * only in worlds listed in SuperLobby.worlds; messages, titles, tab, boss bar, MOTD, game mode and
 * spawn apply wherever the player joins. Several handlers react to the same PlayerJoinEvent, and
 * their priorities set the order: the LOWEST handlers clear and send titles first, then the NORMAL
 * item handler runs, then the HIGH ones.
 */
package com.solnorex.superlobby;

import java.util.List;

import me.solnorex.superlobby.Utils.Util;

import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.inventivetalent.bossbar.BossBarAPI;

public class Others implements Listener{
	
	@EventHandler(priority = EventPriority.HIGH)
	public void NoRain(WeatherChangeEvent event) {
		if (SuperLobby.config.getBoolean("DisableRain")) {
			// Both the config switch and membership in SuperLobby.worlds are required; other
			// worlds keep normal weather.
			if (SuperLobby.worlds.contains(event.getWorld().getName())) {
				if (!event.isCancelled()) {
					event.setCancelled(true);
				}
				
			}
		}
	}
	
	@EventHandler(priority = EventPriority.HIGH)
	public void onJoinGameMode(PlayerJoinEvent event) {
		
		if (SuperLobby.config.getBoolean("JoinGameMode.enable")) {
			String gm = SuperLobby.config.getString("JoinGameMode.GameMode");
			// The config value is matched case-insensitively against GameMode names, so creative
			// becomes CREATIVE; a name that is no GameMode constant makes valueOf throw
			// IllegalArgumentException.
			event.getPlayer().setGameMode(GameMode.valueOf(gm.toUpperCase()));
		}
	
	}
	
	@EventHandler(priority = EventPriority.HIGH)
	public void onJoinMessage(PlayerJoinEvent event) {
		
		// DisableMessage wins over everything; otherwise ops or holders of sl.staff join silently
		// if SilentStaftJoin is on, and everyone else gets the configured message with variables
		// replaced and colours translated.
		if (SuperLobby.config.getBoolean("JoinMessage.DisableMessage")){
			event.setJoinMessage(null);
			return;
		}
		
		if (SuperLobby.config.getBoolean("JoinMessage.SilentStaftJoin")){
				
			if (event.getPlayer().isOp() ||  event.getPlayer().hasPermission("sl.staff")) {
				event.setJoinMessage(null);
				return;
			}
				
					
		}
			
		String JoinMessage = SuperLobby.config.getString("JoinMessage.Message");
		JoinMessage = Variable.replaceVariables(JoinMessage,  event.getPlayer());
		event.setJoinMessage(Util.rColor(JoinMessage));
	
			
		
	}
	
	@EventHandler(priority = EventPriority.HIGH)
	public void onQuitMessage(PlayerQuitEvent event) {
		
		if (SuperLobby.config.getBoolean("QuitMessage.DisableMessage")){
			event.setQuitMessage(null);
			return;
		}
		
		if (SuperLobby.config.getBoolean("QuitMessage.SilentStaftQuit")){
				
			if (event.getPlayer().isOp() ||  event.getPlayer().hasPermission("sl.staff")) {
				event.setQuitMessage(null);
				return;
			}
				
		}
			
		String QuitMessage = SuperLobby.config.getString("QuitMessage.Message");
		QuitMessage = Variable.replaceVariables(QuitMessage,  event.getPlayer());
		event.setQuitMessage(Util.rColor(QuitMessage));
	
			
		
	}
	
	/**
	 * Runs at NORMAL priority, after onJoinClear at LOWEST, so a cleared inventory is refilled
	 * with the lobby items in the same join; items the player lacks permission for are skipped.
	 */
	@EventHandler
    public void onJoinLobbyItem(PlayerJoinEvent event){
		
		if(SuperLobby.config.getBoolean("LobbyItems")) {
			Player p = event.getPlayer();
			String world = p.getWorld().getName();
			
			if(SuperLobby.worlds.contains(world)) {
				SuperLobby.getInstance().loadItem(p);
				for(Item item : SuperLobby.items) {
					if(item.hasPermission(p)) {
						item.give(p);
				}
			}
				
			}
			
		}
		
    }
	
	@EventHandler(priority = EventPriority.LOWEST)
	public void onJoinTAT(PlayerJoinEvent event) {
		
		if (SuperLobby.config.getBoolean("JoinTitles.Enable") ) {
			Player p = event.getPlayer();
			int fadeIn = SuperLobby.config.getInt("JoinTitles.FadeIn");
			int stay = SuperLobby.config.getInt("JoinTitles.Stay");
			int fadeOut = SuperLobby.config.getInt("JoinTitles.FadeOut");	
			String t = SuperLobby.config.getString("JoinTitles.Title");
			t = Variable.replaceVariables(t, p);
			t = Util.rColor(t); 
			String st = SuperLobby.config.getString("JoinTitles.Subtitle");
			st = Variable.replaceVariables(st, p);
			st = Util.rColor(st); 
			
			Titles.sendTitles(p, fadeIn, stay, fadeOut, t, st);
		}
		
		if (SuperLobby.config.getBoolean("JoinTab.Enable") ) {
			Player p = event.getPlayer();
		
			String h = SuperLobby.config.getString("JoinTab.Header");
			h = Variable.replaceVariables(h, p);
			h = Util.rColor(h); 
			String f = SuperLobby.config.getString("JoinTab.Footer");
			f = Variable.replaceVariables(f, p);
			f = Util.rColor(f); 
			
			TabTitles.send(p,h, f);
		}
		
	}
	
	@EventHandler(priority = EventPriority.LOWEST)
	public void onJoinClear(PlayerJoinEvent event) {
		if (SuperLobby.config.getBoolean("JoinClearInventory")) {
			Player p = event.getPlayer();
			if (SuperLobby.worlds.contains(p.getWorld().getName())) {
				p.getInventory().clear();
			}
			
			
		}
		if (SuperLobby.config.getBoolean("JoinClearChat")) {
			// Sends 120 empty lines to push earlier chat out of the visible window.
			for (int i = 0; i < 120; i++) {
				Player p = event.getPlayer();
				p.sendMessage("");
			}
			return;
		}
	}
	
	@EventHandler(priority = EventPriority.HIGH)
	public void onJoinBossBar(PlayerJoinEvent event) {
		// Both the SuperLobby.bossbar flag and the config switch must be true; Color and Style
		// must be exact enum constant names, since valueOf here is case-sensitive, unlike the game
		// mode lookup.
		if (SuperLobby.bossbar&& SuperLobby.config.getBoolean("JoinBossBar.Enable")) {
			Player p = event.getPlayer();
			String message = SuperLobby.config.getString("JoinBossBar.Message");
			message = Variable.replaceVariables(message, p);
			message = Util.rColor(message);
			String bc = SuperLobby.config.getString("JoinBossBar.Color");
			String bs = SuperLobby.config.getString("JoinBossBar.Style");
			int time = SuperLobby.config.getInt("JoinBossBar.Time");

			BossBarAPI.addBar(p,
			                  new TextComponent(message),
			                  BossBarAPI.Color.valueOf(bc),
			                  BossBarAPI.Style.valueOf(bs),
			                  1f,
			                  time, 2);
		
	}
	
}
	
	@EventHandler(priority = EventPriority.HIGH)
	public void onJoinMotd(PlayerJoinEvent event) {
		if (SuperLobby.config.getBoolean("JoinMotd.Enable")) {
			Player p = event.getPlayer();
			List<String> motd = SuperLobby.config.getStringList("JoinMotd.Message");
			// Each line gets its variables replaced and its colours translated, then goes out as
			// its own chat message, in list order.
			motd = Util.rVariablesList(motd, p);
			motd = Util.rColorList(motd);

			for (int i = 0; i < motd.size() ; i++) {
				p.sendMessage(motd.get(i));
			}
		}
	
}

    @EventHandler(priority = EventPriority.HIGH)
    public void onJoinSpawn(PlayerJoinEvent event) {

        if (SuperLobby.config.getBoolean("JoinSpawn")) {
            Player p = event.getPlayer();
            // Runs at HIGH priority, after the items are given; the teleport itself is done by
            // SuperLobby.Teleportspawn.
            SuperLobby.getInstance().Teleportspawn(p);
        }
    }

}
