package unnamed;

/** The text field of the liquid-merge screen being edited (DispatchAction 1, FieldResetAction; the first commit also calls it InputField): device name, lyrics, song title and artist, stamp chapter, menu text and custom content. */
public enum FieldKind {
    Device,
    Lyrics,
    Title,
    Artist,
    Stamp,
    MenuText,
    MergeCustom
}
