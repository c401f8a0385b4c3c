// Bukkit API stand-in.
package org.bukkit;

import java.util.*;

import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.yaml.snakeyaml.Yaml;

public class Server {
	static long time;
	private final List<Listener> listeners = new ArrayList<>();
	public static final Set<String> ops = new HashSet<>();

	/**
	 * Returns the server itself, not a separate PluginManager as in Bukkit, and registering only
	 * records the listener.
	 */
	public Server getPluginManager() { return this; }
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	public static void main(String[] args) throws Exception {
		var description = new PluginDescriptionFile(new Yaml().load(Server.class.getResourceAsStream("/plugin.yml")));
		var plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		var server = new Server();
		CommandSender console = message -> System.out.println("console <- " + message);
		plugin.init(server, description);
		plugin.onEnable();
		var in = new Scanner(System.in);
		while (in.hasNextLine()) {
			var w = in.nextLine().trim().split(" +");
			if (w[0].equals("op")) {
				ops.add(w[1]);
			} else if (w[0].equals("tick")) {
				for (int i = Integer.parseInt(w[1]); i > 0; i--, time = (time + 1) % 24000) {
					BukkitRunnable.tasks.forEach(BukkitRunnable::tick);
				}
			} else if (w[0].equals("click")) {
				var event = new PlayerInteractEvent(new Player(w[1]), new Block(new Location(new World(w[2]),
						Integer.parseInt(w[3]), Integer.parseInt(w[4]), Integer.parseInt(w[5]))));
				for (var listener : server.listeners) {
					for (var method : listener.getClass().getMethods()) {
						// Every annotated handler gets each click whatever its parameter type,
						// unlike Bukkit, which matches the event type.
						if (method.isAnnotationPresent(EventHandler.class)) {
							method.invoke(listener, event);
						}
					}
				}
			} else {
				var label = w[1].substring(1);
				plugin.getCommand(label).execute(w[0].equals("console") ? console : new Player(w[0]), label, Arrays.copyOfRange(w, 2, w.length));
			}
		}
		plugin.onDisable();
		BukkitRunnable.tasks.clear();
	}
}
