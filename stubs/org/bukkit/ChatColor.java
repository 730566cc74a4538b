// Stand-in for the Bukkit API: chat colours, printed as their codes.
package org.bukkit;

public enum ChatColor {
	GOLD, GREEN, DARK_RED;

	public String toString() { return "\u00a7" + "6a4".charAt(ordinal()); }
}
