/*
 * Runs the plugin's startup: it registers the event listeners, creates four ConfigManager stores
 * (config, messages, items, spawn) and picks the message language from config. It then wires the
 * main command and its subcommands, and finally starts day locking, the update check and the boss
 * bar. The stores and shared lists are static fields, so other classes reach them through the
 * class or through getInstance. iniConfig has to run before loadMessages and before worlds is
 * copied, because both read from config. Spawn points are written, removed and cycled through in
 * the spawn store, and loadItem rebuilds the shared items list for one player from the items
 * store.
 */
package com.solnorex.superlobby;

import com.solnorex.superlobby.subcommands.cmdHelp;
import com.solnorex.superlobby.subcommands.cmdReload;
import com.solnorex.superlobby.subcommands.cmdRemSpawn;
import com.solnorex.superlobby.subcommands.cmdSetSpawn;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import me.solnorex.superlobby.Utils.Util;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class SuperLobby extends JavaPlugin {
	
	/**
	 * Only ever set to true, in onEnable, and only when PlaceholderAPI is enabled at startup.
	 */
	public static boolean Placeholder;
	public static SuperLobby instance;
	public static ConfigManager messages;
	public static ConfigManager config;
	public static ConfigManager itemsConfig;
	public static ConfigManager spawnConfig;
	/**
	 * Replaced in onEnable by the Worlds list read from config, so this empty list only lasts
	 * until the plugin is enabled.
	 */
	public static List<String> worlds = new ArrayList<String>();
	public static List<String> staff = new ArrayList<String>();
	/**
	 * Every loadItem call replaces this with a new list, so it holds the items built for the
	 * player loaded most recently.
	 */
	public static List<Item> items = new ArrayList<Item>();
	/**
	 * Index of the next spawn Teleportspawn uses. It is a single static counter, so calls for
	 * different players advance the same cycle.
	 */
	public static int spawnIndex = 0;
	/**
	 * Holds the last result of setupBossBar.
	 */
	public static boolean bossbar;

	
	public void onEnable() {
		
		instance = this;

		// Listeners are registered before any config is loaded, so their handlers read the static
		// stores only when events fire.
		final PluginManager pm = getServer().getPluginManager();
		
		pm.registerEvents(new BlockEvent(), this);
		
		pm.registerEvents(new Others(), this);
		
		pm.registerEvents(new ItemEvent(), this);

		pm.registerEvents(new PlayerE(), this);
		
		pm.registerEvents(new EntityE(), this);
		
		
		Log.line("&e-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=");
		Log.info("&eDeluxe Version: "+getDescription().getVersion());
		Log.info("&aPlugin Create by  &9ExampleAuthor.");
		Log.info("&aLoading configuration...");
		
		// The order matters: config must exist before loadMessages reads its Messages key, and
		// before worlds is copied from it below.
		iniConfig();
		loadMessages();
		iniConfigItem();
		iniSpawnConfig();
		
		worlds = config.getStringList("Worlds");
		
		if(Bukkit.getPluginManager().isPluginEnabled("PlaceholderAPI"))
		{
			Placeholder = true;
			Log.info("&aHooked PlaceholderAPI");
		}
		
		// Bukkit's getCommand yields null for a command not declared in the plugin description, so
		// Superlobby must be declared there for this line to work.
		getCommand("Superlobby").setExecutor(new MainCommand());
		// Each subcommand is registered under every alias in its list. The admin subcommands are
		// built with the node superlobby.admin.
		MainCommand.addsubcommand(Arrays.asList("help", "?"), new cmdHelp());
		MainCommand.addsubcommand(Arrays.asList("setspawn"), new cmdSetSpawn("superlobby.admin"));
	    MainCommand.addsubcommand(Arrays.asList("remspawn"), new cmdRemSpawn("superlobby.admin"));
	    MainCommand.addsubcommand(Arrays.asList("reload", "rl"), new cmdReload("superlobby.admin"));
	    
	    
	    Util.AlwaysDay();
	    
	    // This runs synchronously on the enabling thread, so startup waits for the HTTP request to
	    // answer or fail.
	    checkForUpdates();
	    // setupBossBar runs before Util.bossbar, so the bossbar flag is already set when that call
	    // happens.
	    setupBossBar();
	    Util.bossbar();

		Log.line("&e-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=");

	}

	/**
	 * Uses getPlugin, so it only checks that BossBarAPI is installed, not that it is enabled. It
	 * stores the result in bossbar and also returns it.
	 */
	public static boolean setupBossBar() {
        Plugin bossPlugin = Bukkit.getPluginManager().getPlugin("BossBarAPI");
        if (bossPlugin == null) {
        	bossbar=false;
            return false;
        }
        else
        {
        	bossbar=true;
            return true;
        }

     }
	
	/**
	 * Defaults are added in both branches. An existing file is then loaded, and a missing one is
	 * created by Save with those defaults.
	 */
	public void iniMessagesEN(){
		messages = new ConfigManager("messages_EN");
		if (messages.Exists()) {
			configMessagesEN();
			messages.Load();
		} else {
			configMessagesEN();
			messages.Save();
		}
	}
	
	/**
	 * Follows the same steps as the English variant but for messages_ES. Both methods assign the
	 * shared messages field, so the one called last decides the language.
	 */
	public void iniMessagesES(){
		messages = new ConfigManager("messages_ES");
		if (messages.Exists()) {
			configMessagesES();
			messages.Load();
		} else {
			configMessagesES();
			messages.Save();
		}
	}

	/**
	 * Follows the add-defaults-then-Load-or-Save pattern of the message loaders, for the config
	 * file.
	 */
	public void iniConfig() {
		// Load Config
		config = new ConfigManager("config");
		if (config.Exists()) {
			 configdata();
			config.Load();
		} else {
			 configdata();
			config.Save();
		}
	}
	
	/**
	 * Follows the same pattern for the items file, using the two default entries from
	 * defaultConfigItems.
	 */
	public void iniConfigItem() {
		itemsConfig = new ConfigManager("items");
		if (itemsConfig.Exists()) {
			 defaultConfigItems();
			 itemsConfig.Load();
		} else {
			 defaultConfigItems();
			 itemsConfig.Save();
		}
	}
	/**
	 * No defaults are added here, so a newly created spawn file has no spawns until saveLocation
	 * writes one.
	 */
	public void iniSpawnConfig() {
		spawnConfig = new ConfigManager("spawn");
		if (spawnConfig.Exists()) {
			spawnConfig.Load();
		} else {
			spawnConfig.Save();
		}
	}
	
	
	/**
	 * The match ignores case, so "es" selects Spanish. Any value other than ES, including EN,
	 * falls through to English.
	 */
	public void loadMessages() {
		String lang = config.getString("Messages");
		switch(lang.toUpperCase()) {
		case "ES":
			iniMessagesES();
        break;
		case "EN":
			iniMessagesEN();
        break;
		default:
			iniMessagesEN();
		break;
		}
	}
	
	public void checkForUpdates() {
		// When Update-Check is false the method returns before any network access.
		if (!config.getBoolean("Update-Check")) {
			return;
		}
		
		HttpURLConnection con = null;
		try {
			// Sends a form-encoded POST and treats the first line of the response as the latest
			// published version.
			con = (HttpURLConnection) new URL("http://www.spigotmc.org/api/general.php").openConnection();
			con.setDoOutput(true);
			con.setRequestMethod("POST");
			OutputStream out = con.getOutputStream();
			out.write(("key=YOUR_SPIGOT_API_KEY&resource=" + "20400").getBytes("UTF-8"));
			out.close();
			BufferedReader in = new BufferedReader(new InputStreamReader(con.getInputStream()));
			final String version = in.readLine();
			in.close();

			// Only a reply of seven characters or fewer counts as a version; a longer reply logs
			// nothing. The comparison with the version in the plugin description ignores case.
			if (version.length() <= 7) {
				if (!version.equalsIgnoreCase(this.getDescription().getVersion())) {
					Log.info("There is a resource update avaliable for Super Lobby. Please update to recieve latest version.");
					Log.info("https://www.spigotmc.org/resources/super-lobby-demo-1-8-1-9-1-10-support.20400/");
				} else {
					Log.info("Plugin is up to date.");
				}
			}
		} catch (Exception ex) {
			// Any exception, whether network, I/O or a missing reply line, produces this single
			// log line instead of stopping startup.
			Log.info("Failed to check for a update on spigot.");
		} finally {
			// The finally block closes the connection on both the success path and the failure
			// path.
			if (con != null) {
				con.disconnect();
			}
		}
	}
	
	
	/**
	 * Provides the two default item entries, menu and skull. Their keys are the ones loadItem
	 * reads: name, id, data, slot, skull, commands, delay, lore and permission. Only menu has a
	 * lore list.
	 */
	public void defaultConfigItems() {
			itemsConfig.add("menu.name", "&f<10> &5Modos de Juego &f<10> &7(Bot<o>n Derecho)");
			// loadItem resolves numeric ids with Material.getMaterial(int). An id of 0, or one
			// that doesn't resolve, makes it skip the item.
			itemsConfig.add("menu.id", 335);
	        itemsConfig.add("menu.data", 0);
	        itemsConfig.add("menu.slot", 1);
	        itemsConfig.add("menu.skull", "<player>");
	        // Command strings are stored as written; loadItem passes the list to Item without
	        // parsing it.
	        itemsConfig.add("menu.commands", Arrays.asList(new String[] { "player: menu", "tell: Command executed" }));
	        // Becomes the Item cooldown through setCooldown in loadItem.
	        itemsConfig.add("menu.delay",5);
	        itemsConfig.add("menu.lore", Arrays.asList(new String[] { "&f<7> &7&oLista de los Servidores", "&f<7> &7&oa los que puedes entrar" }));
	        itemsConfig.add("menu.permission", "useitems");
	        itemsConfig.add("skull.name", "&f<10> &5Profile &a<player> &f<10> &7(Bot<o>n Derecho)");
	        itemsConfig.add("skull.id", 397);
	        itemsConfig.add("skull.data", 3);
	        itemsConfig.add("skull.slot", 2);
	        itemsConfig.add("skull.skull", "<player>");
	        itemsConfig.add("skull.commands", Arrays.asList(new String[] { "player: Profile", "tell: Command executed" }));
	        itemsConfig.add("skull.delay",5);
	        itemsConfig.add("skull.permission", "useitems");
	}
	

	/**
	 * Provides the defaults for the config file. Within this class only Update-Check, Messages and
	 * Worlds are read back.
	 */
	public void configdata() {
		config.add("Update-Check", true);
		config.add("Messages", "EN");
		config.add("Worlds", Arrays.asList(new String[] { "world", "lobby", "hub" }));
		config.add("DisableRain", true);
		config.add("DisableBlockBreak", true);
		config.add("DisableBlockPlace", true);
		config.add("DisableBlockBurn", true);
		config.add("DisableDropItem", true);
		config.add("DisableItemMove", true);
		config.add("DisableItemDamage", true);
		config.add("DisablePickUpItems", true);
		config.add("DisableExplode", true);

		config.add("DisableDamage", true);
		config.add("DisableHunger", true);
		config.add("DisableDeathMessage", true);
		config.add("ClearDropsOnDeath", true);
		
		//******* join/quit ****
		config.add("JoinClearInventory", true);
		config.add("JoinClearChat", true);
		config.add("JoinSpawn", true);
		config.add("LobbyItems", true);
		config.add("VoidTP", true);
		config.add("AlwaysDay", true);
		//****** Join BossBar ****
		config.add("JoinBossBar.Enable", true);
		config.add("JoinBossBar.Message", "&3Welcome to my server!");
		config.add("JoinBossBar.Color", "BLUE");
		config.add("JoinBossBar.Style", "NOTCHED_20");
		config.add("JoinBossBar.Time", 50);
		//********** Join Tabs *****
		config.add("JoinTab.Enable", true);
		config.add("JoinTab.Header", "&3Your &6&lServerName!");
		config.add("JoinTab.Footer", "&bWebsite &c&lwww.yourpage.com");
		//********* JoinTitles ****
		config.add("JoinTitles.Enable", true);
		config.add("JoinTitles.FadeIn", 20);
		config.add("JoinTitles.Stay", 50);
		config.add("JoinTitles.FadeOut", 10);
		config.add("JoinTitles.Title", "&6<playername> &bWelcome to");
		config.add("JoinTitles.Subtitle", "&6&lYourserver");
		
		//********** JoinMotd ****
		config.add("JoinMotd.Enable", true);
		// Each list entry is one line of the join text, so " " and "" entries give blank lines.
		config.add("JoinMotd.Message", Arrays.asList("&8-----&7<30>&8-&7<31>&8-------------------------------------&7<30>&8-&7<31>&8-----", " ",
				"               &e<playername> &7Welcome to &b&lYourServer!    ", " ", "          &a&l<11> &7Buy rank on &f&ohttp://yourpage.com/shop &a&l<11>", "        &1&l<ucodeFF20> &7Facebook &f&ohttp://facebook.com/Yourserver &1&l<ucodeFF20>", "",
				"&8-----&7<30>&8-&7<31>&8-------------------------------------&7<30>&8-&7<31>&8-----"));
		//********* JoinMessage ******
		config.add("JoinMessage.DisableMessage", true);
		config.add("JoinMessage.SilentStaftJoin", true);
		config.add("JoinMessage.Message", "&eWelcome &a<playername> &eto the server!");
		//********* QuitMessage ******
		config.add("QuitMessage.DisableMessage", true);
		config.add("QuitMessage.SilentStaftQuit", true);
		config.add("QuitMessage.Message", "&c<playername> &eleave the server!");
		
		config.add("JoinGameMode.enable", true);
		config.add("JoinGameMode.GameMode", "survival");
		config.add("BossBarAnnouncer.Enable", true);
		config.add("BossBarAnnouncer.Color", "BLUE");
		config.add("BossBarAnnouncer.Style", "NOTCHED_20");
		config.add("BossBarAnnouncer.Time", 50);
		config.add("BossBarAnnouncer.interval", 200);
		config.add("BossBarAnnouncer.Messages", Arrays.asList("&7Message &b1", "&7Message &52", "&7Message &e3"));
	}
	
	/**
	 * Provides the English default messages. The <spawn> and <time> tokens stay literal here and
	 * are replaced by callers; removeLocation, for example, replaces <spawn> with the spawn name.
	 */
	public void configMessagesEN(){
		messages.add("No-Console", "&cNot available in the console.");
		messages.add("No-Permission", "&7You not have permission to use this command.");
		messages.add("Command-Use", "&7Use &e/SuperLobby help | ?");
		messages.add("Description-Use", "&7Displays the help page.");
		messages.add("Config-Loaded", "&7config, messages and items loaded");
		messages.add("Help-Command-Reload", "&e/SuperLobby reload");
		messages.add("Help-Description-Reload", "&7Reload the configuration and messages file.");
		messages.add("Help-Command-SetSpawn", "&e/Superlobby setSpawn <name>");
		messages.add("Help-Description-SetSpawn", "&7Set spawn location");
		messages.add("Help-Command-RemSpawn", "&e/Superlobby remSpawn <name> | all");
		messages.add("Help-Description-RemSpawn", "&7Remove spawn location");
		messages.add("Command-SetSpawn-Use", "&7Use &e/Superlobby &asetSpawn &3<name>");
		messages.add("Command-RemSpawn-Use", "&7Use &e/Superlobby &aremSpawn &3<name> &7| &3all");
		messages.add("No-Spawn", "&7No spawn location data.");
		messages.add("SetSpawn", "&7Spawn <spawn> set successfully.");
		messages.add("RemSpawn", "&7Spawn <spawn> remove successfully.");
		
		messages.add("Player-Stacker-Disabled", "&7The player has stacker disabled");
		messages.add("You-Stacker-Disabled", "&7You has stacker disabled");
		messages.add("Chat-Disabled", "&7Chat disabled, enable it at the preferences.");
		messages.add("Command-Error", "&7Invalid argument.");

		messages.add("Click-Wait", "&7Please wait &b<time> &7before clicking again.");

		
	}
	
	/**
	 * Uses the same keys as the English set, so lookups work the same whichever language was
	 * chosen.
	 */
	public void configMessagesES(){
		messages.add("No-Console", "&cNo disponible en la consola.");
		messages.add("No-Permission", "&7No tiene permiso para utilizar este comando.");
		messages.add("Command-Use", "&7Usa &e/SuperLobby help | ?");
		messages.add("Description-Use", "&7Muestra la página de ayuda.");
		messages.add("Config-Loaded", "&7config, messages and items loaded");
		messages.add("Help-Command-Reload", "&e/SuperLobby reload");
		messages.add("Help-Description-Reload", "&7Vuelva a cargar el archivo de configuración y los mensajes.");
		messages.add("Help-Command-SetSpawn", "&e/Superlobby setSpawn <name>");
		messages.add("Help-Description-SetSpawn", "&7Establecer la ubicación del spawn");
		messages.add("Help-Command-RemSpawn", "&e/Superlobby remSpawn <name> | all");
		messages.add("Help-Description-RemSpawn", "&7Quitar la ubicación del spawn");
		messages.add("Command-SetSpawn-Use", "&7Use &e/Superlobby &asetSpawn &3<name>");
		messages.add("Command-RemSpawn-Use", "&7Use &e/Superlobby &aremSpawn &3<name> &7| &3all");
		messages.add("No-Spawn", "&7No hay datos de ubicación de spawn.");
		messages.add("SetSpawn", "&7Spawn <spawn> establecido correctamente.");
		messages.add("RemSpawn", "&7Spawn <spawn> eliminado correctamente.");
		
		messages.add("Player-Stacker-Disabled", "&7El reproductor tiene stacker deshabilitado");
		messages.add("You-Stacker-Disabled", "&7Usted ha desactivado el stacker");
		messages.add("Chat-Disabled", "&7Chat desactivado, habilítelo en las preferencias.");
		messages.add("Command-Error", "&7Argumento no válido.");
		messages.add("Click-Wait", "&7Espere &b<time> &7segundos para hacer click.");
	}


	/**
	 * The name is lowercased so that removeLocation finds it regardless of case. Saving under an
	 * existing name overwrites that spawn, and the file is written immediately.
	 */
	public static void saveLocation(Player p, String name) {
		name = name.toLowerCase();
		spawnConfig.set(name + ".world", p.getLocation().getWorld().getName());
		spawnConfig.set(name + ".x", p.getLocation().getX());
		spawnConfig.set(name + ".y", p.getLocation().getY());
		spawnConfig.set(name + ".z", p.getLocation().getZ());
		spawnConfig.set(name + ".yaw", p.getLocation().getYaw());
		// Pitch is stored under the key "pi", and Teleportspawn reads it back under that key.
		spawnConfig.set(name + ".pi", p.getLocation().getPitch());
		spawnConfig.Save();
	}

	/**
	 * The name is lowercased to match saveLocation's keys. Setting the section to null deletes it,
	 * and the file is saved before the player is told.
	 */
	public static void removeLocation(Player p, String name) {
		name = name.toLowerCase();
        sColor pc = new sColor(p);
		if (spawnConfig.contains(name)) {
			
			spawnConfig.set(name, null);
			spawnConfig.Save();
			pc.sendMessage("&a\u2714 " + Messages.RemSpawn().replace("<spawn>", name));
		} else {
			pc.sendMessage("&c\u2716 " + Messages.No_Spawn());
		}
	}
	
	/**
	 * Walks the top-level keys of the spawn store, deletes each one and saves the file after every
	 * deletion. Each removed spawn sends its own confirmation, while an empty store sends a single
	 * No-Spawn message.
	 */
	public static void removeLocationAll(Player p) {
      sColor pc = new sColor(p);
      Set<String> keys = spawnConfig.getKeys(false);
      if (keys != null && !keys.isEmpty()) {
        for (String name : keys) {
          // Keys written by saveLocation are already lowercase, so this check passes for them.
          if (spawnConfig.contains(name.toLowerCase())) {
            spawnConfig.set(name.toLowerCase(), null);
            spawnConfig.Save();
            pc.sendMessage("&a\u2714 " + Messages.RemSpawn().replace("<spawn>", name.toLowerCase()));
          }
        } 
      } else {
        pc.sendMessage("&c\u2716 " + Messages.No_Spawn());
      } 
	}

	/**
	 * Builds one Item per top-level section. A section is skipped and logged when name or id is
	 * unset, or when the id is 0 or unknown to Material; for example, id 0 logs "invalid item ID:
	 * 0". Name, lore and skull get per-player variable replacement, while commands stay raw.
	 */
	public void loadItem(Player player) {
		// Replacing the list instead of clearing it means any reference taken to the old list
		// keeps the old items.
		SuperLobby.items = new ArrayList<Item>();
		
		Set<String> keys = SuperLobby.itemsConfig.getKeys(false);
		for (String key : keys) {
			ConfigurationSection section = SuperLobby.itemsConfig.getConfigurationSection(key);
			if (!section.isSet("name")) {
			      Log.info("The item " + key + " has no name!");
			      continue;
			    } 
			    if (!section.isSet("id")) {
			      Log.info("The item " + key + " has no ID!");
			      continue;
			    } 
			    if (section.getInt("id") == 0 || Material.getMaterial(section.getInt("id")) == null) {
			      Log.info("The item " + key + " has an invalid item ID: " + section.getInt("id") + ".");
			      continue;
			    } 
			Material material = Material.getMaterial(section.getInt("id"));
			 // An unset delay, slot or data reads as 0 through the getInt default.
			 int delay = section.getInt("delay");
			 String name = section.getString("name");
			 name = Variable.replaceVariables(name, player);
			 String permission = section.getString("permission");
			 Integer slot = section.getInt("slot");
			 // The data value is cast to short and used as the item's durability; the skull
			 // default stores 3 here.
			 Short data = (short) section.getInt("data");
			 Item item = new Item(material);
			 item.setCooldown(delay);
			 item.setPermission(permission);
			 item.setName(name);
			 item.setSlot(slot);
			 item.setDurability(data);
			 // Lore is applied only when the key is set and holds a list, so a single string value
			 // is ignored.
			 if (section.isSet("lore") && section.isList("lore")) {
			      List<String> lore = section.getStringList("lore");
			      lore = Util.rVariablesList(lore, player);
			      item.setLore(lore);
			    }
			 if (section.contains("skull") && section.isSet("skull")) {
					String skull = section.getString("skull");
					skull = Variable.replaceVariables(skull, player);
					item.setskull(skull);
			 }
			 if (section.isSet("commands") && section.isList("commands")) {
			      List<String> cs = section.getStringList("commands");
			      item.setCommands(cs);
			 }
			 items.add(item);
		 }
	 }
	

	// Cycles through the saved spawns, one per call
	public void Teleportspawn(Player p) {
		// The spawns are the top-level keys of the spawn store, in the order getKeys returns them.
		Set<String> k = spawnConfig.getKeys(false);
		if (k == null || k.isEmpty()) {
			// With no spawn saved, the player is not teleported and instead receives a framed
			// notice 10 ticks later.
			Bukkit.getScheduler().scheduleSyncDelayedTask(getInstance(), new Runnable() {
				public void run() {
					p.sendMessage(Messages.plugin_header());
		        	p.sendMessage(" ");
		        	p.sendMessage(Util.rColor("&c\u2716 &7Spawn not set"));
		        	p.sendMessage(" ");
		        	p.sendMessage(Messages.plugin_footer());
				}
			}, 10);
		} else {
			// Copies the keys into a list so a spawn can be picked by position.
			List<String> nodo = new ArrayList<String>();
			for(String s : k) {
				nodo.add(s);
			}
			// The index can exceed the count after spawns are removed. Reaching the end starts
			// again from the first spawn.
			if(spawnIndex < nodo.size()) {
				String s = nodo.get(SuperLobby.spawnIndex);
				// The world is looked up by the saved name. Yaw and pitch are read with getInt, so
				// any fraction is dropped.
				World world = getServer().getWorld(spawnConfig.getString(s + ".world"));
				double x = spawnConfig.getDouble(s + ".x");
				double y = spawnConfig.getDouble(s + ".y");
				double z = spawnConfig.getDouble(s + ".z");
				int yaw = spawnConfig.getInt(s + ".yaw");
				int pitch = spawnConfig.getInt(s + ".pi");
				p.teleport(new Location(world, x, y, z, yaw, pitch));
				// The index moves forward after each teleport. With 3 spawns, calls use indexes 0,
				// 1 and 2; on the fourth call the index is 3, which is not below 3, so the else
				// branch resets it to 0 and uses the first spawn.
				spawnIndex++;
			}else {
				spawnIndex = 0; 
				String s = nodo.get(spawnIndex);
				World world = getServer().getWorld(spawnConfig.getString(s + ".world"));
				double x = spawnConfig.getDouble(s + ".x");
				double y = spawnConfig.getDouble(s + ".y");
				double z = spawnConfig.getDouble(s + ".z");
				int yaw = spawnConfig.getInt(s + ".yaw");
				int pitch = spawnConfig.getInt(s + ".pi");
				p.teleport(new Location(world, x, y, z, yaw, pitch));
				spawnIndex++;
			}

		}
	}

	/**
	 * Returns the instance stored in onEnable, which is null before the plugin is enabled.
	 */
	public static SuperLobby getInstance() {
		return instance;
	}

}
