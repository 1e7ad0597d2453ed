/*
 * Supplies a Canvas whose overrides hold no state and do no work: each one throws
 * UnsupportedOperationException before reading any argument, so null or out-of-range values never
 * change the outcome. No call order lets any method here succeed, so it must not be handed to code
 * that actually draws.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.graphics.Path;

/**
 * Canvas stub whose every operation throws, for places where no real drawing surface exists; any
 * draw call through it fails at once.
 */
public final class UnsupportedCanvas implements Canvas {

    /**
     * Stateless, so one shared instance suffices.
     */
    public static final UnsupportedCanvas INSTANCE = new UnsupportedCanvas();

    @Override
    public final void drawPath(Path curve, Paint paintHandle) {
        throw new UnsupportedOperationException();
    }

    /**
     * Transform calls such as translate, rotate, scale and concat throw as well, so no matrix
     * change is recorded before a later draw.
     */
    @Override
    public final void translate(float f, float f2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void rotate(float f) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawRoundRect(float f, float f2, float f3, float f4, float f5, float f6, Paint paintHandle) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawCircle(float f, long j, Paint paintHandle) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawRect(float f, float f2, float f3, float f4, Paint paintHandle) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void saveLayer(Rect imageHandle, Paint paintHandle) {
        throw new UnsupportedOperationException();
    }

    /**
     * Clipping throws for every op value; the int argument is never inspected.
     */
    @Override
    public final void clipRect(float f, float f2, float f3, float f4, int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void scale(float f, float f2) {
        throw new UnsupportedOperationException();
    }

    /**
     * State-stack calls fail just like drawing ones, so a save followed by restore throws at the
     * first step.
     */
    @Override
    public final void save() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawOval(float f, float f2, float f3, float f4, Paint paintHandle) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void restore() {
        throw new UnsupportedOperationException();
    }

    /**
     * The depth toggles throw like the rest, so enableZ and disableZ cannot bracket other calls.
     */
    @Override
    public final void enableZ() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawLine(long j, long j2, Paint paintHandle) {
        throw new UnsupportedOperationException();
    }

    /**
     * The bitmap and the four long arguments are ignored, and the throw comes before either could
     * be dereferenced.
     */
    @Override
    public final void drawShapeRect(ImageBitmap pathShape, long j, long j2, long j3, long j4, Paint paintHandle) {
        throw new UnsupportedOperationException();
    }

    /**
     * The array is never read or kept, so a null or wrongly sized array fails with the same
     * exception.
     */
    @Override
    public final void concat(float[] fArr) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void disableZ() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawArc(float f, float f2, float f3, float f4, float f5, float f6, boolean z, Paint paintHandle) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawShape(ImageBitmap pathShape, Paint paintHandle) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clipCurve(Path curve) {
        throw new UnsupportedOperationException();
    }
}
