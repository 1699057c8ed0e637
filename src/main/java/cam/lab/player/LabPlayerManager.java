/*
 * Writes each online player's current world name under their name into players.yml in the data
 * folder.
 */
package cam.lab.player;

import cam.lab.Likeaboss;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public final class LabPlayerManager {
    private LabPlayerManager() { }

    public static void forcePlayerDataSaving() {
        File file = new File(Likeaboss.instance.getDataFolder(), "players.yml");
        // Loaded first, so players who are offline keep their saved entries; a missing file starts
        // empty.
        YamlConfiguration yamlConfig = YamlConfiguration.loadConfiguration(file);

        for (Player player : Likeaboss.instance.getServer().getOnlinePlayers()) {
            yamlConfig.set(player.getName(), player.getWorld().getName());
        }

        try {
            yamlConfig.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
