package unnamed;

/** The immersive preview session of the glass page (MergeScreenState.style); nothing in the build starts one. */
public final class ImmersiveSession {
}
