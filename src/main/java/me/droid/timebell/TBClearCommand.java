package me.droid.timebell;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /tbclear, which empties every stored bell location at once.
 */
public class TBClearCommand implements CommandExecutor {
	
	private Main plugin;
	
	public TBClearCommand(Main plugin){
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// Cast assumes the sender is a player; console senders are not checked here.
		Player player = (Player) sender;
		
		if(commandLabel.equalsIgnoreCase("tbclear")){
			if(player.hasPermission("permission.timebell")){
				 if (args.length == 0) {
					 // Clears only the in-memory list; keys already written to the config stay.
					 TBListener.list2.clear();
					 player.sendMessage(ChatColor.GREEN + "All TB's Cleared!");
				 } else {
						player.sendMessage(ChatColor.RED + "Too Many Arguments.");
				 }
			}
		}
		return false;
	}

}
