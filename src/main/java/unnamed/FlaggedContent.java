/*
 * Compose restart lambda that re-runs switchRow with the captured title, subtitle, icon and badge
 * flags and click callback. It returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
public final class FlaggedContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final boolean showIcon;
    public final boolean showBadge;
    public final Function1 onClick;
    public final int flags;

    public FlaggedContent(String title, String subtitle, boolean showIcon, boolean showBadge, Function1 onClick, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.showIcon = showIcon;
        this.showBadge = showBadge;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming change mask is ignored: bit 0 is set on the captured flags, which are then
        // passed through updateChangedFlags before being forwarded.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ComponentsKt.switchRow(this.title, this.subtitle, this.showIcon, this.showBadge, this.onClick, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
