package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
/**
 * Mode 0 of DeferredAction2: the restart of bm1.g, which no file holds; nothing in the tree builds it.
 * Kept out of the build.
 */
public final class DeferredAction2Rest implements Function2 {
    public final int mode;
    public final String name;
    public final long duration;
    public final Function0 start;
    public final Object middle;
    public final Object end;
    public final boolean enabled;
    public final Object callback;
    public final ComposableLambda scope;
    public final int changed;

    /**
     * This constructor always sets mode 0, so middle and end hold Strings and callback holds a
     * Modifier.
     */
    public DeferredAction2Rest(String name, String middle, String end, long duration, boolean enabled, Modifier modifier, ComposableLambda scope, Function0 start, int changed) {
        this.mode = 0;
        this.name = name;
        this.middle = middle;
        this.end = end;
        this.duration = duration;
        this.enabled = enabled;
        this.callback = modifier;
        this.scope = scope;
        this.start = start;
        this.changed = changed;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object composerArg, Object changedArg) {
        int callKind = this.mode;
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        Object callback = this.callback;
        Object end = this.end;
        Object middle = this.middle;
        // A cast that does not match the constructor used throws ClassCastException.
        switch (callKind) {
            case 0:
                String middleText = (String) middle;
                String endText = (String) end;
                Modifier modifier = (Modifier) callback;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Bit 0 is set so the callee recomposes with the caller's stable flags.
                int changedBits = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                bm1.g(this.name, middleText, endText, this.duration, this.enabled, modifier, this.scope, this.start, composer, changedBits);
                return unit;
            default:
                return unit;
        }
    }
}
