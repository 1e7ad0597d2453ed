package unnamed;

/** Photos for the footprint library, tied to its store. */
public final class FootprintSource implements PickSource {
    public final ActiveStore store;

    public FootprintSource(ActiveStore store) {
        store.getClass();
        this.store = store;
    }
}
