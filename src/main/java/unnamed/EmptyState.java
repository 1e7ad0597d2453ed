/*
 * Holds one shared Compose Paint. It is created once, when the class loads, and its framework
 * paint uses the fill style.
 */
package unnamed;

import androidx.compose.ui.graphics.AndroidPaint_androidKt;
import androidx.compose.ui.graphics.Paint;

public abstract class EmptyState {
    public static final Paint EMPTY;

    static {
        Paint paint = AndroidPaint_androidKt.Paint();
        paint.asFrameworkPaint().setStyle(android.graphics.Paint.Style.FILL);
        EMPTY = paint;
    }
}
