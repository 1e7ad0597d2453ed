/*
 * Compose callback that calls visibility.TaskEffect with seven values captured at construction. It
 * passes along the Composer it receives as its first argument and always returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Lambda that calls visibility.TaskEffect with the captured values, ignoring its second argument; the
 * mask constructor argument is never stored.
 */
public final class ContextStateInvoker implements Function2 {
    public final Context context;
    public final boolean firstFlag;
    public final String text;
    public final boolean secondFlag;
    public final int firstValue;
    public final int secondValue;
    public final MembershipState session;

    public ContextStateInvoker(Context context, boolean firstFlag, String text, boolean secondFlag, int firstValue, int secondValue, MembershipState session, int mask) {
        this.context = context;
        this.firstFlag = firstFlag;
        this.text = text;
        this.secondFlag = secondFlag;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.session = session;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The changed flags are derived from a fixed constant on each call, so TaskEffect sees the
        // same flags on every recomposition whatever the caller reports.
        int changed = RecomposeScopeImplKt.updateChangedFlags(16777217);
        // The first argument must be a Composer; any other object fails the cast with a
        // ClassCastException.
        visibility.TaskEffect(this.context, this.firstFlag, this.text, this.secondFlag, this.firstValue, this.secondValue, this.session, (Composer) obj, changed);
        return Unit.INSTANCE;
    }
}
