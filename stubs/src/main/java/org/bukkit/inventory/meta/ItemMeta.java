// Server stand-in.
package org.bukkit.inventory.meta;

import java.util.List;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;

/**
 * Setters discard values, unlike Bukkit's ItemMeta.
 */
public class ItemMeta {
	public void setDisplayName(String name) {}
	public void setLore(List<String> lore) {}
	public void addItemFlags(ItemFlag... flags) {}
	public void addEnchant(Enchantment enchantment, int level, boolean ignoreLimit) {}
}
