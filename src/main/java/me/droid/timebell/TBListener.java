/*
 * Turns block clicks into bells and chimes them. A click by a player queued in Main.pending adds
 * the block's location to bells and writes its coordinates and world to the config under the
 * block's string form, the layout Main reloads on enable. The task Main starts checks every bell
 * each second and sounds those whose world time falls in a window.
 */
package me.droid.timebell;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.scheduler.BukkitRunnable;

public final class TBListener implements Listener {
	
	public static ArrayList<Location>bells = new ArrayList<Location>();
	
	@EventHandler
	public void onClick(PlayerInteractEvent event){
		Player player = event.getPlayer();
		Block block = event.getClickedBlock();
		// Clicks on air carry no block, so they are ignored.
		if (block == null){
			return;
		}
		Location loc = block.getLocation();
		if(Main.pending.contains(player.getName())){
				
			bells.add(loc);
				
			player.sendMessage(ChatColor.GREEN + "Location Set!");
			Main.pending.remove(player.getName());
				
			Main.plugin.getConfig().set("" + block + ".x", block.getLocation().getBlockX());
			Main.plugin.getConfig().set("" + block + ".y", block.getLocation().getBlockY());
			Main.plugin.getConfig().set("" + block + ".z", block.getLocation().getBlockZ());	
			Main.plugin.getConfig().set("" + block + ".world", loc.getWorld().getName());
		}

	}
	
	/**
	 * Plays at the location when its world's time falls within the inclusive tick window.
	 */
	public static void playBellSound(Location loc, long time, int min_ticks, int max_ticks){
		if(time >= min_ticks && time <= max_ticks){
			loc.getWorld().playSound(loc, Sound.WITHER_SPAWN, 10.0F, 20.0F);
		}
	}
	
	public static void startTimeTask() {
		
		new BukkitRunnable() {
			
			@Override
			public void run() {
				for(Location loc : bells){
					World world = Bukkit.getWorld(loc.getWorld().getName());
					long time = world.getTime();
					
					// World time runs from 0 to 23999, so this window is effectively 0 to 50; a
					// 61-tick window sampled every 20 ticks fires three or four times, e.g. at
					// 5970, 5990, 6010 and 6030.
					TBListener.playBellSound(loc, time, -18, 50);
					TBListener.playBellSound(loc, time, 5970, 6030);
					TBListener.playBellSound(loc, time, 22951, 23011);
				}	
			}
		}.runTaskTimer(Main.getPlugin(), 0, 20);
	}
	




}
