/*
 * Spawns one or more bosses of a named type on the block the player is looking at. The name is
 * matched case-insensitively against the entity data configured for the player's world. An
 * optional count is capped by a global maximum, and each spawned creature is registered with the
 * entity manager as a boss. A missing or unknown name instead lists the valid boss names.
 */
package cam.lab.command;

import cam.lab.config.GlobalConfig;
import cam.lab.config.WorldConfig;
import cam.lab.entity.Boss;
import cam.lab.entity.LabEntityData;
import cam.lab.entity.LabEntityManager;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Slime;

public final class SpawnCommand extends BaseCommand {
    protected SpawnCommand() {
        consoleUsage = false;
        permission = "lab.spawn";
        description = "Spawns bosses where you look";
    }

    @Override
    public String getDescription() {
        return "/lab spawn [type] <amount>: " + ChatColor.GRAY + super.getDescription();
    }

    @Override
    public void process(CommandSender sender, String[] args) {
        // Casting the sender to Player assumes only players run this command. The boss name is
        // args[1] because args[0] holds the subcommand.
        List<LabEntityData> labEntityDatas = WorldConfig.getWorldData(((Player) sender).getWorld()).getLabEntityDatas();

        if (args.length < 2) {
            sendUsage(sender, labEntityDatas);
            return;
        }

        for (LabEntityData labEntityData : labEntityDatas) {
            if (!labEntityData.getName().equalsIgnoreCase(args[1])) {
                continue;
            }

            int amount = 1;

            // The count is checked only against the upper cap, so zero or a negative number gets
            // through and the spawn loop then runs no times.
            if (args.length >= 3) {
                try {
                    amount = Integer.parseInt(args[2]);
                } catch (Exception e) {
                    sender.sendMessage(ChatColor.GOLD + "[LAB] " + ChatColor.GRAY + args[2] + ChatColor.WHITE + " isn't an integer");
                    return;
                }

                int max = GlobalConfig.Command.SPAWN_MAX.getValue();

                if (amount > max) {
                    sender.sendMessage(ChatColor.GOLD + "[LAB] " + ChatColor.WHITE + "You are not allowed to spawn more than "
                            + ChatColor.GRAY + max + ChatColor.WHITE + " boss(es) at once");
                    return;
                }
            }

            Set<Material> transparents = new HashSet<>();
            transparents.add(Material.AIR);

            // Spawn on top of the block the player is looking at
            Location location = ((Player) sender).getTargetBlock(transparents, 100).getLocation().add(0.5, 1, 0.5);

            spawn(location, labEntityData, amount);
            // Only the first matching entry is used, and returning here stops the usage message
            // below from being sent.
            return;
        }

        sendUsage(sender, labEntityDatas);
    }

    private static void spawn(Location location, LabEntityData labEntityData, int amount) {
        EntityType entityType = labEntityData.getEntityType();

        for (int i = 0; i < amount; i++) {
            LivingEntity spawnedCreature = (LivingEntity) location.getWorld().spawnEntity(location, entityType);

            // This also matches subclasses of Slime, so any such entity type is forced to size 4.
            if (Slime.class.isAssignableFrom(entityType.getEntityClass())) {
                Slime slime = (Slime) spawnedCreature;
                slime.setSize(4);
            }

            // The Boss wrapper pairs the live entity with its configured data so the entity
            // manager can track it.
            LabEntityManager.getBosses().add(new Boss(spawnedCreature, labEntityData));
        }
    }

    private static void sendUsage(CommandSender sender, List<LabEntityData> labEntityDatas) {
        StringBuilder message = new StringBuilder();

        for (LabEntityData labEntityData : labEntityDatas) {
            // Two entries A and B build "A, B, ", so the two-character trim below leaves "A, B".
            message.append(labEntityData.getName() + ", ");
        }

        // Strip the trailing separator
        if (message.length() >= 2) {
            message.delete(message.length() - 2, message.length());
        }

        sender.sendMessage(ChatColor.GOLD + "[LAB] " + ChatColor.WHITE + "Valid boss names");
        sender.sendMessage(ChatColor.GRAY + message.toString());
    }
}
