package unnamed;

/** Which icon an option row or card shows (media pickers, cover actions, watermark feature list). */
public enum OptionKind {
    Photo,
    Video,
    File,
    Remove,
    Merge,
    Motion,
    Column,
    Menu,
    Music,
    ;

    OptionKind() {
    }
}
