package unnamed;

/** Layout kind of a liquid-glass template (LiquidMergeSettings.kind, GlassStyle.key). */
public enum MediaKind2 {
    Merge,
    LogoCapsule,
    Stack,
    Music,
    Stamp,
    Chat,
    Daylight,
    Menu,
    GlassColumn,
    ParamFrame,
    Signature,
    ;

    MediaKind2() {
    }
}
