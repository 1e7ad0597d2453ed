/*
 * Holds one LinkedHashMap, which iterates in insertion order; the map is public and
 * unsynchronized.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class OrderedRegistry {
    public final LinkedHashMap entries = new LinkedHashMap();
}
