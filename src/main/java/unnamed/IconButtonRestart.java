// IconButtonRestart: recomposes ComponentsKt.toolbarIconButton with the same arguments.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconButtonRestart implements Function2<Composer, Integer, Unit> {
    public final ImageVector icon;
    public final String description;
    public final boolean enabled;
    public final Function0 onClick;
    public final float size;
    public final int changed;
    public final int defaults;

    public IconButtonRestart(ImageVector icon, String description, boolean enabled, Function0 onClick, float size, int changed, int defaults) {
        this.icon = icon;
        this.description = description;
        this.enabled = enabled;
        this.onClick = onClick;
        this.size = size;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Unit invoke(Composer composer, Integer force) {
        ComponentsKt.toolbarIconButton(this.icon, this.description, this.enabled, this.onClick, this.size, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
