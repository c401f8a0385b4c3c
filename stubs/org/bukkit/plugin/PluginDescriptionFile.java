// Bukkit API stand-in.
package org.bukkit.plugin;

import java.util.Map;
import java.util.Set;

public record PluginDescriptionFile(Map<String, Object> yml) {
	public String getName() { return (String) yml.get("name"); }
	public String getMain() { return (String) yml.get("main"); }
	public String getVersion() { return String.valueOf(yml.get("version")); }
	/**
	 * Bukkit returns a map here, not names.
	 */
	public Set<String> getCommands() { return ((Map<String, Object>) yml.get("commands")).keySet(); }
}
