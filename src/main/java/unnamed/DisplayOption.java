package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

// DisplayOption: whether the map is shown on the photo (LocationPickerContent's option row; the label is the chip's text).
public enum DisplayOption {
    SHOW("显示"),
    HIDE("隐藏");

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public final String label;

    DisplayOption(String label) {
        this.label = label;
    }
}
