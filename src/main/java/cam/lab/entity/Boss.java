/*
 * Pairs a living entity with its boss definition from bosses.yml.
 */
package cam.lab.entity;

import org.bukkit.entity.LivingEntity;

public class Boss {
    private final LivingEntity livingEntity;
    private final LabEntityData labEntityData;

    public Boss(LivingEntity livingEntity, LabEntityData labEntityData) {
        this.livingEntity = livingEntity;
        this.labEntityData = labEntityData;
    }
}
