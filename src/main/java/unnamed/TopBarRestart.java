// TopBarRestart: recomposes ComponentsKt.topBar with the same arguments.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TopBarRestart implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final boolean backEnabled;
    public final Function0 onBack;
    public final boolean moreEnabled;
    public final Function0 onMore;
    public final Function2 leading;
    public final Function2 titleContent;
    public final ComposableLambda actions;
    public final int changed;
    public final int defaults;

    public TopBarRestart(String title, boolean backEnabled, Function0 onBack, boolean moreEnabled, Function0 onMore, Function2 leading, Function2 titleContent, ComposableLambda actions, int changed, int defaults) {
        this.title = title;
        this.backEnabled = backEnabled;
        this.onBack = onBack;
        this.moreEnabled = moreEnabled;
        this.onMore = onMore;
        this.leading = leading;
        this.titleContent = titleContent;
        this.actions = actions;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Unit invoke(Composer composer, Integer force) {
        ComponentsKt.topBar(this.title, this.backEnabled, this.onBack, this.moreEnabled, this.onMore, this.leading, this.titleContent, this.actions, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
