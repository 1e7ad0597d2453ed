package unnamed;

/** What a picked item turned out to be: not yet known, a still photo, a Live photo or a video (MediaSelectionScreen reads ordinals 2 and 3). */
public enum MotionState {
    Unknown,
    Photo,
    Live,
    Video,
    ;

    MotionState() {
    }
}
