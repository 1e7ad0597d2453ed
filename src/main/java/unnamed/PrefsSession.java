package unnamed;

// PrefsSession: a main-window store's value as WatermarkComposable reads it: the pending preferences change, null when none.
public final class PrefsSession {
    public final Object pending;

    public PrefsSession(Object pending) {
        this.pending = pending;
    }
}
