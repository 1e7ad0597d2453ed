package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

// StyleOption: the map tiles' theme (LocationPickerContent's option row; the label is the chip's text).
public enum StyleOption {
    LIGHT("浅色"),
    DARK("深色");

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public final String label;

    StyleOption(String label) {
        this.label = label;
    }
}
