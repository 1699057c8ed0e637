/*
 * Migrates config files written by older plugin versions in place. Each step runs only when the
 * stored version is older than its threshold, and either rewrites text with regexes or edits
 * abilities.yml as YAML. Finally, the Version line in config.yml is set to the running plugin's
 * version.
 */
package cam.lab.config;

import cam.lab.Likeaboss;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.configuration.file.YamlConfiguration;

public final class ConfigUpdater {
	private ConfigUpdater() { }
	
	public static void process(String configVersion) {
		// A null version counts as older, so every migration runs. For 1.2.1, each
		// MaxBossPerPlayer line is deleted together with its preceding newline, and ItemName keys
		// at two-space indent become Material.
		if (isOlder(configVersion, "1.2.1")) {
			replaceAllInFile(new File(Likeaboss.instance.getDataFolder().getPath(), "config.yml"),
					"\n    MaxBossPerPlayer: .+", "");
			replaceAllInFile(new File(Likeaboss.instance.getDataFolder().getPath(), "equipments.yml"),
					"(?m)^  ItemName: ", "  Material: ");
		}
		if (isOlder(configVersion, "1.2.6")) {
			File file = new File(Likeaboss.instance.getDataFolder().getPath(), "abilities.yml");
			if (file.exists()) {
				YamlConfiguration yamlConfig = BaseConfig.loadConfig(file);
				// Top-level keys are ability names. Minions moves Amount to CountPerSpawn and gets
				// MaxCount 10, while LightningAura renames Amount to Count. Setting a key to null
				// removes it.
				for (String abilityName : yamlConfig.getKeys(false)) {
					String value = yamlConfig.getString(abilityName + ".Type");
					if (value.equals("Minions")) {
						yamlConfig.set(abilityName + ".MaxCount", 10);
						yamlConfig.set(abilityName + ".CountPerSpawn", yamlConfig.getInt(abilityName + ".Amount"));
						yamlConfig.set(abilityName + ".Amount", null);
					}
					else if (value.equals("LightningAura")) {
						yamlConfig.set(abilityName + ".Count", yamlConfig.getInt(abilityName + ".Amount"));
						yamlConfig.set(abilityName + ".Amount", null);
					}
				}
				
				try {
					yamlConfig.save(file);
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		
		String pluginVersion = Likeaboss.instance.getDescription().getVersion();
		if (!pluginVersion.equals(configVersion)) {
			replaceAllInFile(new File(Likeaboss.instance.getDataFolder().getPath(), "config.yml"), "(?m)^Version: .+",
					"Version: " + pluginVersion);
		}
	}
	
	private static void replaceAllInFile(File file, String previousString, String newString) {
		if (file.exists()) {
			try {
				// The whole file is read as UTF-8 and every regex match is replaced. A missing
				// file is left alone, and I/O errors are only printed.
				String content = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)
						.replaceAll(previousString, newString);
				Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	// Compares the major, minor and patch numbers of two dotted versions
	private static boolean isOlder(String configVersion, String pluginVersion) {
		if (configVersion == null) {
			return true;
		}
		String[] configVersionSplit = configVersion.split("\\.");
		String[] pluginVersionSplit = pluginVersion.split("\\.");
		for (int i=0; i<3; i++) {
			int j = Integer.parseInt(configVersionSplit[i]);
			int k = Integer.parseInt(pluginVersionSplit[i]);
			if (j < k) {
				return true;
			}
			else if (j > k) {
				return false;
			}
		}
		return false;
	}
}
