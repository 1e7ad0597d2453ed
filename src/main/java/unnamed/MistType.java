package unnamed;

/** The mist signature's kinds that MistBackgroundEffect draws differently: dewdrop (a wider stroke, a stronger rim) and clear mist (always frosted, a brighter stroke). */
public enum MistType {
    Dewdrop,
    ClearMist
}
