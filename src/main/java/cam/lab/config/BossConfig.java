/*
 * Reads bosses.yml into a static map from boss name to LabEntityData, which WorldConfig looks up
 * from each world's Bosses list.
 */
package cam.lab.config;

import cam.lab.entity.LabEntityData;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.EntityType;

public final class BossConfig extends BaseConfig {
	private static Map<String, LabEntityData> labEntityDatas = new HashMap<>();
	
	private BossConfig() { }
	
	public static void load(File directory) {
		YamlConfiguration yamlConfig = loadConfig(new File(directory, "bosses.yml"));
		
		for (String bossName : yamlConfig.getKeys(false)) {
			// valueOf is case-sensitive and throws on a missing or unknown type, which stops the
			// whole load.
			labEntityDatas.put(bossName, new LabEntityData(bossName, EntityType.valueOf(yamlConfig.getString(bossName + ".EntityType"))));
		}
	}
	
	public static LabEntityData getLabEntityData(String bossName) {
		return labEntityDatas.get(bossName);
	}
}
