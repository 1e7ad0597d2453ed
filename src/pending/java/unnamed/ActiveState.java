package unnamed;

/**
 * Singleton session state. Use INSTANCE.
 */
public final class ActiveState implements SessionState {
    public static final ActiveState INSTANCE = new ActiveState();

    @Override
    public final String toString() {
        return "Active";
    }
}
