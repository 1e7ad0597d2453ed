package unnamed;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Case 1 of ComposableAction (ShareAndMotionUtils.ShareLinkEffect, not in the tree), which nothing in the tree builds; kept
// out of the build. Case 4 (visibility.StateSyncEffects) is back in ComposableAction.
public final class ComposableActionRest implements Function2 {
    public final int caseIndex;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;

    /**
     * Generic constructor: caseIndex comes from i2, and i is not used.
     */
    public ComposableActionRest(Object obj, Object obj2, boolean z, Object obj3, int i, int i2) {
        this.caseIndex = i2;
        this.first = obj;
        this.second = obj2;
        this.flag = z;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Each case casts the fields back to the types its constructor stored. A mismatched
        // constructor and caseIndex would throw ClassCastException.
        switch (this.caseIndex) {
            case 1:
                Context context = (Context) this.first;
                ExportItem exportItem = (ExportItem) this.second;
                ShareAndMotionUtils.ShareLinkEffect(context, exportItem, this.flag, (FilePickerState) this.third, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
