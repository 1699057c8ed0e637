/*
 * Only makes sure equipments.yml exists, copying the default; nothing is read from it.
 */
package cam.lab.config;

import java.io.File;

public final class EquipmentConfig extends BaseConfig {
	private EquipmentConfig() { }
	
	public static void load(File directory) {
		loadConfig(new File(directory, "equipments.yml"));
	}
}
