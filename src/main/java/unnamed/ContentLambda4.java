/*
 * Composable callback that redraws PromoBanner.promoBanner with the owner, flag and two Function1
 * values captured at construction, together with Modifier.Companion, the Composer passed in and
 * adjusted changed bits.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
public final class ContentLambda4 implements Function2 {
    /**
     * Picks the branch in invoke: 0 takes the first case and any other value takes the default.
     */
    public final int kind;
    public final PromoInfo owner;
    public final boolean flag;
    public final Function1 first;
    public final Function1 second;
    /**
     * Changed bits captured from the original call; invoke sets their lowest bit and runs them
     * through updateChangedFlags before reusing them.
     */
    public final int flags;

    public ContentLambda4(PromoInfo owner, boolean flag, Function1 first, Function1 second, int flags, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object composerArg, Object changedArg) {
        int callKind = this.kind;
        Unit unit = Unit.INSTANCE;
        int flags = this.flags;
        switch (callKind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changedBits = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                PromoBanner.promoBanner(this.owner, this.flag, this.first, this.second, Modifier.Companion, composer, changedBits);
                return unit;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changedBits2 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                PromoBanner.promoBanner(this.owner, this.flag, this.first, this.second, Modifier.Companion, composer2, changedBits2);
                return unit;
        }
    }
}
