/*
 * Holds the shared boss list; the getter hands out the list itself, so callers change it in place.
 */
package cam.lab.entity;

import java.util.ArrayList;
import java.util.List;

public final class LabEntityManager {
    private static List<Boss> bosses = new ArrayList<>();

    private LabEntityManager() { }

    public static List<Boss> getBosses() {
        return bosses;
    }
}
