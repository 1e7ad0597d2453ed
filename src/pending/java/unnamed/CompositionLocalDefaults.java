package unnamed;

/**
 * Shared keys and factories for composition locals. throwMissingLocal reports a local that is read
 * but was never provided.
 */
public abstract class CompositionLocalDefaults {
    public static final ResponseFactory densityFactory = new ResponseFactory(LocalPolicy.DENSITY);
    public static final TaskFactory defaultDensityLocal = new TaskFactory(LocalPolicy.DEFAULT_DENSITY);
    public static final ResponseFactory fontScaleFactory = new ResponseFactory(NodeInit.FONT_SCALE);
    public static final TaskFactory fontScaleLocal = new TaskFactory(LocalPolicy.FONT_SCALE);
    public static final TaskFactory layoutDirectionLocal = new TaskFactory(LocalPolicy.LAYOUT_DIRECTION);
    public static final TaskFactory hapticFeedbackLocal = new TaskFactory(LocalPolicy.HAPTIC_FEEDBACK);

    public static final void throwMissingLocal(String what) {
        // This always throws. The message names the missing local as given by the caller.
        throw new IllegalStateException(("CompositionLocal " + what + " not present").toString());
    }

    public static final TaskFactory getDefaultDensityLocal() {
        return defaultDensityLocal;
    }
}
