// PanelContentLambda: the card of ComponentsKt.dropdownPanel (Scaffolds.dropdownCard): the content in the theme's surface, faded in with the panel's progress.
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class PanelContentLambda implements Function3 {
    public final Animatable progress;
    public final AppThemeColors colors;
    public final ComposableLambda content;
    public final Shape shape;
    public final int kind;

    public PanelContentLambda(Animatable progress, AppThemeColors colors, ComposableLambda content, Shape shape, int kind) {
        this.progress = progress;
        this.colors = colors;
        this.content = content;
        this.shape = shape;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        Scaffolds.dropdownCard(this.progress, this.colors, this.content, this.shape, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
