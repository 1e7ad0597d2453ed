/*
 * Turns one of three composable calls into a single Function2 of a Composer and an Integer, chosen
 * by kind at construction. Kind 0 calls CompositionPolicy.bindAnimation, kind 1 calls
 * ObjectUtils.bindSwitchRow, and any other kind calls AccountKeys.ThemedScaffold. Each branch
 * passes the two stored flags, the target cast to the type that branch needs, the Composer, and a
 * changed value built by RecomposeScopeImplKt.updateChangedFlags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.Function;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
public final class DispatchingCallback implements Function2 {
    public final int kind;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final Function target;

    public DispatchingCallback(boolean flagOne, boolean flagTwo, Function shareCallback, int changed, int kind) {
        this.kind = kind;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.target = shareCallback;
    }

    @Override
    public final Object invoke(Object composable, Object intValue) {
        switch (this.kind) {
            case 0:
                ComposableCallback composableCallback = (ComposableCallback) this.target;
                Composer composer = (Composer) composable;
                ((Integer) intValue).getClass();
                // The Integer argument is only null-checked by getClass and is not forwarded. A
                // literal passed through updateChangedFlags takes its place.
                CompositionPolicy.bindAnimation(this.flagOne, this.flagTwo, composableCallback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                SwitchCallback switchCallback = (SwitchCallback) this.target;
                Composer switchComposer = (Composer) composable;
                ((Integer) intValue).getClass();
                ObjectUtils.bindSwitchRow(this.flagOne, this.flagTwo, switchCallback, switchComposer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                // The casts throw ClassCastException if target does not match the branch, so kind
                // and target must be paired correctly when constructing.
                ComposableLambda composableSlot = (ComposableLambda) this.target;
                Composer slotComposer = (Composer) composable;
                ((Integer) intValue).getClass();
                // This branch passes 433 to updateChangedFlags, where the other two branches pass
                // 1.
                AccountKeys.ThemedScaffold(this.flagOne, this.flagTwo, composableSlot, slotComposer, RecomposeScopeImplKt.updateChangedFlags(433));
                return Unit.INSTANCE;
        }
    }
}
