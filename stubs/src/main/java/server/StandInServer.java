// Stand-in for a Minecraft server: runs each line typed as Steve's command, or the console's.
package server;

import java.io.File;
import java.util.*;

import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer implements Server, CommandSender {
    private final List<World> worlds = List.of(new World("world"), new World("world_nether"));

    private final Player steve = new Player() {
        public void sendMessage(String message) { tell("Steve", message); }

        // Steve holds every permission; on Bukkit a player's permissions depend on the server.
        public boolean hasPermission(String permission) { return true; }

        public String getName() { return "Steve"; }

        public World getWorld() { return worlds.get(0); }

        public Block getTargetBlock(Set<Material> transparent, int maxDistance) { return new Block(new Location(getWorld(), 0, 64, 0)); }
    };

    // The server is the console.
    public void sendMessage(String message) { tell("CONSOLE", message); }

    public boolean hasPermission(String permission) { return true; }

    public List<World> getWorlds() { return worlds; }

    public Collection<? extends Player> getOnlinePlayers() { return List.of(steve); }

    private static void tell(String name, String message) {
        System.out.println("[" + name + "] " + message.replaceAll("\u00a7.", ""));
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer();
        PluginDescriptionFile description = new PluginDescriptionFile(StandInServer.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getConstructor().newInstance();
        plugin.init(server, description, new File(args.length > 0 ? args[0] : "plugins/LAB"));
        plugin.onEnable();

        Scanner input = new Scanner(System.in);
        while (input.hasNextLine()) {
            String line = input.nextLine();
            boolean fromConsole = line.startsWith("console ");
            String[] words = line.substring(fromConsole ? 8 : 0).trim().split(" +");
            plugin.onCommand(fromConsole ? server : server.steve, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length));
        }
        plugin.onDisable();
    }
}
