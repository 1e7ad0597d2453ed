// ConfigItemUpdate: recomposes SettingsScreens.configItem with the same arguments.
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ConfigItemUpdate implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final String subtitle;
    public final Function0 onClick;
    public final boolean shouldRender;
    public final ScrollState scrollState;
    public final Function2 primaryButtonImage;
    public final Modifier modifier;
    public final float borderRadius;
    public final float borderWidth;
    public final float verticalPadding;
    public final Function3 mainButtonLabel;
    public final Function2 mainButtonImage;
    public final long backgroundColor;
    public final boolean swipeBackEnabled;
    public final boolean centerTitle;
    public final boolean otherButtonImages;
    public final ComposableLambda content;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public ConfigItemUpdate(String title, String subtitle, Function0 onClick, boolean shouldRender, ScrollState scrollState, Function2 primaryButtonImage, Modifier modifier, float borderRadius, float borderWidth, float verticalPadding, Function3 mainButtonLabel, Function2 mainButtonImage, long backgroundColor, boolean swipeBackEnabled, boolean centerTitle, boolean otherButtonImages, ComposableLambda content, int changed, int changed1, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.shouldRender = shouldRender;
        this.scrollState = scrollState;
        this.primaryButtonImage = primaryButtonImage;
        this.modifier = modifier;
        this.borderRadius = borderRadius;
        this.borderWidth = borderWidth;
        this.verticalPadding = verticalPadding;
        this.mainButtonLabel = mainButtonLabel;
        this.mainButtonImage = mainButtonImage;
        this.backgroundColor = backgroundColor;
        this.swipeBackEnabled = swipeBackEnabled;
        this.centerTitle = centerTitle;
        this.otherButtonImages = otherButtonImages;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Unit invoke(Composer composer, Integer force) {
        SettingsScreens.configItem(this.title, this.subtitle, this.onClick, this.shouldRender, this.scrollState, this.primaryButtonImage, this.modifier, this.borderRadius, this.borderWidth, this.verticalPadding, this.mainButtonLabel, this.mainButtonImage, this.backgroundColor, this.swipeBackEnabled, this.centerTitle, this.otherButtonImages, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
