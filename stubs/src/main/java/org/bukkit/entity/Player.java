// Server stand-in.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.*;
import org.bukkit.event.Event;
import org.bukkit.event.player.*;
import org.bukkit.inventory.Inventory;
import org.bukkit.util.Vector;

public class Player {
	public Location location;
	public double health = 20;
	public int foodLevel = 20;
	public volatile boolean allowFlight;
	public Vector velocity;
	public final Set<String> permissions = new HashSet<>();
	public Inventory open;
	public final List<Object> sent = new ArrayList<>();

	public Location getLocation() { return location; }
	public void setHealth(double health) { this.health = health; }
	public void setFoodLevel(int foodLevel) { this.foodLevel = foodLevel; }
	public void setAllowFlight(boolean allowFlight) { this.allowFlight = allowFlight; }
	public void setVelocity(Vector velocity) { this.velocity = velocity; }
	/**
	 * Does nothing here; Bukkit plays the sound.
	 */
	public void playSound(Location at, Sound sound, float volume, float pitch) {}
	public boolean hasPermission(String name) { return permissions.contains(name); }
	public void sendMessage(Object message) { sent.add(message); }
	public Player spigot() { return this; }
	public void openInventory(Inventory inventory) { open = inventory; }
	public void closeInventory() { open = null; }

	/**
	 * Fires synchronously and returns the event; Bukkit's chat returns nothing.
	 */
	public Event chat(String line) {
		Event e = line.startsWith("/") ? new PlayerCommandPreprocessEvent(this, line) : new AsyncPlayerChatEvent(this, line);
		Bukkit.getPluginManager().callEvent(e);
		return e;
	}
}
