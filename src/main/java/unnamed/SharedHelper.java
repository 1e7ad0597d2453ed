package unnamed;

/**
 * Process-wide helper instance held by Singletons. Nothing reads members from it yet.
 */
public final class SharedHelper {
}
