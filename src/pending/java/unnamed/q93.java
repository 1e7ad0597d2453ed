/*
 * Draws through subclass hooks from the final method c. It forwards alpha and color-filter changes
 * only when they differ from the cached values, shrinks the canvas area to the requested size,
 * draws only when something is visible, and restores the area even when drawing fails.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.unit.LayoutDirection;
public abstract class q93 {
    public Paint a;
    public ColorFilterHolder b;
    public float c;
    public LayoutDirection d;

    /**
     * Starts at full opacity and left-to-right, so a first call with alpha 1.0 does not call a.
     */
    public q93() {
        this.c = 1.0f;
        this.d = LayoutDirection.Ltr;
    }


    public abstract void a(float f);

    public abstract void b(ColorFilterHolder colorFilterHolder);

    public abstract long d();

    public abstract void e(Closeable2 closeable2);


    /**
     * size packs a float width in its high 32 bits and a float height in its low 32 bits, the same
     * layout that is read from the draw state.
     */
    public final void c(Closeable2 scope, long size, float alpha, ColorFilterHolder colorFilter) {
        DrawState drawState = scope.drawState;
        if (this.c != alpha) {
            a(alpha);
            this.c = alpha;
        }
        if (!Intrinsics.areEqual(this.b, colorFilter)) {
            b(colorFilter);
            this.b = colorFilter;
        }
        LayoutDirection receiver = scope.getLayoutDirection();
        // Layout direction is only cached; no hook is called when it changes.
        if (this.d != receiver) {
            this.d = receiver;
        }
        float width = Float.intBitsToFloat((int) (drawState.size() >> 32));
        int drawSize = (int) (size >> 32);
        // For a 100 by 80 draw area and a 60 by 50 size, the differences are 40 and 30, the
        // amounts the area is reduced by and later given back.
        float widthDiff = width - Float.intBitsToFloat(drawSize);
        float lastColorFilter = Float.intBitsToFloat((int) (drawState.size() & 0xffffffffL));
        int i = (int) (size & 0xffffffffL);
        float heightDiff = lastColorFilter - Float.intBitsToFloat(i);
        // Shrinks the drawing area to the requested size, undone after drawing
        ((CanvasHandle) drawState.target.canvas).setRectSize(0.0f, 0.0f, widthDiff, heightDiff);
        // Nothing is drawn at zero or negative alpha or with a zero or negative dimension, but the
        // area is still reduced and then restored.
        if (alpha > 0.0f) {
            try {
                if (Float.intBitsToFloat(drawSize) > 0.0f && Float.intBitsToFloat(i) > 0.0f) {
                    e(scope);
                }
            } catch (Throwable t) {
                ((CanvasHandle) drawState.target.canvas).setRectSize(-0.0f, -0.0f, -widthDiff, -heightDiff);
                // The area is restored before the exception propagates, so the canvas is not left
                // shrunk.
                throw t;
            }
        }
        ((CanvasHandle) drawState.target.canvas).setRectSize(-0.0f, -0.0f, -widthDiff, -heightDiff);
    }
}
