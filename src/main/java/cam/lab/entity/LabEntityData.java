/*
 * Immutable boss definition from bosses.yml: its key as name and its entity type.
 */
package cam.lab.entity;

import org.bukkit.entity.EntityType;

public class LabEntityData {
    private final String name;
    private final EntityType entityType;

    public LabEntityData(String name, EntityType entityType) {
        this.name = name;
        this.entityType = entityType;
    }

    public String getName() {
        return name;
    }

    public EntityType getEntityType() {
        return entityType;
    }
}
