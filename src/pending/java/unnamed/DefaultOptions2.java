/*
 * One shared Compose Paint, created once at class load with setMode(0) and exposed as a static
 * instance.
 */
package unnamed;

import androidx.compose.ui.graphics.AndroidPaint_androidKt;
import androidx.compose.ui.graphics.Paint;

public abstract class DefaultOptions2 {

    public static final Paint instance;

    static {
        Paint handle = AndroidPaint_androidKt.Paint();
        handle.setMode(0);
        instance = handle;
    }
}
