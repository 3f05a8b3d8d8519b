// Server stand-in.
package org.bukkit.inventory.meta;

import java.util.List;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;

public class ItemMeta {
	String displayName;
	List<String> lore;

	public void setDisplayName(String name) { displayName = name; }
	public void setLore(List<String> lore) { this.lore = lore; }
	public void addItemFlags(ItemFlag... flags) {}
	public boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLimit) { return true; }
}
