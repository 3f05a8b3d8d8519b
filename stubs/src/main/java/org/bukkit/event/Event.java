// Server stand-in.
package org.bukkit.event;

import org.bukkit.entity.Player;

public class Event {
	protected final Player player;
	boolean cancelled;

	protected Event(Player player) { this.player = player; }
	public Player getPlayer() { return player; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
