// What the media picker hands its results to: the editor import coordinator (Dispatcher2) and the watermark icon store.
package unnamed;

public final class PickerTargets {
    public final Object editor;
    public final Object iconStore;

    public PickerTargets(Object editor, Object iconStore) {
        this.editor = editor;
        this.iconStore = iconStore;
    }
}
