/*
 * A composable lambda adapter. When called with a Composer, it renders
 * PhotoExportService.ShareTimelineEffect from the session id, the two flags and the three state
 * objects captured at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
public final class ActionInvoker2 implements Function2 {
    public final long sessionId;
    public final boolean withAnimation;
    public final boolean compact;
    public final PanelState source;
    public final PageStore target;
    public final ModeConditionSupplier mode;

    public ActionInvoker2(long sessionId, boolean withAnimation, boolean compact, PanelState source, PageStore target, ModeConditionSupplier mode, int flags) {
        this.sessionId = sessionId;
        this.withAnimation = withAnimation;
        this.compact = compact;
        this.source = source;
        this.target = target;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // The incoming changed bits in o1 are not used. A fixed 32769 is passed through
        // updateChangedFlags instead.
        int flags = RecomposeScopeImplKt.updateChangedFlags(32769);
        // The captured values are passed in constructor order, followed by the Composer and the
        // flags computed above.
        PhotoExportService.ShareTimelineEffect(this.sessionId, this.withAnimation, this.compact, this.source, this.target, this.mode, composer, flags);
        return Unit.INSTANCE;
    }
}
