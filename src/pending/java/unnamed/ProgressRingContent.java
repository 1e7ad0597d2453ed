/*
 * Recomposition lambda that calls ApiHelper.drawProgressRing again with every argument it
 * captured. The changed and defaults masks are rebuilt with updateChangedFlags from the stored
 * ints before each call.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ProgressRingContent implements Function2 {
    /**
     * This value is used only to choose the switch branch, and both branches run identical code.
     */
    public final int changedFlags;
    public final List items;
    public final int itemCount;
    public final boolean selected;
    public final Modifier modifier;
    public final float innerRadius;
    public final float outerRadius;
    public final float gap;
    public final long startTime;
    public final long endTime;
    public final long trackColor;
    public final long progressColor;
    public final long fadeColor;
    public final Function1 content;
    /**
     * This value serves as the changed mask and gets its lowest bit set before updateChangedFlags.
     */
    public final int leftPadding;
    /**
     * This value is passed through updateChangedFlags as the defaults mask.
     */
    public final int rightPadding;
    /**
     * This value is handed unchanged to drawProgressRing as its final int argument.
     */
    public final int topPadding;

    public ProgressRingContent(final List list, final int n,
    final boolean b, final Modifier modifier, final float n2,
    final float n3, final float gap, final long startTime,
    final long endTime, final long trackColor, final long progressColor,
    final long fadeColor, final Function1 content,
    final int leftPadding, final int rightPadding,
    final int topPadding, final int changedFlags) {
        this.changedFlags = changedFlags;
        this.items = list;
        this.itemCount = n;
        this.selected = b;
        this.modifier = modifier;
        this.innerRadius = n2;
        this.outerRadius = n3;
        this.gap = gap;
        this.startTime = startTime;
        this.endTime = endTime;
        this.trackColor = trackColor;
        this.progressColor = progressColor;
        this.fadeColor = fadeColor;
        this.content = content;
        this.leftPadding = leftPadding;
        this.rightPadding = rightPadding;
        this.topPadding = topPadding;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        int variant = this.changedFlags;
        Unit unit = Unit.INSTANCE;
        int rightPadding = this.rightPadding;
        int leftPadding = this.leftPadding;
        switch (variant) {
            case 0: {
                Composer composer = (Composer)o;
                // With leftPadding 4, for example, the value 4 | 1 = 5 goes to updateChangedFlags.
                int changed = RecomposeScopeImplKt.updateChangedFlags(leftPadding | 1);
                int defaults = RecomposeScopeImplKt.updateChangedFlags(rightPadding);
                ApiHelper.drawProgressRing(this.items, this.itemCount, this.selected, this.modifier, this.innerRadius, this.outerRadius, this.gap, this.startTime, this.endTime, this.trackColor, this.progressColor, this.fadeColor, this.content, composer, changed, defaults, this.topPadding);
                return unit;
            }
            default: {
                Composer composer = (Composer)o;
                int changed = RecomposeScopeImplKt.updateChangedFlags(leftPadding | 1);
                int defaults = RecomposeScopeImplKt.updateChangedFlags(rightPadding);
                ApiHelper.drawProgressRing(this.items, this.itemCount, this.selected, this.modifier, this.innerRadius, this.outerRadius, this.gap, this.startTime, this.endTime, this.trackColor, this.progressColor, this.fadeColor, this.content, composer, changed, defaults, this.topPadding);
                return unit;
            }
        }
    }
}
