// Stand-in for Bukkit's Server.
package org.bukkit;

import java.util.Collection;
import java.util.List;

import org.bukkit.entity.Player;

/**
 * Just two methods.
 */
public interface Server {
    List<World> getWorlds();

    Collection<? extends Player> getOnlinePlayers();
}
