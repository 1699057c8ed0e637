// Stand-in for Bukkit's EntityType.
package org.bukkit.entity;

public enum EntityType {
    ZOMBIE, SKELETON, SLIME;

    /**
     * Bukkit returns each type's own class here.
     */
    public Class<? extends LivingEntity> getEntityClass() { return this == SLIME ? Slime.class : LivingEntity.class; }
}
