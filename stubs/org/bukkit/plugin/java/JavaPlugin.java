// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.*;

import org.bukkit.Server;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements CommandExecutor {
	private final FileConfiguration config = new FileConfiguration();
	private final Map<String, Command> commands = new HashMap<>();
	private Server server;
	private PluginDescriptionFile description;

	public void init(Server server, PluginDescriptionFile description) {
		this.server = server;
		this.description = description;
		description.getCommands().forEach(name -> commands.put(name, new Command(this)));
		// A missing or unreadable file leaves the config empty, and no bundled defaults are merged
		// as Bukkit does.
		try (Reader in = new FileReader(file())) {
			config.putAll(new Yaml().load(in));
		} catch (IOException e) {
		}
	}

	public abstract void onEnable();
	public abstract void onDisable();

	public Server getServer() { return server; }
	public PluginDescriptionFile getDescription() { return description; }
	public Command getCommand(String name) { return commands.get(name); }
	public FileConfiguration getConfig() { return config; }

	private File file() {
		return new File("plugins/" + description.getName() + "/config.yml");
	}

	public void saveConfig() {
		file().getParentFile().mkdirs();
		try (Writer out = new FileWriter(file())) {
			new Yaml().dump(config, out);
		} catch (IOException e) {
			// Bukkit logs save failures instead of throwing.
			throw new UncheckedIOException(e);
		}
	}
}
