/*
 * Holds one shared PlatformAdapter, built with argument 23 when the class is initialised.
 */
package unnamed;

public final class Defaults2 {
    public static final PlatformAdapter instance = new PlatformAdapter(23);
}
