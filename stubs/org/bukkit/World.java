// Bukkit API stand-in.
package org.bukkit;

public record World(String getName) {
	/**
	 * All worlds share one server clock here, unlike Bukkit.
	 */
	public long getTime() { return Server.time; }

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		System.out.println("time " + Server.time + ": " + sound + " at " + location + " " + volume + " " + pitch);
	}
}
