package unnamed;

import java.util.List;

/** Picked footprint photos and the store they are for. */
public final class FootprintsPicked implements PickResult {
    public final List uris;
    public final ActiveStore store;

    public FootprintsPicked(List uris, ActiveStore store) {
        uris.getClass();
        store.getClass();
        this.uris = uris;
        this.store = store;
    }
}
