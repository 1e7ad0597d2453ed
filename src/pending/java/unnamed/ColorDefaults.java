/*
 * Exposes a zero constant; loading the class builds one DefaultEntry(0) and keeps no reference to
 * it.
 */
package unnamed;

public abstract class ColorDefaults {
    public static final int NONE = 0;

    static {
        new DefaultEntry(0);
    }
}
