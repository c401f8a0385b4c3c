// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration extends LinkedHashMap<String, Object> {
	public void set(String path, Object value) {
		keySet().removeIf(key -> (key + ".").startsWith(path + "."));
		if (value != null) {
			put(path, value);
		}
	}

	/**
	 * Ignores deep, giving only top-level names, unlike Bukkit.
	 */
	public Set<String> getKeys(boolean deep) {
		Set<String> keys = new LinkedHashSet<>();
		keySet().forEach(key -> keys.add(key.split("\\.")[0]));
		return keys;
	}

	public String getString(String path, String def) { return (String) getOrDefault(path, def); }
	public int getInt(String path) { return (Integer) get(path); }
}
