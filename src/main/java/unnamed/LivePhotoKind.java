package unnamed;

/** How a Live photo keeps its video: embedded in the JPEG (Google motion photo layout), or as a vivo sidecar file next to it. */
public enum LivePhotoKind {
    GoogleMotionPhoto,
    VivoSidecar,
    ;

    LivePhotoKind() {
    }
}
