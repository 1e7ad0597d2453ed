/*
 * EmptyConfig is an EmptyBase subclass that adds nothing except one shared INSTANCE.
 */
package unnamed;

public final class EmptyConfig extends EmptyBase {
    public static final EmptyConfig INSTANCE = new EmptyConfig();
}
