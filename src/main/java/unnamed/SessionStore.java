package unnamed;

// SessionStore: a main-window store's value as WatermarkComposable reads it: the highlighted item, null when none.
public final class SessionStore {
    public final Object highlight;

    public SessionStore(Object highlight) {
        this.highlight = highlight;
    }
}
