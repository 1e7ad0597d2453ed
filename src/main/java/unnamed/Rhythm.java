package unnamed;

/** Motion rhythm of the glass template animations (saved by name in the LiquidMerge settings). */
public enum Rhythm {
    Bouncy
}
