// Server stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	final File dataFolder = new File("plugins", new Yaml().<Map<String, String>>load(getClass().getResourceAsStream("/plugin.yml")).get("name"));

	public File getDataFolder() { return dataFolder; }
	public void onEnable() {}
}
