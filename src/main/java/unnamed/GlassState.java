package unnamed;

/** The glass of a video export's backdrop (BackdropSettings.glassState), checked before each frame is recorded (GlassStates.prepare); no line gives it members. */
public final class GlassState {
}
