/*
 * Compose content lambda with two variants chosen by classId. Variant 0 draws a full-width card
 * column whose body is built from a stamp album entry and its click action. Variant 1 draws the
 * stamp detail section for the same pair. The int taken by the second constructor only selects
 * that constructor and is never stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
public final class ComposableSlotContent implements Function2 {
    public final int classId;
    public final StampAlbumEntry state;
    public final Function0 resource;

    public ComposableSlotContent(StampAlbumEntry stampAlbumEntry, Function0 clickAction) {
        this.classId = 0;
        this.state = stampAlbumEntry;
        this.resource = clickAction;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        Unit unit = Unit.INSTANCE;
        Function0 clickAction = this.resource;
        StampAlbumEntry stampAlbumEntry = this.state;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                int flags = num;
                // The body runs only when shouldExecute, given the low bits of the changed flags,
                // says this group must compose; otherwise skipping to the group end keeps its
                // previous output.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    MediaExportKt.cardColumn(SizeModifiers.fillMaxWidth(1.0f, Modifier.Companion), ComposableLambdaKt.rememberComposableLambda(-791494197, true, new DispatchLambda(18, stampAlbumEntry, clickAction), composer, 54), composer, 54, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                // A null flags argument throws NullPointerException here, before anything is
                // drawn.
                num.getClass();
                StampGallery.StampDetailSection(stampAlbumEntry, clickAction, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
        }
    }

    public ComposableSlotContent(StampAlbumEntry stampAlbumEntry, Function0 clickAction, int i) {
        this.classId = 1;
        this.state = stampAlbumEntry;
        this.resource = clickAction;
    }
}
