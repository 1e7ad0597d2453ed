/*
 * Leading-margin span that reserves no margin. On the layout's last line, and only when that line
 * is ellipsized, it shifts the canvas horizontally by the sum of the left and right ellipsized
 * padding that Compose computes for that line.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;
import androidx.compose.ui.text.android.style.IndentationFixSpan_androidKt;

public final class EllipsisLeadingMarginSpan implements LeadingMarginSpan {
    @Override
    public final int getLeadingMargin(boolean z) {
        return 0;
    }

    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int i, int i2, int i3, int i4, int i5, CharSequence charSequence, int i6, int i7, boolean z, Layout layout) {
        // Without a layout or a paint there is nothing to measure, so drawing is left untouched.
        if (layout == null || paint == null) {
            return;
        }
        int lineForOffset = layout.getLineForOffset(i6);
        if (lineForOffset != layout.getLineCount() - 1) {
            return;
        }
        ThreadLocal threadLocal = ThreadLocalStore.buffer;
        if (layout.getEllipsisCount(lineForOffset) <= 0) {
            return;
        }
        float startShift = IndentationFixSpan_androidKt.getEllipsizedLeftPadding(layout, lineForOffset, paint);
        float shift = IndentationFixSpan_androidKt.getEllipsizedRightPadding(layout, lineForOffset, paint) + startShift;
        // A total shift of zero skips translate; any translation applied is left in place when the
        // method returns.
        if (shift == 0.0f) {
            return;
        }
        canvas.getClass();
        canvas.translate(shift, 0.0f);
    }
}
