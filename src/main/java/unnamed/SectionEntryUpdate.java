// SectionEntryUpdate: recomposes SettingsScreens.sectionEntry with the same arguments.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SectionEntryUpdate implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final long buttonColor;
    public final Function0 onClick;
    public final Function0 contentDescription;
    public final Function3 shouldRender;
    public final boolean buttonState;
    public final Function0 contentColor;
    public final ComposableLambda contentState;
    public final int changed;

    public SectionEntryUpdate(String title, long buttonColor, Function0 onClick, Function0 contentDescription, Function3 shouldRender, boolean buttonState, Function0 contentColor, ComposableLambda contentState, int changed) {
        this.title = title;
        this.buttonColor = buttonColor;
        this.onClick = onClick;
        this.contentDescription = contentDescription;
        this.shouldRender = shouldRender;
        this.buttonState = buttonState;
        this.contentColor = contentColor;
        this.contentState = contentState;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer force) {
        SettingsScreens.sectionEntry(this.title, this.buttonColor, this.onClick, this.contentDescription, this.shouldRender, this.buttonState, this.contentColor, this.contentState, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
