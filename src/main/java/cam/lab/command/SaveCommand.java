/*
 * Announces to the sender and then triggers an immediate save of player data through the player
 * manager. The command can be run from the console and requires the save permission.
 */
package cam.lab.command;

import cam.lab.player.LabPlayerManager;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public final class SaveCommand extends BaseCommand {
    protected SaveCommand() {
        consoleUsage = true;
        permission = "lab.save";
        description = "Forces player data saving";
    }

    @Override
    public String getDescription() {
        return "/lab save: " + ChatColor.GRAY + super.getDescription();
    }

    @Override
    public void process(CommandSender sender, String[] args) {
        sender.sendMessage(ChatColor.GOLD + "[LAB] " + ChatColor.WHITE + "Forcing player data saving");

        LabPlayerManager.forcePlayerDataSaving();
    }
}
