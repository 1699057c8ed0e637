// Stand-in for Bukkit's Location.
package org.bukkit;

/**
 * Lacks the yaw and pitch Bukkit's Location carries.
 */
public class Location {
    private final World world;
    double x, y, z;

    public Location(World world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Location add(double x, double y, double z) {
        this.x += x;
        this.y += y;
        this.z += z;
        return this;
    }

    public World getWorld() { return world; }

    @Override
    public Location clone() { return new Location(world, x, y, z); }
}
