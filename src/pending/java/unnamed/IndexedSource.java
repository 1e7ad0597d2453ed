/*
 * Pairs an IterableChain source with an int index, both set at construction.
 */
package unnamed;

public final class IndexedSource {
    public final int index;
    public final IterableChain source;

    public IndexedSource(IterableChain source, int i) {
        this.index = i;
        this.source = source;
    }
}
