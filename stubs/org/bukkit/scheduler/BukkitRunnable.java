// Bukkit API stand-in.
package org.bukkit.scheduler;

import java.util.*;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
	/**
	 * Timers advance only on Server's tick lines.
	 */
	public static final List<BukkitRunnable> tasks = new ArrayList<>();
	private long wait, period;

	public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
		wait = delay;
		this.period = period;
		tasks.add(this);
	}

	public void tick() {
		if (wait-- <= 0) {
			wait = period - 1;
			run();
		}
	}
}
