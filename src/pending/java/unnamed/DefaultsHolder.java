/*
 * Holds one shared DefaultsSpec, built from SpacingTokens.X when the class loads.
 */
package unnamed;

public final class DefaultsHolder {
    public static final DefaultsSpec DEFAULT = new DefaultsSpec(SpacingTokens.X);
}
