// Server stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {
	final Inventory clicked;
	final int slot;

	/**
	 * Bukkit's constructor takes an InventoryView, slot type, slot, click type and action instead.
	 */
	public InventoryClickEvent(Player player, Inventory clicked, int slot) { super(player); this.clicked = clicked; this.slot = slot; }
	public Player getWhoClicked() { return player; }
	public Inventory getClickedInventory() { return clicked; }
	public ItemStack getCurrentItem() { return clicked.items[slot]; }
}
