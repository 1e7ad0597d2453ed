/*
 * Restart callback for SettingsScreens.sectionEntry: the constructor captures the entry's nine
 * arguments, and invoke replays them with a new Composer. Inside invoke, the fields typed as
 * Object are cast back to their function types, and the captured changed bits are refreshed before
 * the call.
 */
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
 * Mode 0 and mode 1 reuse the middle, end and callback fields for different types, so the
 * constructor used decides how invoke casts them (mode 0, bm1.g, which no file holds, waits in DeferredAction2Rest).
 */
public final class DeferredAction2 implements Function2 {
    public final int mode;
    public final String name;
    public final long duration;
    public final Function0 start;
    /**
     * Always a Function0 when built by this constructor, and invoke relies on that for its cast.
     */
    public final Object middle;
    public final Object end;
    public final boolean enabled;
    public final Object callback;
    public final ComposableLambda scope;
    public final int changed;

    public DeferredAction2(String name, long duration, Function0 start, Function0 middle, Function3 end, boolean enabled, Function0 callback, ComposableLambda scope, int changed) {
        // The constructor fixes mode at 1 whatever the arguments, so invoke always reaches its
        // default branch.
        this.mode = 1;
        this.name = name;
        this.duration = duration;
        this.start = start;
        this.middle = middle;
        this.end = end;
        this.enabled = enabled;
        this.callback = callback;
        this.scope = scope;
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
        switch (callKind) {
            default:
                Function0 middleAction = (Function0) middle;
                Function3 endContent = (Function3) end;
                Function0 callbackAction = (Function0) callback;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // OR-ing in 1 sets the lowest changed bit before updateChangedFlags, so a captured
                // 6 becomes 7.
                int changedBits2 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                SettingsScreens.sectionEntry(this.name, this.duration, this.start, middleAction, endContent, this.enabled, callbackAction, this.scope, composer2, changedBits2);
                return unit;
        }
    }
}
