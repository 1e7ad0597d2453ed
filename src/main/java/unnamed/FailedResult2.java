package unnamed;

// Import files check: a lease is releasing or no longer the one the caller holds.
public final class FailedResult2 implements ImportResult {
    public static final FailedResult2 INSTANCE = new FailedResult2();

    private FailedResult2() {
    }
}
