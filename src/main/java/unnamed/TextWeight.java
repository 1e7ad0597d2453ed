package unnamed;

/** Text weight of the glass template captions (saved by name in the LiquidMerge settings). */
public enum TextWeight {
    Regular,
    Bold
}
