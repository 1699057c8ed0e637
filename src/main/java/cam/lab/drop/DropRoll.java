/*
 * Pairs a material with its drop chance from a world's Drops section.
 */
package cam.lab.drop;

import org.bukkit.Material;

public class DropRoll {
    private final Material material;
    private final double chance;

    public DropRoll(Material material, double chance) {
        this.material = material;
        this.chance = chance;
    }
}
