/*
 * Bukkit plugin that lets players with permission switch three server-wide restrictions on and off
 * and enforces them in event handlers. onCommand flips the freeze, lockdown and Maintenance flags,
 * and the login and move listeners read those same fields. Lockdown and maintenance also turn on
 * the server whitelist and kick every online player. onEnable must register the listener before
 * any of these rules take effect.
 */
package me.LockDown;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{
	
	public static Main plugin;
	public final Logger logger = Logger.getLogger("Minecraft");
	  /**
	   * All three flags start false each time the plugin instance is created and are held only in
	   * memory.
	   */
	  public boolean freeze = false;
	  public boolean lockdown = false;
	  public boolean TNT = false;public boolean Maintenance = false;
	  
	  public void onDisable()
	  {
	    PluginDescriptionFile pdfFile = getDescription();
	    logger.info(pdfFile.getName() + " Version: " + pdfFile.getVersion() + " Has Been Disabled!");
	  }

	  public void onEnable()
	  {

	    PluginManager pm = getServer().getPluginManager();
	    // Registering this object as a listener is what makes onLogin and onPlayerMove fire;
	    // without it the commands would change the flags but nothing would enforce them.
	    pm.registerEvents(this, this);

	    PluginDescriptionFile pdfFile = getDescription();
	    logger.info(pdfFile.getName() + " Version: " + pdfFile.getVersion() + " Has Been Enabled!");
	  }

	  public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
	    // Only players may run these commands; any other sender, such as the console, is refused.
	    if (!(sender instanceof Player)) {
	      return false;
	    }
	    Player player = (Player)sender;
	    // When the label matches but the permission is missing, no later branch matches either, so
	    // the method ends by returning false and Bukkit shows the command's usage text.
	    if ((commandLabel.equalsIgnoreCase("freeze")) && (player.hasPermission("Lockdown.freeze"))) {
	      // Each run of the command flips the flag, so two runs in a row return it to its starting
	      // state.
	      if (this.freeze) {
	        this.freeze = false;
	        player.sendMessage(ChatColor.GOLD + "[LockDown] " + ChatColor.GREEN + "Lockdown disabled");
	      } else if (!this.freeze) {
	        this.freeze = true;
	        player.sendMessage(ChatColor.GOLD + "[LockDown] " + ChatColor.DARK_RED + "Lockdown enabled");
	      }
	      return true;
	    }
	    if ((commandLabel.equalsIgnoreCase("lockdown")) && (player.hasPermission("lockdown.lockdown"))) {
	      if (this.lockdown) {
	        this.lockdown = false;

	        Bukkit.getServer().setWhitelist(false);
	        player.sendMessage(ChatColor.GOLD + "[LockDown] " + ChatColor.GREEN + "Server Is No Longer In LockDown");
	      } else if (!this.lockdown) {
	        this.lockdown = true;
	        Bukkit.getServer().setWhitelist(true);

	        player.sendMessage(ChatColor.GOLD + "[LockDown] "  + ChatColor.DARK_RED + "Server Is In LockDown");
	        // The loop does not skip the sender, so whoever ran the command is kicked along with
	        // everyone else.
	        for (Player p : Bukkit.getServer().getOnlinePlayers()) {
	          p.kickPlayer(ChatColor.DARK_RED + "Server Is In LockDown");
	        }
	      }
	      return true;
	    }
	    if ((commandLabel.equalsIgnoreCase("Maintenance")) && (player.hasPermission("lockdown.maintenance"))) {
	        if (Maintenance == true) {
	          this.Maintenance = false;
	          Bukkit.getServer().setWhitelist(false);
	          player.sendMessage(ChatColor.GOLD + "[Lockdown] " + ChatColor.GREEN + "Server Is No Longer In Maintenance");
	        } else if (!this.Maintenance) {
	          this.Maintenance = true;
	          // Maintenance and lockdown use the same whitelist switch, so turning either one off
	          // disables the whitelist even while the other flag is still set.
	          Bukkit.getServer().setWhitelist(true);
	          player.sendMessage(ChatColor.GOLD + "[Lockdown] " + ChatColor.DARK_RED + "Server Is In Maintenance");
	          for (Player p : Bukkit.getServer().getOnlinePlayers()) {
	            p.kickPlayer(ChatColor.DARK_RED + "Server Is In Maintenance");
	          }
	        }
	        return true;
	    }
	    return false;
	  }

	  @EventHandler(priority=EventPriority.MONITOR)
	  public void onLogin(PlayerLoginEvent event) {
	    final Player player = event.getPlayer();
	    // Lockdown is checked before maintenance, so when both are set the maintenance branch
	    // decides the result last. Both branches use the same bypass permission, so the outcome is
	    // the same either way.
	    if (lockdown) {
	      event.disallow(PlayerLoginEvent.Result.KICK_WHITELIST, ChatColor.DARK_RED + "Server Is In LockDown!!");
	      // allow() undoes the disallow just above, which lets holders of this permission log in
	      // during the restriction.
	      if (player.hasPermission("lockdown.disable")) {
	        event.allow();
	      }
	    }
	      if (Maintenance) {
	        event.disallow(PlayerLoginEvent.Result.KICK_WHITELIST, ChatColor.DARK_RED + "Server Is In Maintenance");
	        if (player.hasPermission("lockdown.disable")) {
	          event.allow();
	        }
	        return;
	      }
	    return;
	  }

	  @EventHandler
	  public void onPlayerMove(PlayerMoveEvent event)
	  {
	    // On every move event the player is teleported to their own current location and messaged,
	    // so a frozen player gets one message per movement attempt.
	    if (this.freeze) {
	      Player player = event.getPlayer();
	      player.teleport(player);
	      player.sendMessage(ChatColor.GOLD + "[LockDown] " + ChatColor.DARK_RED + "Lockdown enabled");
	    }
	  }

	  @EventHandler
	  public void preProcess(PlayerCommandPreprocessEvent e) {
	  }
	  
	}
