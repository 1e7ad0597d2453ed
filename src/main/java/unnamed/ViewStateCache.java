/*
 * Holds five int-keyed SparseArray caches, a mutable current state and session, and a minKey and
 * maxKey fixed at construction; the constructor only stores the bounds and creates empty arrays.
 */
package unnamed;

import android.util.SparseArray;

public final class ViewStateCache {
    public final SparseArray cacheA;
    public final SparseArray cacheB;
    public final SparseArray cacheC;
    public final SparseArray cacheD;
    public final SparseArray cacheE;
    public CachedState currentState;
    public CacheSession currentSession;
    public final int minKey;
    public final int maxKey;

    public ViewStateCache(int i, int i2) {
        this.minKey = i;
        this.maxKey = i2;
        this.cacheA = new SparseArray();
        this.cacheB = new SparseArray();
        this.cacheC = new SparseArray();
        this.cacheD = new SparseArray();
        this.cacheE = new SparseArray();
    }
}
