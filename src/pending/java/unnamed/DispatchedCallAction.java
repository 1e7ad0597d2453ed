/*
 * Two-argument function that draws the merge screen with its captured state, actions and options.
 * The mode chooses between the primary and the alternate draw routine.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
public final class DispatchedCallAction implements Function2 {
    public final int mode;
    public final MergeScreenState state;
    public final MergeScreenActions first;
    public final MergeScreenOptions second;

    public DispatchedCallAction(MergeScreenState state, MergeScreenActions first, MergeScreenOptions second, int flags, int mode) {
        this.mode = mode;
        this.state = state;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        MergeScreenOptions second = this.second;
        MergeScreenActions first = this.first;
        MergeScreenState state = this.state;
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        switch (i) {
            case 0:
                // Mode 0 passes updateChangedFlags(1). Every other mode calls the alternate
                // routine with updateChangedFlags(9); both values are fixed and independent of the
                // caller.
                FlagUtils.drawMergeScreen(state, first, second, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            default:
                FlagUtils.drawMergeScreenAlternate(state, first, second, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
        }
    }
}
