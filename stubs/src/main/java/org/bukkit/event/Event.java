// Server stand-in.
package org.bukkit.event;

import org.bukkit.entity.Player;

/**
 * Bukkit's Event holds no player, message or cancel flag.
 */
public class Event {
	protected final Player player;
	protected String message;
	boolean cancelled;

	protected Event(Player player) { this.player = player; }
	public Player getPlayer() { return player; }
	public String getMessage() { return message; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
