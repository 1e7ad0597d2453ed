/*
 * Holds one shared PatternFlags instance, built with 14 when the class is initialized.
 */
package unnamed;

public final class DefaultHolder {
    public static final PatternFlags defaultInstance = new PatternFlags(14);
}
