// ModeActionHandlerRest: cases of ModeActionHandler that nothing constructs (1 and the old default), unchanged; kept out of the build.
package unnamed;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
/**
 * One class serves several small lambdas; the class id fixed at construction selects the branch,
 * and checked is the only captured value.
 */
public final class ModeActionHandlerRest implements Function1 {
    public final int $r8$classId;
    public final boolean $checked;

    public ModeActionHandlerRest(boolean checked, int classId) {
        this.$r8$classId = classId;
        this.$checked = checked;
    }

    @Override
    public final Object invoke(Object o) {
        // The class id picks which action this instance performs.
        int classId = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        // The boolean becomes 0 or 1 so the default branch can invert it with XOR.
        int checked = this.$checked ? 1 : 0;
        switch (classId) {
            case 1:
                {
                    EffectScope scope = (EffectScope) o;
                    scope.getClass();
                    LayerScopes.reset(scope);
                    if (checked != 0) {
                        if (AppUtils.currentOverride() != null) {
                            LayerEffects.setRadius(scope, scope.density * 6.0F, 0);
                        } else {
                            // Interpolating between 0 and 0 gives 0, so the radius is 0 in this
                            // path.
                            float factor = LayerMath.lerp(0.0F, 0.0F, 0.5F);
                            LayerEffects.setRadius(scope, scope.density * factor, 0);
                            // The midpoint of 0.92 and 1.08 is 1.0, so the size is asked for at
                            // scale 1.0.
                            FloatPair size = LayerMath.sizeFor(LayerMath.lerp(0.92F, 1.08F, 0.5F));
                            float first = size.first;
                            float density = scope.density;
                            LayerMath.applySize(scope, first * density, density * size.second, true, 0.0F);
                        }
                    } else {
                        LayerEffects.setRadius(scope, scope.density * 2.0F, 0);
                        float density = scope.density;
                        // Unchecked items draw at 24 by 24 density-scaled units, for example 72 by
                        // 72 pixels at density 3.
                        LayerMath.applySize$default(scope, density * 24.0F, density * 24.0F, 12);
                    }
                    return unit;
                }
            default:
                {
                    LayerScope layer = (LayerScope) o;
                    layer.getClass();
                    // XOR with 1 inverts checked, so an unchecked item is dimmed.
                    layer.setDimmed(checked ^ 1);
                    return unit;
                }
        }
    }
}
