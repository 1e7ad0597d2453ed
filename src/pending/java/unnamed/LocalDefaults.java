/*
 * Static defaults, plus a composable helper that keeps one LayerHolder per call position and
 * returns its graphics layer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.GraphicsContext;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.platform.CompositionLocalsKt;

public abstract class LocalDefaults {
    public static final int defaultMode;
    public static final long defaultFlags;

    public static final GraphicsLayer rememberHolder(Composer composer) {
        GraphicsContext local = (GraphicsContext) composer.consume(CompositionLocalsKt.getLocalGraphicsContext());
        Object value = composer.rememberedValue();
        // The first composition finds the empty marker, creates the holder from the current
        // graphics context and stores it. Later recompositions reuse that holder, even if the
        // context has changed.
        if (value == Composer.Companion.getEmpty()) {
            value = new LayerHolder(local);
            composer.updateRememberedValue(value);
        }
        return ((LayerHolder) value).layer;
    }

    static {
        defaultMode = 0;
        int baseMode = ColorConstants.baseMode;
        // defaultFlags copies ColorConstants.baseValue once, at class load.
        defaultFlags = ColorConstants.baseValue;
    }
}
