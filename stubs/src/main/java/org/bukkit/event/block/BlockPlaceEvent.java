// Server stand-in.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class BlockPlaceEvent extends Event {
	final Block block;

	/**
	 * Takes only the block and the player, while Bukkit's constructor takes several more
	 * arguments.
	 */
	public BlockPlaceEvent(Block block, Player player) { super(player); this.block = block; }
	public Block getBlock() { return block; }
}
