// Server stand-in.
package org.bukkit;

public enum Material { AIR, STONE_PLATE, WOOD_PLATE, GOLD_PLATE, IRON_PLATE, PAPER, BARRIER, COOKED_BEEF, FEATHER, BOOK }
