package unnamed;

/**
 * Job carrying a fixed index.
 */
public final class IndexedItem2 extends JobSupport {
    public final int index;

    public IndexedItem2(int index) {
        this.index = index;
    }
}
