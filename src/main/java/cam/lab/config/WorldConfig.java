/*
 * Builds one WorldData per world from the file named after it, resolving boss and ability names
 * through BossConfig and AbilityConfig, so those must be loaded first. A world is registered even
 * when it has no file and no default is copied, and then its data stays empty.
 */
package cam.lab.config;

import cam.lab.Likeaboss;
import cam.lab.drop.DropRoll;
import cam.lab.world.WorldData;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.entity.EntityDamageEvent;

public final class WorldConfig extends BaseConfig {
	private static Map<String, WorldData> worldDatas = new HashMap<>();
	
	private WorldConfig() { }
	
	public static void load(File directory, World world, boolean copyDefault) throws IOException {
		File file = new File(directory, world.getName() + ".yml");
		WorldData worldData = new WorldData();
		// Registered before reading, so a later exception still leaves a partly filled entry.
		worldDatas.put(world.getName(), worldData);
		
		// A world without a file has no data, unless the default may be copied.
		if (!file.exists()) {
			if (!copyDefault) {
				return;
			}
			// Every world copies the same bundled world.yml.
			Files.copy(Likeaboss.instance.getResource("world.yml"), file.toPath());
		}
		
		YamlConfiguration yamlConfig = loadConfig(file);
		for (String bossName : yamlConfig.getStringList("Bosses")) {
			worldData.addLabEntityData(BossConfig.getLabEntityData(bossName));
		}
		// Abilities, Drops and Immunities must each exist, or getConfigurationSection gives null
		// and this line throws.
		for (String abilityName : yamlConfig.getConfigurationSection("Abilities").getKeys(false)) {
			worldData.addAbility(AbilityConfig.getAbility(abilityName), yamlConfig.getDouble("Abilities." + abilityName));
		}
		for (String materialName : yamlConfig.getConfigurationSection("Drops").getKeys(false)) {
			// Material and DamageCause names must match the constants exactly, for example DIAMOND
			// or FALL.
			worldData.addRoll(new DropRoll(Material.valueOf(materialName), yamlConfig.getDouble("Drops." + materialName)));
		}
		for (String causeName : yamlConfig.getConfigurationSection("Immunities").getKeys(false)) {
			worldData.addImmunity(EntityDamageEvent.DamageCause.valueOf(causeName), yamlConfig.getBoolean("Immunities." + causeName));
		}
	}
	
	public static WorldData getWorldData(World world) {
		return worldDatas.get(world.getName());
	}
}
