// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
	public PluginDescriptionFile description;

	public PluginDescriptionFile getDescription() { return description; }

	public Server getServer() { return Bukkit.getServer(); }

	/**
	 * All three hooks are abstract here; Bukkit's JavaPlugin provides defaults for them.
	 */
	public abstract void onEnable();

	public abstract void onDisable();

	public abstract boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);
}
