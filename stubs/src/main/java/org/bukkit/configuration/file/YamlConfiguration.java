// Server stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration c = new YamlConfiguration();
		try (Reader r = Files.newBufferedReader(file.toPath())) {
			Map<String, Object> m = new Yaml().load(r);
			if (m != null) c.root = m;
		} catch (IOException e) {}
		return c;
	}
}
