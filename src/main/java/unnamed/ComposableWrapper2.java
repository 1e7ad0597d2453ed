/*
 * Captures every argument of a VideoUiHelpers.VideoPanel call so Compose can replay it later as a
 * two-argument function taking a Composer and an integer. invoke ignores that incoming integer,
 * sets the lowest bit of the stored flags, passes them through
 * RecomposeScopeImplKt.updateChangedFlags and repeats the call with the saved values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
public final class ComposableWrapper2 implements Function2 {
    public final boolean enabled;
    public final boolean selected;
    public final boolean focused;
    public final boolean hovered;
    public final Modifier shape;
    public final Object tag;
    public final boolean clipped;
    public final ComposableLambda colors;
    public final int startWidth;
    public final int startHeight;

    /**
     * Parameters map to fields in order; playerView is stored as shape, userTag as tag, needClip
     * as clipped and startTag as startWidth.
     */
    public ComposableWrapper2(boolean enabled, boolean selected, boolean focused, boolean hovered, Modifier playerView, Object userTag, boolean needClip, ComposableLambda colors, int startTag, int startHeight) {
        this.enabled = enabled;
        this.selected = selected;
        this.focused = focused;
        this.hovered = hovered;
        this.shape = playerView;
        this.tag = userTag;
        this.clipped = needClip;
        this.colors = colors;
        this.startWidth = startTag;
        this.startHeight = startHeight;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        Composer composer2 = (Composer) composer;
        ((Integer) obj).intValue();
        // OR with 1 sets the lowest bit whatever the stored value, so stored flags of 6 become 7
        // before updateChangedFlags adjusts them.
        int startWidth = RecomposeScopeImplKt.updateChangedFlags(this.startWidth | 1);
        VideoUiHelpers.VideoPanel(this.enabled, this.selected, this.focused, this.hovered, this.shape, this.tag, this.clipped, this.colors, composer2, startWidth, this.startHeight);
        return Unit.INSTANCE;
    }
}
