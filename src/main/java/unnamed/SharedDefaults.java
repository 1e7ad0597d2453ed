/*
 * Holds one shared NoOpCharacterStyle instance, created when the class loads.
 */
package unnamed;

public abstract class SharedDefaults {
    public static final NoOpCharacterStyle EMPTY = new NoOpCharacterStyle();
}
