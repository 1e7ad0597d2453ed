package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

// LayoutOption: the map card's layout: standard, or filling the photo's margin (immersive) (LocationPickerContent's option row; the label is the chip's text).
public enum LayoutOption {
    STANDARD("标准布局"),
    IMMERSIVE("铺满留白");

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public final String label;

    LayoutOption(String label) {
        this.label = label;
    }
}
