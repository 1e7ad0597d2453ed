/*
 * Adds nothing to Animations and exposes one shared, eagerly created instance.
 */
package unnamed;

public final class DefaultPolicy extends Animations {
    public static final DefaultPolicy instance = new DefaultPolicy();
}
