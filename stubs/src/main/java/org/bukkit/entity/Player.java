// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.Set;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;

/**
 * Skips Bukkit's entity interfaces.
 */
public interface Player extends CommandSender {
    String getName();

    World getWorld();

    Block getTargetBlock(Set<Material> transparent, int maxDistance);
}
