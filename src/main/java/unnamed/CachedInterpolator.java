/*
 * Produces a Compose Outline in one of two ways chosen by kind. Kind 0 asks a CacheState's
 * provider for the current Shape and memoizes that shape's outline in the state, keyed on the
 * shape, the timeNs value, the layout direction and the density. Any other kind wraps the Path
 * held in source in a new Outline.Generic on each call.
 */
package unnamed;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.unit.LayoutDirection;
public final class CachedInterpolator extends ShapeAdapter {
    public final int kind;
    public final Object source;
    @Override
    public Outline createOutline(long timeNs, LayoutDirection frame, Density context) {
        Shape interpolator;
        switch (kind) {
            case 0:
                frame.getClass();
                context.getClass();
                CacheState state = (CacheState) this.source;
                interpolator = (Shape) ((Function0) state.provider).invoke();
                // A provider returning a shape not equal to the cached one drops the stored
                // outline, so the check below misses even when size, direction and density are
                // unchanged.
                if (!Intrinsics.areEqual((Shape) state.cachedInterpolator, interpolator)) {
                    state.cachedInterpolator = interpolator;
                    state.cachedResult = null;
                }

                // Reuse the cached result while time, frame and value are unchanged
                if ((Outline) state.cachedResult != null && Intrinsics.areEqual(state.cachedTime, timeNs) && state.cachedFrame == frame) {
                    Float cachedValue = (Float) state.cachedValue;
                    float currentHeld = context.getDensity();
                    // A null cachedValue, as on the first call, or a density change such as 2.0 to
                    // 3.0, forces recomputation.
                    if (cachedValue != null && cachedValue == currentHeld) {
                        Outline result = (Outline) state.cachedResult;
                        result.getClass();
                        return result;
                    }
                }

                state.cachedTime = timeNs;
                state.cachedFrame = frame;
                state.cachedValue = context.getDensity();
                state.cachedResult = ShapeAdapter.outline(interpolator, timeNs, frame, context);
                {
                    Outline result = (Outline) state.cachedResult;
                    result.getClass();
                    return result;
                }
            default:
                return new Outline.Generic((Path) this.source);
        }
    }

    public CachedInterpolator(int kind, Object custom) {
        this.kind = kind;
        this.source = custom;
    }
}
