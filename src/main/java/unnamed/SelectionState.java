package unnamed;

/** The glass page's photo pick (ComposeLambda2's status row): opens the system picker for the page's style through the media picker's glass flow. */
public final class SelectionState {
    public final MediaPickerState picker;
    public final GlassStyle style;

    public SelectionState(MediaPickerState picker, GlassStyle style) {
        this.picker = picker;
        this.style = style;
    }

    public final void open() {
        if (this.picker != null) {
            this.picker.startMediaFlow(this.style, false);
        }
    }
}
