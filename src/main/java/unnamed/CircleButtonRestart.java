// CircleButtonRestart: recomposes ComponentsKt.circleIconButton with the same arguments.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CircleButtonRestart implements Function2<Composer, Integer, Unit> {
    public final ImageVector icon;
    public final String description;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;
    public final int kind;

    public CircleButtonRestart(ImageVector icon, String description, boolean enabled, Function0 onClick, int changed, int kind) {
        this.icon = icon;
        this.description = description;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer force) {
        ComponentsKt.circleIconButton(this.icon, this.description, this.enabled, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
