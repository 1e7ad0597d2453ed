/*
 * Stores every argument for one ByteMatcher.listItem call so that the item can be composed again
 * later with identical values. The constructor only copies its thirteen parameters into final
 * fields. Each invoke then casts its first argument to a Composer, turns the stored flags and
 * index into changed masks, and repeats the same call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
/**
 * Captures list item arguments so the item can be recomposed later with the same values.
 */
public final class ComposableInvocation implements Function2 {
    public final int depth;
    public final boolean isFirst;
    public final boolean isLast;
    public final bm2 endPoint;
    public final Function0 trailing;
    public final Function2 iconPainter;
    /**
     * invoke uses index only as the second changed mask for listItem, after passing it through
     * updateChangedFlags.
     */
    public final int index;
    public final Function0 leading;
    public final bm2 startPoint;
    public final Function0 label;
    public final UserSession style;
    public final String tag;
    public final int flags;

    public ComposableInvocation(boolean isFirst, boolean isLast, int depth, String tag, UserSession style, Function0 label, Function2 iconPainter, bm2 startPoint, bm2 endPoint, Function0 trailing, Function0 leading, int flags, int index) {
        this.isFirst = isFirst;
        this.isLast = isLast;
        this.depth = depth;
        this.tag = tag;
        this.style = style;
        this.label = label;
        this.iconPainter = iconPainter;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.trailing = trailing;
        this.leading = leading;
        this.flags = flags;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The incoming changed mask is unboxed but ignored, because the masks stored in this
        // object decide the update instead.
        Composer x = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets bit 1 on flags before converting, which forces this recomposition to update.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int i2 = RecomposeScopeImplKt.updateChangedFlags(this.index);
        // Arguments keep constructor order, and the composer goes after leading and before both
        // masks.
        ByteMatcher.listItem(this.isFirst, this.isLast, this.depth, this.tag, this.style, this.label, this.iconPainter, this.startPoint, this.endPoint, this.trailing, this.leading, x, i, i2);
        return Unit.INSTANCE;
    }
}
