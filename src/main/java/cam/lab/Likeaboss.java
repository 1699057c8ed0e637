/*
 * Plugin entry point: enabling records the instance and loads the configuration, disabling saves
 * each online player's world, and every command goes to CommandManager.
 */
package cam.lab;

import cam.lab.command.CommandManager;
import cam.lab.config.ConfigManager;
import cam.lab.player.LabPlayerManager;

import java.io.IOException;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public final class Likeaboss extends JavaPlugin {
    public static Likeaboss instance;

    @Override
    public void onEnable() {
        // Set first, because BaseConfig and WorldConfig reach the plugin's files and resources
        // through this field.
        instance = this;

        try {
            ConfigManager.load();
        } catch (IOException e) {
            // A load failure is only printed, so the plugin stays enabled.
            e.printStackTrace();
        }
    }

    @Override
    public void onDisable() {
        LabPlayerManager.forcePlayerDataSaving();
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        CommandManager.process(sender, args);
        return true;
    }
}
