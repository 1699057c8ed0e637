/*
 * Loads config.yml, hands its Version to ConfigUpdater, then stores the spawn limit in the
 * SPAWN_MAX constant for other code to read.
 */
package cam.lab.config;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;

public final class GlobalConfig extends BaseConfig {
	public enum Command {
		SPAWN_MAX;
		
		private int value;
		
		public int getValue() {
			return value;
		}
	}
	
	private GlobalConfig() { }
	
	public static void load(File directory) {
		YamlConfiguration yamlConfig = loadConfig(new File(directory, "config.yml"));
		ConfigUpdater.process(yamlConfig.getString("Version"));
		
		// Zero when the key is absent.
		Command.SPAWN_MAX.value = yamlConfig.getInt("Command.Spawn.Max");
	}
}
