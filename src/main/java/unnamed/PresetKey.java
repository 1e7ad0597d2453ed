package unnamed;

/** Keys of the glass page's preset options (ProgressLabels.presetKeys). */
public enum PresetKey {
    B,
    C,
    F,
    G,
    MenuLogo
}
