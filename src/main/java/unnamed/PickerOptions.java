package unnamed;

/** How the picker is opened: item limit, music, kind (null: photos) and whether originals are kept. */
public final class PickerOptions {
    public final int maxItems;
    public final boolean music;
    public final boolean option;
    public final MediaKind kind;
    public final boolean keepOriginal;

    public PickerOptions(int maxItems, boolean music, boolean option, MediaKind kind, boolean keepOriginal) {
        this.maxItems = maxItems;
        this.music = music;
        this.option = option;
        this.kind = kind;
        this.keepOriginal = keepOriginal;
    }

    /** Kotlin defaults constructor; the values passed for the defaulted parameters are their defaults. */
    public PickerOptions(int maxItems, boolean music, boolean option, MediaKind kind, boolean keepOriginal, int defaults) {
        this(maxItems, music, option, kind, keepOriginal);
    }
}
