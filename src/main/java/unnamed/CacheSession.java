package unnamed;

// Type of ViewStateCache.currentSession; nothing in the tree calls a member on it.
public interface CacheSession {
}
