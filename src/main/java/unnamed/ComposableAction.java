/*
 * Compose content lambda that holds up to three captured objects and a boolean, and on
 * invoke(composer, changed) passes them to one of several composable functions chosen by
 * caseIndex. Each typed constructor fixes the case number and the slot each argument lands in.
 * invoke casts the slots back using that same layout, so a constructor and its case must be
 * changed together. The generic six-argument constructor takes the case from its last argument and
 * drops its fifth.
 */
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

// Case 1 (ShareLinkEffect, not in the tree), which nothing builds, waits in ComposableActionRest.
public final class ComposableAction implements Function2 {
    public final int caseIndex;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;

    /**
     * caseIndex comes from i2 and i is not stored; with i2 = 0, first and second must hold Strings
     * and third a Function0, or the casts in case 0 throw.
     */
    public ComposableAction(Object obj, Object obj2, boolean z, Object obj3, int i, int i2) {
        this.caseIndex = i2;
        this.first = obj;
        this.second = obj2;
        this.flag = z;
        this.third = obj3;
    }

    /**
     * Builds case 3. onFirst goes into third and onSecond into second, and case 3 reads them back
     * in that order, so collectionCard receives onFirst then onSecond. The trailing int is
     * ignored.
     */
    public ComposableAction(BatchShareConfig config, boolean flag, Function0 onFirst, Function0 onSecond, int i) {
        this.caseIndex = 3;
        this.first = config;
        this.flag = flag;
        this.third = onFirst;
        this.second = onSecond;
    }

    /**
     * Builds case 4, which the default branch handles; the trailing int is ignored.
     */
    public ComposableAction(Context context, WorkspaceBadgeCache cache, String text, boolean flag, int i) {
        this.caseIndex = 4;
        this.second = context;
        this.third = cache;
        this.first = text;
        this.flag = flag;
    }

    /**
     * Builds case 2: the Density to provide to nested content, plus the flag, transform and state
     * that are handed to ContentLambda2.
     */
    public ComposableAction(Density installRequest, boolean flag, Function1 transform, MutableState state) {
        this.caseIndex = 2;
        this.first = installRequest;
        this.flag = flag;
        this.second = transform;
        this.third = state;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.caseIndex) {
            case 0:
                String str = (String) this.first;
                String str2 = (String) this.second;
                // Case 0 ignores p1 and passes a fixed 55 through updateChangedFlags in place of
                // the caller's changed bits.
                MediaExportKt.navigationRow(str, str2, this.flag, (Function0) this.third, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(55));
                return Unit.INSTANCE;
            case 2:
                Density installRequest = (Density) this.first;
                MutableState stateHolder5 = (MutableState) this.third;
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                // When the low two changed bits equal 2, the caller reports no changes, so the
                // composer may skip this group; bit 0 is passed along as the second argument.
                if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    // Everything composed inside sees installRequest as LocalDensity; the inner
                    // lambda is remembered under a fixed key, so recomposition reuses it.
                    CompositionLocalKt.CompositionLocalProvider(CompositionLocalsKt.getLocalDensity().provides(installRequest), (Function2) ComposableLambdaKt.rememberComposableLambda(-2031752557, true, new ContentLambda2(this.flag, (Function1) this.second, stateHolder5, 4), composer, 54), composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                MotionPhotoUtils.collectionCard((BatchShareConfig) this.first, this.flag, (Function0) this.third, (Function0) this.second, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Reached for caseIndex 4 and for any value other than 0, 2 or 3, so a generic
            // instance with another index needs a Context, a WorkspaceBadgeCache and a String in
            // these slots.
            default:
                Context context2 = (Context) this.second;
                WorkspaceBadgeCache workspaceBadgeCache = (WorkspaceBadgeCache) this.third;
                visibility.StateSyncEffects(context2, workspaceBadgeCache, (String) this.first, this.flag, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(65));
                return Unit.INSTANCE;
        }
    }
}
