package unnamed;

/** The text field of the liquid-merge screen being edited (FieldStates, FieldResetAction): device name, lyrics, song title and artist, stamp chapter, menu text and custom content. */
public enum FieldKind {
    Device,
    Lyrics,
    Title,
    Artist,
    Stamp,
    MenuText,
    MergeCustom
}
