package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Composition locals defaults and a remembered layer holder.
 */
public abstract class LocalDefaults {
    public static final int defaultMode;
    public static final long defaultFlags;

    /**
     * Creates the holder once per slot and reuses it on later recompositions.
     */
    public static final RenderLayer rememberHolder(Composer composer) {
        LayerSource local = (LayerSource) composer.consume(IconKey.current);
        Object value = composer.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            value = new LayerHolder(local);
            composer.updateRememberedValue(value);
        }
        return ((LayerHolder) value).layer;
    }

    static {
        defaultMode = 0;
        int baseMode = ColorConstants.baseMode;
        defaultFlags = ColorConstants.baseValue;
    }
}
