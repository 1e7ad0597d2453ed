/*
 * Restarts a menu-item composable: it stores menuItem's arguments, and when the composer calls it
 * again it calls ComponentsKt.menuItem with the same title, icon, duration, click handler and
 * index.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
public final class ResultLambda
    implements Function2 {
    public final String title;
    public final ImageVector style;
    public final long durationMillis;
    public final Function0 onClick;
    public final int flags;
    public final int index;

    public ResultLambda(String title, ImageVector style, long durationMillis, Function0 onClick, int flags, int index) {
        this.title = title;
        this.style = style;
        this.durationMillis = durationMillis;
        this.onClick = onClick;
        this.flags = flags;
        this.index = index;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        // The incoming int is only cast; the flags passed on come from the stored flags with the
        // lowest bit set, run through updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ComponentsKt.menuItem(this.title, this.style, this.durationMillis, this.onClick, composer, changed, this.index);
        return Unit.INSTANCE;
    }
}
