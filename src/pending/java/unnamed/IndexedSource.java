package unnamed;

/**
 * Pairs a source node with an index.
 */
public final class IndexedSource implements TouchInputHandler {
    public final int index;
    public final SourceNode source;

    public IndexedSource(SourceNode source, int i) {
        this.index = i;
        this.source = source;
    }
}
