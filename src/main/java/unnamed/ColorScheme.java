package unnamed;

/** Label colour scheme of a rendered param card (BitmapSlot). */
public enum ColorScheme {
    PANEL
}
