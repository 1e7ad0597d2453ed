/*
 * When invoked with a Composer and an Integer, renders a status badge by passing the stored name,
 * modifier and flags to UiHelpersKt.renderStatusBadge.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
public final class TwoArgInvoker implements Function2 {
    public final int flags;
    public final String name;
    public final Modifier owner;
    public final int level;

    public TwoArgInvoker(String name, Modifier modifier, int level, int flags) {
        this.flags = flags;
        this.name = name;
        this.owner = modifier;
        this.level = level;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int level = this.flags;
        Unit unit = Unit.INSTANCE;
        int level2 = this.level;
        Modifier modifier = this.owner;
        String str = this.name;
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        // Both branches make the same call, so the flags field never changes the result.
        switch (level) {
            case 0:
                // Sets the lowest bit of the stored level before updateChangedFlags adjusts it.
                UiHelpersKt.renderStatusBadge(str, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(level2 | 1));
                break;
            default:
                UiHelpersKt.renderStatusBadge(str, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(level2 | 1));
                break;
        }
        return unit;
    }
}
