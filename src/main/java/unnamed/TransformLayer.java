/*
 * Graphics-layer scope that records only rotation and scale, then applies their inverse to a
 * canvas. drawWithMatrix stores the draw size, density and font scale, runs the caller's lambda
 * against this object so it can set properties, and transforms the canvas by the inverse of what
 * was set. Most setters ignore their argument, so only rotation, scaleX and scaleY affect drawing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.RenderEffect;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.DrawTransform;
import androidx.compose.ui.unit.Density;
public final class TransformLayer extends LayerScopeBase {
    /**
     * Holds the draw size from DrawScopes.size, returned by getTimestamp.
     */
    public long timestamp;
    /**
     * Holds the density, returned by getDensity.
     */
    public float width;
    /**
     * Holds the font scale, returned by getFontScale.
     */
    public float height;
    public float scaleX;
    public float scaleY;
    public float rotation;
    /**
     * Pooled 16-float buffer, taken lazily the first time a rotation is applied and reused
     * afterwards.
     */
    public float[] matrix;

    /**
     * Like most setters here, this drops its argument: only rotation and scale are recorded.
     */
    @Override // unnamed.Canvas2
    public final void setAlpha(float f) {
    }

    public final void setBlendMode(int i) {
    }

    @Override // unnamed.Canvas2
    public final void setCameraDistance(float f) {
    }

    @Override // unnamed.Canvas2
    public final void setClip(boolean z) {
    }

    @Override // unnamed.Canvas2
    public final void setColorFilter(ColorFilter interpolatorSource) {
    }

    public final void setCompositingStrategy(int i) {
    }

    public final void setDuration(long j) {
    }

    @Override // unnamed.Canvas2
    public final void setRotationZ(float f) {
        this.rotation = f;
    }

    @Override // unnamed.Canvas2
    public final void setShadowElevation(float f) {
    }

    public final void setSpotColor(long j) {
    }

    public final void setTimeOffset(long j) {
    }

    @Override // unnamed.Canvas2
    public final void setTranslationX(float f) {
    }

    @Override // unnamed.Canvas2
    public final void setTranslationY(float f) {
    }

    @Override // unnamed.Canvas2
    public final void setRenderEffect(RenderEffect colorFilterHolder) {
    }

    @Override // unnamed.Canvas2
    public final float getScaleY() {
        return this.scaleY;
    }

    @Override // unnamed.Canvas2
    public final void setScaleX(float f) {
        this.scaleX = f;
    }

    @Override // unnamed.Canvas2
    public final void setScaleY(float f) {
        this.scaleY = f;
    }

    /**
     * Rotation and scale are never cleared between calls, so values from an earlier lambda carry
     * over when the next one leaves them unset.
     */
    public final void drawWithMatrix(DrawTransform canvas, Density installRequest, Function1 transform) {
        DrawTransform canvasContext = canvas;
        this.timestamp = DrawScopes.size(canvasContext);
        this.width = installRequest.getDensity();
        this.height = installRequest.getFontScale();
        transform.invoke(this);
        float f = this.rotation;
        float f2 = this.scaleX;
        float f3 = this.scaleY;
        // Without rotation the inverse is a plain reciprocal scale about the origin. For example,
        // scaleX 2 and scaleY 4 give 0.5 and 0.25. A zero scale has no inverse, so nothing is
        // applied.
        if (f == 0.0f) {
            if (f2 == 0.0f || f3 == 0.0f) {
                return;
            }
            DrawScopes.scale(canvas, 1 / f2, 1 / f3, 0L);
            return;
        }
        float[] fArr = this.matrix;
        if (fArr == null) {
            fArr = MatrixPool.acquire();
            this.matrix = fArr;
        }
        // A buffer shorter than a 4x4 matrix cannot be passed on, so the transform is skipped.
        if (fArr.length < 16) {
            return;
        }
        double radians = Math.toRadians(f);
        float fSin = (float) Math.sin(radians);
        float fCos = (float) Math.cos(radians);
        // These four values form the forward rotate-and-scale matrix. Its determinant works out to
        // scaleX × scaleY, so it is zero exactly when either scale is zero.
        float f4 = fCos * f2;
        float f5 = fSin * f3;
        float f6 = (-fSin) * f2;
        float f7 = fCos * f3;
        float f8 = (f4 * f7) - (f5 * f6);
        if (f8 == 0.0f) {
            return;
        }
        // inverse of the 2x2 rotate-and-scale part
        float f9 = 1.0f / f8;
        // Only the upper-left 2x2 entries are written. For example, at 90° with scale 1 the
        // determinant is 1, and the entries become 0, -1, 1, 0.
        fArr[0] = f7 * f9;
        fArr[1] = (-f5) * f9;
        fArr[4] = (-f6) * f9;
        fArr[5] = f4 * f9;
        DrawScopes.transform(canvasContext, fArr);
    }

    @Override // unnamed.Canvas2
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override // unnamed.Canvas2
    public final float getDensity() {
        return this.width;
    }

    @Override // unnamed.Canvas2
    public final float getFontScale() {
        return this.height;
    }

    @Override // unnamed.Canvas2
    public final void setShape(Shape renderNodeBase) {
    }

    public final void flush() {
    }

    @Override // unnamed.Canvas2
    public final float getScaleX() {
        return this.scaleX;
    }

    public final void reset() {
    }
}
