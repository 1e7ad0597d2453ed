package unnamed;

/** The registry an immersive preview registration belongs to (ScopedRegistration keeps it; no line of the tree asks more of it). */
public final class ImmersiveRegistry {
}
