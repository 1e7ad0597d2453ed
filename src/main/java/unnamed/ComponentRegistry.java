/*
 * One static, insertion-ordered raw map that the whole program shares.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class ComponentRegistry {
    public static final LinkedHashMap registry = new LinkedHashMap<>();
}
