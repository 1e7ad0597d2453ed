package unnamed;

/** Layout kind of a liquid-glass template (LiquidMergeSettings.kind, GlassStyle.key). */
public enum MediaKind2 {
    Merge("\u878d\u5408\u73bb\u7483"),
    LogoCapsule("Logo \u80f6\u56ca"),
    Stack("\u7075\u52a8\u80f6\u56ca"),
    Music("\u97f3\u4e50\u5c01\u9762"),
    Stamp("\u73bb\u7483\u5370\u7ae0"),
    Chat("Chat"),
    Daylight("\u65e5\u5149\u6c34\u5370"),
    Menu("\u6d6e\u5149\u73bb\u7483"),
    GlassColumn("\u6d41\u4f53\u73bb\u7483"),
    ParamFrame("\u52a8\u611f\u5b9e\u51b5"),
    Signature("\u6db2\u6001\u7b7e\u540d"),
    ;

    /** The picker's label: the glass style's name where a style has this kind, else the kind's name. */
    public final String label;

    MediaKind2(String label) {
        this.label = label;
    }
}
