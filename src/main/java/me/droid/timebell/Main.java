/*
 * Starts and stops the plugin and handles /tb. Enabling publishes the instance through the static
 * plugin field that TBListener uses, rebuilds the bell list from each top-level config key,
 * registers the click listener, routes tbclear to TBClearCommand and starts the chime task. /tb
 * queues the player's name in pending for TBListener to consume on their next block click, and
 * disabling saves the config so bell changes persist.
 */
package me.droid.timebell;

import java.util.ArrayList;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public final Logger logger = Logger.getLogger("Minecraft");
	public static Main plugin;
	/**
	 * Names of players whose next block click becomes a bell; running /tb again while queued takes
	 * the name back out and cancels it.
	 */
	public static ArrayList<String> pending = new ArrayList<String>();

	public void onDisable() {
		PluginDescriptionFile pdffile = this.getDescription();
		this.logger.info(pdffile.getName() + " Has Been Disabled! ");
		this.saveConfig();
	}
	
	
	public void onEnable() {
		plugin = this;
		PluginDescriptionFile pdffile = this.getDescription();
		this.logger.info(pdffile.getName() + " Version " + pdffile.getVersion() + " Has Been Enabled! ");
		this.saveConfig();
		for(String key : getConfig().getKeys(false)){
			// A key with no world entry falls back to the world named world.
			TBListener.bells.add(new Location(Bukkit.getWorld(getConfig().getString(key + ".world", "world")),
					getConfig().getInt(key + ".x"), getConfig().getInt(key + ".y"), getConfig().getInt(key + ".z")));
		}
		
		getServer().getPluginManager().registerEvents(new TBListener(), this);
		
		this.getCommand("tbclear").setExecutor(new TBClearCommand(this));
		
		TBListener.startTimeTask();
		
	}

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		Player player = sender instanceof Player ? (Player) sender : null;

		if(sender instanceof Player){
			if(commandLabel.equalsIgnoreCase("tb")){
				if(player.hasPermission("permission.timebell")){
					if (args.length == 0) {
						if (!pending.contains(player.getName())) {
							pending.add(player.getName());
							player.sendMessage(ChatColor.GREEN + "Click A Block To Set It As The Source Block");
						} else {
							pending.remove(player.getName());
						}
					} else {
						player.sendMessage(ChatColor.RED + "Too Many Arguments.");
					}
				}
			}
		} else {
			sender.sendMessage(ChatColor.RED + "Only A Player May Issue This Command");
		}
		// Returning true in every case keeps the server from echoing the command's usage text.
		return true;
	}
	public static Main getPlugin(){
		return plugin;
	}
}
