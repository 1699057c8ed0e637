// Stand-in for Bukkit's World.
package org.bukkit;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Slime;

public class World {
    private final String name;

    public World(String name) { this.name = name; }

    public String getName() { return name; }

    /**
     * Only prints the spawn and returns a bare entity; Bukkit adds a real entity to the world.
     */
    public LivingEntity spawnEntity(Location location, EntityType type) {
        System.out.println("Spawned " + type + " at " + location.x + ", " + location.y + ", " + location.z + " in " + name);
        if (type == EntityType.SLIME) {
            return (Slime) size -> System.out.println("SLIME size " + size);
        }
        return new LivingEntity() { };
    }
}
