/*
 * Abstract base holding a MotionTracker; subclasses implement dispatchScroll.
 */
package unnamed;

import androidx.compose.ui.graphics.Paint;

public abstract class DragHandler {
    public MotionTracker tracker;

    public abstract void dispatchScroll(float value, long packedSize, Paint paint);
}
