// ToolTileRestart: recomposes ComponentsKt.toolTile with the same arguments.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToolTileRestart implements Function2<Composer, Integer, Unit> {
    public final String label;
    public final ImageVector icon;
    public final boolean selected;
    public final boolean enabled;
    public final boolean dimmed;
    public final float width;
    public final String badge;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public ToolTileRestart(String label, ImageVector icon, boolean selected, boolean enabled, boolean dimmed, float width, String badge, Function0 onClick, int changed, int defaults) {
        this.label = label;
        this.icon = icon;
        this.selected = selected;
        this.enabled = enabled;
        this.dimmed = dimmed;
        this.width = width;
        this.badge = badge;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Unit invoke(Composer composer, Integer force) {
        ComponentsKt.toolTile(this.label, this.icon, this.selected, this.enabled, this.dimmed, this.width, this.badge, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
