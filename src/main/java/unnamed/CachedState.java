package unnamed;

// Type of ViewStateCache.currentState; nothing in the tree calls a member on it.
public interface CachedState {
}
