package unnamed;

/** The overlay slots a glass template exposes (SectionVisibility.visibleSlots). */
public enum OverlaySlot {
    Logo("Logo"),
    Text("文字"),
    Style("样式");

    public final String label;

    OverlaySlot(String label) {
        this.label = label;
    }
}
