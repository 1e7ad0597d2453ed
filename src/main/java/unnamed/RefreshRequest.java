package unnamed;

/** A search list's refresh to run (SearchState.resolveCacheEntry), and whether the list's key is still the one it was loaded for. */
public final class RefreshRequest {
    public final boolean sameKey;

    public RefreshRequest(boolean sameKey) {
        this.sameKey = sameKey;
    }
}
