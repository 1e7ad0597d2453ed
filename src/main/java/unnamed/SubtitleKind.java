package unnamed;

/** What a Live subtitle leads with (MotionUtils.buildSubtitle): the text as given, or the place's coordinates. */
public enum SubtitleKind {
    Text,
    Coordinates
}
