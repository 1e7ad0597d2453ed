package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Theme appearance (follow the system, light or dark), saved by name under "appearance" in software-ui-theme-v1. */
public enum ItemState {
    System("System", "跟随系统"),
    Light("Light", "浅色"),
    Dark("Dark", "深色");

    public static final List<ItemState> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));
    public final String name;
    public final String label;

    ItemState(String name, String label) {
        this.name = name;
        this.label = label;
    }
}
