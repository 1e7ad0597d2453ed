package unnamed;

/** Glass material of the glass templates: Live (refracting liquid glass) or Clear (saved by name as glassStyle). */
public enum BlendMode2 {
    Live,
    Clear
}
