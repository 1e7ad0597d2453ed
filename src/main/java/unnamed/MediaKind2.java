package unnamed;

/** Layout kind of a liquid-glass template (LiquidMergeSettings.kind, GlassStyle.key). */
public enum MediaKind2 {
    Merge,
    LogoCapsule,
    Stack,
    Chat,
    Menu,
    GlassColumn,
    Music,
    Stamp,
    Daylight,
    ParamFrame,
    Signature,
    ;

    MediaKind2() {
    }
}
