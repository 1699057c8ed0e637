/*
 * Base of the subcommands: each says whether the console may run it, which permission it needs and
 * its help line.
 */
package cam.lab.command;

import org.bukkit.command.CommandSender;

public abstract class BaseCommand {
    protected boolean consoleUsage;
    protected String permission;
    protected String description;

    public String getDescription() {
        return description;
    }

    public abstract void process(CommandSender sender, String[] args);
}
