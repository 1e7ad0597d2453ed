package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of UiHelpersKt.renderItemCard. */
public final class RenderItemBlock implements Function2 {
    public final ItemModel model;
    public final boolean active;
    public final boolean emphasized;
    public final State background;
    public final Modifier accent;
    public final Object border;
    public final int changed;

    public RenderItemBlock(ItemModel model, boolean active, boolean emphasized, State background, Modifier accent, Object border, int changed) {
        this.model = model;
        this.active = active;
        this.emphasized = emphasized;
        this.background = background;
        this.accent = accent;
        this.border = border;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        UiHelpersKt.renderItemCard(this.model, this.active, this.emphasized, this.background, this.accent, this.border, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
