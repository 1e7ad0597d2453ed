package unnamed;

/** Card layout of the param-frame template (saved by name as paramLayout). */
public enum CardFormat {
    Square,
    Portrait,
    StandardWhite
}
