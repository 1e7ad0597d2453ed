package unnamed;

/** Marker for an input that supplies a video (VideoSource). */
public interface VideoInput {
}
