package unnamed;

/** Helpers over GlassState: prepare requires the glass a frame is recorded with. */
public final class GlassStates {
    public static void prepare(GlassState state) {
        state.getClass();
    }
}
