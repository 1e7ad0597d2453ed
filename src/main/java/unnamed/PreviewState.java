// PreviewState: whether a preview's lifecycle owner is resumed (DispatchFunction8 28's lifecycle watcher sets it).
package unnamed;

public final class PreviewState {
    public boolean resumed;
}
