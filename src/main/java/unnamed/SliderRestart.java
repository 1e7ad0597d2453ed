// SliderRestart: recomposes ComponentsKt.valueSlider with the same arguments.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedFloatingPointRange;

public final class SliderRestart implements Function2<Composer, Integer, Unit> {
    public final String tag;
    public final String label;
    public final float value;
    public final ClosedFloatingPointRange<Float> range;
    public final boolean enabled;
    public final Modifier modifier;
    public final Function1 onValueChange;
    public final Function0 onValueChangeFinished;
    public final float step;
    public final int changed;
    public final int defaults;

    public SliderRestart(String tag, String label, float value, ClosedFloatingPointRange<Float> range, boolean enabled, Modifier modifier, Function1 onValueChange, Function0 onValueChangeFinished, float step, int changed, int defaults) {
        this.tag = tag;
        this.label = label;
        this.value = value;
        this.range = range;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onValueChange = onValueChange;
        this.onValueChangeFinished = onValueChangeFinished;
        this.step = step;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Unit invoke(Composer composer, Integer force) {
        ComponentsKt.valueSlider(this.tag, this.label, this.value, this.range, this.enabled, this.modifier, this.onValueChange, this.onValueChangeFinished, this.step, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
