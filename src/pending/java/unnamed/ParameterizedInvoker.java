/*
 * Keeps every argument of one AppHelpers.LocationLabel call in final fields set once by the
 * constructor. When invoked with a Composer, it calls LocationLabel again with those same fields
 * and adjusted change flags, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
/**
 * Reruns the LocationLabel composable with its captured arguments.
 */
public final class ParameterizedInvoker implements Function2 {
    public final DrawModifier labelIcon;
    public final FlagHelper color;
    public final GlassParams iconRule;
    public final float iconSpacing;
    public final int maxLines;
    public final float labelTextTypeFactor;
    public final Long layoutMode;
    public final Long iconSize;
    public final Modifier modifier;
    /**
     * Change bitmask from the original call; it is adjusted in invoke rather than reused
     * unchanged.
     */
    public final int changed;

    public ParameterizedInvoker(DrawModifier labelIcon, FlagHelper color, GlassParams iconRule, float iconSpacing, int maxLines, float labelTextTypeFactor, Long layoutMode, Long iconSize, Modifier modifier, int changed) {
        this.labelIcon = labelIcon;
        this.color = color;
        this.iconRule = iconRule;
        this.iconSpacing = iconSpacing;
        this.maxLines = maxLines;
        this.labelTextTypeFactor = labelTextTypeFactor;
        this.layoutMode = layoutMode;
        this.iconSize = iconSize;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Only the first argument, the Composer, is used; the second argument is ignored.
        Composer composer = (Composer) o;
        // Bit 0 is forced on in the changed flags before recomposing.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Arguments go in constructor field order, followed by the composer and the recomputed
        // flags.
        AppHelpers.LocationLabel(this.labelIcon, this.color, this.iconRule, this.iconSpacing, this.maxLines, this.labelTextTypeFactor, this.layoutMode, this.iconSize, this.modifier, composer, updatedChanged);
        // Returns Unit because the Function2 contract requires a result.
        return Unit.INSTANCE;
    }
}
