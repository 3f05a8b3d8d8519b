// Server stand-in.
package org.bukkit.inventory;

/**
 * A concrete class here, while Bukkit's Inventory is an interface.
 */
public class Inventory {
	final String title;
	public final ItemStack[] items;

	public Inventory(int size, String title) { this.title = title; items = new ItemStack[size]; }
	public String getTitle() { return title; }
	public void setItem(int slot, ItemStack item) { items[slot] = item; }
}
