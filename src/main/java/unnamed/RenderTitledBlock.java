package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of UiHelpersKt.renderTitledText. */
public final class RenderTitledBlock implements Function2 {
    public final String title;
    public final String detail;
    public final long primaryColor;
    public final long detailColor;
    public final TextShadow shadow;
    public final long glowColor;
    public final Modifier modifier;
    public final int changed;

    public RenderTitledBlock(String title, String detail, long primaryColor, long detailColor, TextShadow shadow, long glowColor, Modifier modifier, int changed) {
        this.title = title;
        this.detail = detail;
        this.primaryColor = primaryColor;
        this.detailColor = detailColor;
        this.shadow = shadow;
        this.glowColor = glowColor;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        UiHelpersKt.renderTitledText(this.title, this.detail, this.primaryColor, this.detailColor, this.shadow, this.glowColor, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
