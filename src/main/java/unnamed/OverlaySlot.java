package unnamed;

/** The overlay slots a glass template exposes (SectionVisibility.visibleSlots). */
public enum OverlaySlot {
    Logo,
    Text,
    Style
}
