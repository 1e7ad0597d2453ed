// BackButtonUpdate: recomposes SettingsScreens.backButton with the same arguments.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BackButtonUpdate implements Function2<Composer, Integer, Unit> {
    public final Function0 onClick;
    public final boolean enabled;
    public final String contentDescription;
    public final long buttonColor;
    public final long contentColor;
    public final boolean isIconOnly;
    public final int changed;
    public final int defaults;

    public BackButtonUpdate(Function0 onClick, boolean enabled, String contentDescription, long buttonColor, long contentColor, boolean isIconOnly, int changed, int defaults) {
        this.onClick = onClick;
        this.enabled = enabled;
        this.contentDescription = contentDescription;
        this.buttonColor = buttonColor;
        this.contentColor = contentColor;
        this.isIconOnly = isIconOnly;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Unit invoke(Composer composer, Integer force) {
        SettingsScreens.backButton(this.onClick, this.enabled, this.contentDescription, this.buttonColor, this.contentColor, this.isIconOnly, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
