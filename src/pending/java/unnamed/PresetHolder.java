package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Shared lazily built presets.
 */
public abstract class PresetHolder {
    public static final Lazy first = LazyKt.lazy(LazyThreadSafetyMode.NONE, MinFunction.MIN);
    public static final Lazy second = LazyKt.lazy(LazyThreadSafetyMode.NONE, PresetFunction.INSTANCE);
}
