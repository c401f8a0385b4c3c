// Bukkit API stand-in.
package org.bukkit;

public class Bukkit {
	public static World getWorld(String name) {
		// Never null here, unlike Bukkit, which gives null for an unloaded world.
		return new World(name);
	}
}
