package unnamed;

/** The immersive preview session of the glass page (MergeScreenState.style); nothing in the build starts one. Its session is the preview's playback state (MotionPhotoUtils' preview effects). */
public final class ImmersiveSession {
    public final PreviewSession session = new PreviewSession();
}
