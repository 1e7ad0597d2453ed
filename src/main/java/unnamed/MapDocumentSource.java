package unnamed;

/** A photo document for the map watermark, tied to its store. */
public final class MapDocumentSource implements PickSource {
    public final ActiveStore store;

    public MapDocumentSource(ActiveStore store) {
        store.getClass();
        this.store = store;
    }
}
