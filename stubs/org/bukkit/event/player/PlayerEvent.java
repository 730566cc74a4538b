// Stand-in for the Bukkit API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public abstract class PlayerEvent {
	final Player player;

	PlayerEvent(Player player) { this.player = player; }

	public Player getPlayer() { return player; }
}
