/*
 * Plugin entry point that registers the listener and owns the shared state of the plate setup
 * sequence. Plate data lives in a YAML file loaded once and rewritten through saveC after each
 * change.
 */
package dev.velrabex.platemate;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	
	/**
	 * Written from the asynchronous chat thread and the main thread, hence a copy-on-write list.
	 */
	CopyOnWriteArrayList<Player> chat = new CopyOnWriteArrayList<>();
	
	HashMap<Player, Location> build = new HashMap<>();
	/**
	 * Holds the plate name between opening the action menu and choosing an action.
	 */
	HashMap<Player, String> setname = new HashMap<>();
	File confF = new File(getDataFolder() + "/blocks.yml");
	/**
	 * Loaded when the plugin object is created; an absent file yields an empty configuration.
	 */
	FileConfiguration conf = YamlConfiguration.loadConfiguration(confF);
	
	@Override
	public void onEnable() {
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(new Events(this), this);
	}
	
	/**
	 * Writes the whole configuration back to blocks.yml; an IOException is printed and the
	 * in-memory values stay.
	 */
	public void saveC() {
		try {
			conf.save(confF);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	

}
