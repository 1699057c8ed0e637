/*
 * Reads abilities.yml into a static map from each top-level key to an Ability, which WorldConfig
 * looks up by name.
 */
package cam.lab.config;

import cam.lab.ability.Ability;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.configuration.file.YamlConfiguration;

public final class AbilityConfig extends BaseConfig {
	private static Map<String, Ability> abilities = new HashMap<>();
	
	private AbilityConfig() { }
	
	public static void load(File directory) {
		YamlConfiguration yamlConfig = loadConfig(new File(directory, "abilities.yml"));
		
		for (String abilityName : yamlConfig.getKeys(false)) {
			// A missing Type gives a null type; loading again overwrites same names and keeps the
			// rest.
			abilities.put(abilityName, new Ability(yamlConfig.getString(abilityName + ".Type")));
		}
	}
	
	public static Ability getAbility(String abilityName) {
		return abilities.get(abilityName);
	}
}
