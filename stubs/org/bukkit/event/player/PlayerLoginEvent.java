// Stand-in for the Bukkit API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerLoginEvent extends PlayerEvent {
	/**
	 * Only two of Bukkit's login results exist here.
	 */
	public enum Result { ALLOWED, KICK_WHITELIST }

	Result result = Result.ALLOWED;
	public String kickMessage = "";

	public PlayerLoginEvent(Player player) { super(player); }

	public Result getResult() { return result; }

	public void allow() { disallow(Result.ALLOWED, ""); }

	public void disallow(Result result, String message) {
		this.result = result;
		kickMessage = message;
	}
}
