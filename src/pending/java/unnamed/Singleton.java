/*
 * Stateless singleton whose static initializer also calls StyleValues.of with 1, 2 and 3 when the
 * class loads.
 */
package unnamed;

public final class Singleton {

    public static final Singleton INSTANCE;

    static {
        INSTANCE = new Singleton();
        StyleValues.of(1);
        StyleValues.of(2);
        StyleValues.of(3);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(other != null) {
            Class otherClass = other.getClass();
            // Any object of exactly this class counts as equal, and the constant hashCode keeps
            // equal objects' hashes consistent.
            if(Singleton.class == otherClass) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 29791;
    }
}
