/*
 * Loads a YAML file, first saving the bundled resource of the file's name into the data folder if
 * the file is missing.
 */
package cam.lab.config;

import cam.lab.Likeaboss;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;

public abstract class BaseConfig {
	public static YamlConfiguration loadConfig(File file) {
		if (!file.exists()) {
			Likeaboss.instance.saveResource(file.getName(), false);
		}
		return YamlConfiguration.loadConfiguration(file);
	}
}
