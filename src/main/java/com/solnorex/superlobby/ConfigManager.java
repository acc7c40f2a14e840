package com.solnorex.superlobby;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

/**
 * One YAML file, <name>.yml, in the plugin's data folder. Defaults are added first; Load() lays the
 * file's values over them, so keys the file lacks keep their defaults.
 */
public class ConfigManager extends YamlConfiguration {
	
	private File file;
	
	public ConfigManager(String name) {
		file = new File(SuperLobby.getInstance().getDataFolder(), name + ".yml");
	}
	
	public void add(String path, Object value) {
		set(path, value);
	}
	
	public boolean Exists() {
		return file.exists();
	}
	
	public void Save() {
		try {
			save(file);
		} catch (IOException e) {
			Log.info("&cCould not save " + file.getName() + ": " + e.getMessage());
		}
	}
	
	public void Load() {
		YamlConfiguration saved = YamlConfiguration.loadConfiguration(file);
		// getKeys(true) also lists sections; they are skipped so a saved section never replaces a
		// default section whole, which would drop the default keys it lacks.
		for (String key : saved.getKeys(true)) {
			if (!saved.isConfigurationSection(key)) {
				set(key, saved.get(key));
			}
		}
	}
}
