/*
 * Handles tbclear by emptying the in-memory bell list shared with TBListener's chime task and
 * nulling every top-level config key, so nothing is reloaded on the next enable.
 */
package me.droid.timebell;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class TBClearCommand implements CommandExecutor {
	
	private Main plugin;
	
	public TBClearCommand(Main plugin){
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if(commandLabel.equalsIgnoreCase("tbclear")){
			if(sender.hasPermission("permission.timebell")){
				 if (args.length == 0) {
					 // Clears the bells and their saved keys.
					 TBListener.bells.clear();
					 // Keys are removed in memory only; Main writes the file when the plugin
					 // disables.
					 for(String key : plugin.getConfig().getKeys(false)){
						 plugin.getConfig().set(key, null);
					 }
					 sender.sendMessage(ChatColor.GREEN + "All TB's Cleared!");
				 } else {
						sender.sendMessage(ChatColor.RED + "Too Many Arguments.");
				 }
			}
		}
		return true;
	}

}
