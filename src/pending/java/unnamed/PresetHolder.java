package unnamed;

/**
 * Shared lazily built presets.
 */
public abstract class PresetHolder {
    public static final LazyValue first = new LazyValue(MinFunction.MIN);
    public static final LazyValue second = new LazyValue(PresetFunction.INSTANCE);
}
