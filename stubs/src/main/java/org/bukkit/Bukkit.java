// Server stand-in.
package org.bukkit;

import java.util.*;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	static final Bukkit server = new Bukkit();
	final PluginManager pluginManager = new PluginManager();
	final Map<String, World> worlds = new HashMap<>();
	final Timer timer = new Timer(true);

	public static Bukkit getServer() { return server; }
	public static PluginManager getPluginManager() { return server.pluginManager; }
	public static Bukkit getScheduler() { return server; }
	public static Inventory createInventory(Player owner, int size, String title) { return new Inventory(size, title); }
	public World getWorld(String name) { return worlds.computeIfAbsent(name, World::new); }

	/**
	 * Runs on a daemon timer thread after ticks × 50 ms, not on Bukkit's main thread.
	 */
	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long ticks) {
		timer.schedule(new TimerTask() {
			public void run() { task.run(); }
		}, ticks * 50);
	}
}
