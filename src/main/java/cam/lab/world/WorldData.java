package cam.lab.world;

import cam.lab.ability.Ability;
import cam.lab.drop.DropRoll;
import cam.lab.entity.LabEntityData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.EntityType;
import org.bukkit.event.entity.EntityDamageEvent;

/**
 * World data
 *
 * Holds all data that will be applied to any
 * entities that spawn within the world.
 */
public class WorldData {
    private List<DropRoll> dropRolls = new ArrayList<DropRoll>();
    private List<LabEntityData> labEntityDatas = new ArrayList<LabEntityData>();
    private Map<Ability, Double> abilities = new HashMap<Ability, Double>();
    private Map<EntityDamageEvent.DamageCause, Boolean> immunities = new HashMap<EntityDamageEvent.DamageCause, Boolean>();

    /**
     * Adds a lab entity data to the world
     * @param labEntityData To add
     */
    public void addLabEntityData(LabEntityData labEntityData) {
        // Duplicates are kept, and getLabEntityData returns matches in the order they were added.
        labEntityDatas.add(labEntityData);
    }

    /**
     * Adds a drop roll to the world
     * @param dropRoll To add
     */
    public void addRoll(DropRoll dropRoll) {
        dropRolls.add(dropRoll);
    }

    /**
     * Add in an ability that might be assigned to the entity
     * @param ability A Lab Ability or one extending it
     * @param assignationChance A chance that the ability is assigned upon spawn
     */
    public void addAbility(Ability ability, double assignationChance) {
        // Negative chances are stored as 0, so -0.5 becomes 0.0; values above 1 are kept as given.
        // Adding an ability equal to one already present replaces its chance.
        abilities.put(ability, assignationChance < 0 ? 0 : assignationChance);
    }

    /**
     * Add in an immunity
     * @param damageCause To add immunity from
     * @param value Should entity be immune or not
     */
    public void addImmunity(EntityDamageEvent.DamageCause damageCause, boolean value) {
        // A later call for the same damage cause overwrites the earlier value, and false is stored
        // rather than removed.
        immunities.put(damageCause, value);
    }

    /***
     * Get the lab entity datas that are valid for the entity type
     *
     * @param entityType Of entity that will have data applied to it
     * @return All valid data for the entity type
     */
    public List<LabEntityData> getLabEntityData(EntityType entityType) {
        // New list to return valid data
        List<LabEntityData> validLabEntityData = new ArrayList<LabEntityData>();

        // For each lab entity data in the lab world
        for (LabEntityData labEntityData : labEntityDatas) {
            // If the lab entity data has the correct entity type
            if (labEntityData.getEntityType() == entityType) {
                // Add this data to the list
                validLabEntityData.add(labEntityData);
            }
        }

        // Return the valid lab entity datas
        return validLabEntityData;
    }

    /**
     * Gets all the labEntityDatas that are in the world
     * @return All labEntityDatas
     */
    public List<LabEntityData> getLabEntityDatas() {
        // This is the live list, so changes made through it change the world data itself.
        return labEntityDatas;
    }

    /**
     * Get the drop rolls to attempt to
     * @return All drop rolls for the world
     */
    public List<DropRoll> getDropRolls() {
        return dropRolls;
    }

    /**
     * Get the abilities for the world
     * @return All abilities for the world
     */
    public Map<Ability, Double> getAbilities() {
        // This is the live map, so callers can add, change or remove chances directly.
        return abilities;
    }

    /**
     * Get the immunities that the world allows
     * @return Damage causes with their status
     */
    public Map<EntityDamageEvent.DamageCause, Boolean> getImmunities() {
        return immunities;
    }

}
