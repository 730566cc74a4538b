// Stand-in for the Minecraft server, and the start: loads the plugin, then runs console lines.
package org.bukkit;

import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	final PluginManager pluginManager = new PluginManager();
	public final Map<String, Player> online = new LinkedHashMap<>();
	public boolean whitelist;
	JavaPlugin plugin;

	public static void main(String[] args) throws Exception {
		Server server = load();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			server.run(in.nextLine());
		}
		server.plugin.onDisable();
	}

	public static Server load() throws Exception {
		Server server = Bukkit.server = new Server();
		PluginDescriptionFile description = new PluginDescriptionFile();
		server.plugin = (JavaPlugin) Class.forName((String) description.yml.get("main")).getConstructor().newInstance();
		server.plugin.description = description;
		server.plugin.onEnable();
		return server;
	}

	public void run(String line) throws Exception {
		String[] words = line.trim().split(" +");
		Player player = online.get(words[0]);
		if (words[0].equals("join")) {
			player = new Player(words[1], Arrays.asList(words).subList(2, words.length));
			PlayerLoginEvent login = new PlayerLoginEvent(player);
			// The stub keeps no whitelist entries, so while the whitelist is on, every login
			// starts out disallowed before plugin handlers run; in Bukkit, players on the
			// whitelist get in.
			if (whitelist) {
				login.disallow(PlayerLoginEvent.Result.KICK_WHITELIST, "You are not whitelisted");
			}
			pluginManager.callEvent(login);
			if (login.getResult() == PlayerLoginEvent.Result.ALLOWED) {
				online.put(player.name, player);
				System.out.println(player.name + " joins");
			} else {
				player.sendMessage(login.kickMessage);
			}
		} else if (words[1].startsWith("/")) {
			String label = words[1].substring(1);
			pluginManager.callEvent(new PlayerCommandPreprocessEvent(player));
			if (((Map<String, ?>) plugin.description.yml.get("commands")).keySet().stream().anyMatch(label::equalsIgnoreCase)) {
				plugin.onCommand(player, new Command(), label, Arrays.copyOfRange(words, 2, words.length));
			}
		} else {
			double[] to = Arrays.stream(words, 1, 4).mapToDouble(Double::parseDouble).toArray();
			double[] from = player.at;
			pluginManager.callEvent(new PlayerMoveEvent(player));
			if (player.at == from) { // not teleported by a handler
				player.at = to;
			}
			System.out.println(player.name + " stands at " + Arrays.toString(player.at));
		}
	}

	public PluginManager getPluginManager() { return pluginManager; }

	public void setWhitelist(boolean on) { whitelist = on; }

	public List<Player> getOnlinePlayers() { return new ArrayList<>(online.values()); }
}
