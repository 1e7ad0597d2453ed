// AcceptLambda: 同意并加载 of the map-load consent (MultiScreenComposable 1): the map loads this once (Animations.applySelection), nothing is remembered.
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AcceptLambda implements Function0 {
    public final Pair place;
    public final boolean animated;
    public final boolean skipped;
    public final MutableState selected;
    public final MutableState shown;
    public final Launcher first;
    public final Launcher second;

    public AcceptLambda(Pair place, boolean animated, boolean skipped, MutableState selected, MutableState shown, Launcher first, Launcher second) {
        this.place = place;
        this.animated = animated;
        this.skipped = skipped;
        this.selected = selected;
        this.shown = shown;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        Animations.applySelection(this.place, this.animated, this.skipped, this.selected, this.shown, this.first, this.second);
        return Unit.INSTANCE;
    }
}
