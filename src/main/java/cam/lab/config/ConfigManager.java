/*
 * Loads the plugin's configuration from its data folder, creating the folder if needed: global,
 * equipment, ability and boss settings first, then one config per loaded world.
 */
package cam.lab.config;

import cam.lab.Likeaboss;

import java.io.File;
import java.io.IOException;

import org.bukkit.World;

public final class ConfigManager {
	private ConfigManager() { }
	
	public static void load() throws IOException {
		boolean copyWorldDefaultConfig = true;
		File directory = Likeaboss.instance.getDataFolder();
		directory.mkdirs();
		
		String[] fileNames = directory.list();
		// If any .yml file already exists, this is not a first run, so default world configs are
		// not copied.
		for (String fileName : fileNames) {
			if (fileName.endsWith(".yml")) {
				copyWorldDefaultConfig = false;
				break;
			}
		}
		
		GlobalConfig.load(directory);
		EquipmentConfig.load(directory);
		AbilityConfig.load(directory);
		BossConfig.load(directory);
		for (World world : Likeaboss.instance.getServer().getWorlds()) {
			WorldConfig.load(directory, world, copyWorldDefaultConfig);
		}
	}
}
