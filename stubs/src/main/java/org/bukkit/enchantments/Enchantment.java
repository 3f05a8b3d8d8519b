// Server stand-in.
package org.bukkit.enchantments;

public enum Enchantment { ARROW_DAMAGE }
