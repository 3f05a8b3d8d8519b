// Server stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	Map<String, Object> root = new LinkedHashMap<>();

	public void set(String path, Object value) {
		Map<String, Object> section = root;
		String[] keys = path.split("\\.");
		for (int i = 0; i < keys.length - 1; i++) section = (Map<String, Object>) section.computeIfAbsent(keys[i], k -> new LinkedHashMap<>());
		section.put(keys[keys.length - 1], value);
	}

	public Object get(String path) {
		Object o = root;
		for (String key : path.split("\\.")) o = o instanceof Map ? ((Map<?, ?>) o).get(key) : null;
		return o;
	}

	public String getString(String path) { return Objects.toString(get(path), null); }
	/**
	 * Ignores deep, giving only top-level keys; Bukkit with deep true adds nested paths.
	 */
	public Set<String> getKeys(boolean deep) { return root.keySet(); }

	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		try (Writer w = Files.newBufferedWriter(file.toPath())) { new Yaml().dump(root, w); }
	}
}
