// Bukkit API stand-in.
package org.bukkit;

public record Location(World getWorld, int getBlockX, int getBlockY, int getBlockZ) {
	/**
	 * Prints (world, x, y, z), unlike Bukkit's Location string; tests match this form.
	 */
	public String toString() {
		return "(" + getWorld.getName() + ", " + getBlockX + ", " + getBlockY + ", " + getBlockZ + ")";
	}
}
