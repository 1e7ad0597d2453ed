package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Captures list item arguments so the item can be recomposed later with the same values.
 */
public final class ComposableInvocation implements c81 {
    public final int depth;
    public final boolean isFirst;
    public final boolean isLast;
    public final bm2 endPoint;
    public final m71 trailing;
    public final c81 iconPainter;
    public final int index;
    public final m71 leading;
    public final bm2 startPoint;
    public final m71 label;
    public final UserSession style;
    public final String tag;
    public final int flags;

    public ComposableInvocation(boolean isFirst, boolean isLast, int depth, String tag, UserSession style, m71 label, c81 iconPainter, bm2 startPoint, bm2 endPoint, m71 trailing, m71 leading, int flags, int index) {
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
    public final Object i(Object obj, Object obj2) {
        x81 x = (x81) obj;
        ((Integer) obj2).intValue();
        // Sets bit 1 on flags before converting, which forces this recomposition to update.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int i2 = RecomposeScopeImplKt.updateChangedFlags(this.index);
        ByteMatcher.listItem(this.isFirst, this.isLast, this.depth, this.tag, this.style, this.label, this.iconPainter, this.startPoint, this.endPoint, this.trailing, this.leading, x, i, i2);
        return gl4.a;
    }
}
