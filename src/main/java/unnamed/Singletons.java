/*
 * Holds one SharedHelper instance, created when the class loads.
 */
package unnamed;

public final class Singletons {
    public static final Singletons INSTANCE = new Singletons();
    public static final SharedHelper sharedHelper = new SharedHelper();
}
