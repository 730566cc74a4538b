// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	public final String name;
	final List<String> permissions;
	public double[] at = {0, 0, 0};

	public Player(String name, List<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	/**
	 * Only permissions listed at join count here, with no permission defaults or operator status
	 * as in Bukkit.
	 */
	public boolean hasPermission(String permission) { return permissions.stream().anyMatch(permission::equalsIgnoreCase); }

	public void sendMessage(String message) { System.out.println(name + " is told: " + message); }

	public void kickPlayer(String message) {
		Bukkit.getServer().online.remove(name);
		System.out.println(name + " is kicked: " + message);
	}

	public void teleport(Player to) { at = to.at.clone(); }
}
