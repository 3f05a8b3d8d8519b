// Server stand-in.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.util.Vector;

public class Location {
	World world;
	double x, y, z;
	public float yaw, pitch;

	public Location(World world, double x, double y, double z) { this.world = world; this.x = x; this.y = y; this.z = z; }
	public World getWorld() { return world; }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public void setWorld(World world) { this.world = world; }
	public void setX(double x) { this.x = x; }
	public void setY(double y) { this.y = y; }
	public void setZ(double z) { this.z = z; }
	public Block getBlock() { return world.getBlockAt((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }

	public Vector getDirection() {
		double yawR = Math.toRadians(yaw), pitchR = Math.toRadians(pitch);
		return new Vector(-Math.cos(pitchR) * Math.sin(yawR), -Math.sin(pitchR), Math.cos(pitchR) * Math.cos(yawR));
	}

	@Override
	public boolean equals(Object o) {
		// Ignores yaw and pitch, which Bukkit compares, and throws on non-Location arguments.
		Location l = (Location) o;
		return world == l.world && x == l.x && y == l.y && z == l.z;
	}
}
