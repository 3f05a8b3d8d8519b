// Server stand-in.
package org.bukkit;

import java.util.*;

import org.bukkit.block.Block;

/**
 * A concrete class here, while Bukkit's World is an interface.
 */
public class World {
	final String name;
	final Map<String, Block> blocks = new HashMap<>();

	public World(String name) { this.name = name; }
	public String getName() { return name; }
	public Block getBlockAt(int x, int y, int z) { return blocks.computeIfAbsent(x + "," + y + "," + z, k -> new Block(new Location(this, x, y, z))); }
}
