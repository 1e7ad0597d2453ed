package unnamed;

/** What MergedActions 3's probe finds of a picked photo's motion: a Live sidecar video, none, or not known. */
public enum MotionKind {
    Live,
    Still,
    Unknown
}
