/*
 * Holds an ability's type, as AbilityConfig reads it from abilities.yml.
 */
package cam.lab.ability;

public class Ability {
    private final String type;

    public Ability(String type) {
        this.type = type;
    }
}
