// ThreadLocalStore: shared per-thread scratch slot read by text spans (EllipsisLeadingMarginSpan).
package unnamed;

public final class ThreadLocalStore {
    public static final ThreadLocal buffer = new ThreadLocal();

    private ThreadLocalStore() {
    }
}
