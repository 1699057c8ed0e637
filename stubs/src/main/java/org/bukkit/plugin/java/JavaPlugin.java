// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
    private Server server;
    private PluginDescriptionFile description;
    private File dataFolder;

    public void init(Server server, PluginDescriptionFile description, File dataFolder) {
        this.server = server;
        this.description = description;
        this.dataFolder = dataFolder;
    }

    public File getDataFolder() { return dataFolder; }

    public Server getServer() { return server; }

    public PluginDescriptionFile getDescription() { return description; }

    public InputStream getResource(String filename) { return getClass().getResourceAsStream("/" + filename); }

    /**
     * The replace flag is ignored, so an existing file is always kept; Bukkit overwrites it when
     * replace is true.
     */
    public void saveResource(String resourcePath, boolean replace) {
        try {
            Files.copy(getResource(resourcePath), new File(dataFolder, resourcePath).toPath());
        } catch (IOException e) {
            // A file that is there is kept.
        }
    }

    public abstract void onEnable();

    public abstract void onDisable();

    public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
