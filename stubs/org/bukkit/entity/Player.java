// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;

public record Player(String getName) implements CommandSender {
	/**
	 * Any permission here means being op, unlike Bukkit.
	 */
	public boolean hasPermission(String permission) { return Server.ops.contains(getName); }

	public void sendMessage(String message) {
		System.out.println(getName + " <- " + message);
	}
}
