/*
 * Creates, when the class loads, one shared instance, default parameters and a DefaultsCache.
 */
package unnamed;

public final class Defaults4 {
    public static final Defaults4 instance = new Defaults4();
    public static final p64 scope = EditorHelpersKt.createDefaultParams(7, null);
    public static final DefaultsCache cache = new DefaultsCache();
}
