package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

// LocationOption: which coordinates the map marks: the photo's shooting place or the current location (LocationPickerContent's option row; the label is the chip's text).
public enum LocationOption {
    PHOTO("拍摄坐标"),
    CURRENT("当前定位");

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public final String label;

    LocationOption(String label) {
        this.label = label;
    }
}
