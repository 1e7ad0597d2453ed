package unnamed;

// SelectSession: a main-window store's value as WatermarkComposable reads it: the selected item of the editor, null when none.
public final class SelectSession {
    public final Object selection;

    public SelectSession(Object selection) {
        this.selection = selection;
    }
}
