package unnamed;

/** Side of the photo watermark card where the custom icon sits (prefs custom_watermark_icon_position). */
public enum IconPosition {
    Left,
    Right,
    ;

    IconPosition() {
    }
}
