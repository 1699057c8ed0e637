/*
 * Sends the first argument to a subcommand after checking console use and then permission; a
 * missing or unknown name instead lists the help line of each command the sender is permitted to
 * use.
 */
package cam.lab.command;

import java.util.Map;
import java.util.TreeMap;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public final class CommandManager {
    /**
     * TreeMap keeps names sorted, so help lists save before spawn.
     */
    private static Map<String, BaseCommand> commands = new TreeMap<>(Map.of("save", new SaveCommand(), "spawn", new SpawnCommand()));

    private CommandManager() { }

    public static void process(CommandSender sender, String[] args) {
        // Lowercased, so "Spawn" finds spawn; the full args, name included, reach the command.
        BaseCommand command = args.length > 0 ? commands.get(args[0].toLowerCase()) : null;

        if (command == null) {
            for (BaseCommand baseCommand : commands.values()) {
                if (sender.hasPermission(baseCommand.permission)) {
                    sender.sendMessage(baseCommand.getDescription());
                }
            }
        }
        else if (!command.consoleUsage && !(sender instanceof Player)) {
            sender.sendMessage(ChatColor.GOLD + "[LAB] " + ChatColor.WHITE + "This command can't be used from the console");
        }
        else if (!sender.hasPermission(command.permission)) {
            sender.sendMessage(ChatColor.GOLD + "[LAB] " + ChatColor.WHITE + "You don't have the permission to use this command");
        }
        else {
            command.process(sender, args);
        }
    }
}
