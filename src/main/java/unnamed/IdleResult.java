package unnamed;

// Import files check: no file is leased.
public final class IdleResult implements ImportResult {
    public static final IdleResult INSTANCE = new IdleResult();

    private IdleResult() {
    }
}
