/*
 * Stateless ProviderKind with one shared INSTANCE; since equals is not overridden, comparison is
 * by identity.
 */
package unnamed;

public final class NoOpProvider implements ProviderKind {
    public static final NoOpProvider INSTANCE = new NoOpProvider();
}
