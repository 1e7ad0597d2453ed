// TitleBarUpdate: recomposes SettingsScreens.titleBar with the same arguments (layout 0 centred, 1 the other one).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TitleBarUpdate implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final String subtitle;
    public final Function0 onBack;
    public final boolean backEnabled;
    public final Function2 actions;
    public final Function2 navigationIcon;
    public final boolean centerTitle;
    public final int changed;
    public final int defaults;
    public final int layout;

    public TitleBarUpdate(String title, String subtitle, Function0 onBack, boolean backEnabled, Function2 actions, Function2 navigationIcon, boolean centerTitle, int changed, int defaults, int layout) {
        this.title = title;
        this.subtitle = subtitle;
        this.onBack = onBack;
        this.backEnabled = backEnabled;
        this.actions = actions;
        this.navigationIcon = navigationIcon;
        this.centerTitle = centerTitle;
        this.changed = changed;
        this.defaults = defaults;
        this.layout = layout;
    }

    @Override
    public final Unit invoke(Composer composer, Integer force) {
        SettingsScreens.titleBar(this.title, this.subtitle, this.onBack, this.backEnabled, this.actions, this.navigationIcon, this.centerTitle, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
