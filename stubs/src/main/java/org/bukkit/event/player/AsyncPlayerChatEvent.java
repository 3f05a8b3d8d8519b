// Server stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class AsyncPlayerChatEvent extends Event {
	/**
	 * No async flag or recipient set, unlike Bukkit.
	 */
	public AsyncPlayerChatEvent(Player player, String message) { super(player); this.message = message; }
}
