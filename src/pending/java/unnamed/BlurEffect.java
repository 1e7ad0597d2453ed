/*
 * Value object describing a blur: separate x and y radii, an edge treatment code and an optional
 * input effect. It is turned into an Android RenderEffect on demand. equals compares all four
 * fields, with floats compared by ==. hashCode combines the same fields, and toString prints the
 * edge treatment by name.
 */
package unnamed;

import android.graphics.RenderEffect;
import kotlin.jvm.internal.Intrinsics;

public final class BlurEffect extends RenderNodeBase {
    public final RenderNodeBase inputFilter;
    public final int edgeTreatment;
    public final float radiusX;
    public final float radiusY;

    public BlurEffect(RenderNodeBase renderEffect, float radiusX, float radiusY, int edgeTreatment) {
        this.inputFilter = renderEffect;
        this.radiusX = radiusX;
        this.radiusY = radiusY;
        this.edgeTreatment = edgeTreatment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BlurEffect)) {
            return false;
        }
        BlurEffect blurEffect = (BlurEffect) other;
        return this.radiusX == blurEffect.radiusX && this.radiusY == blurEffect.radiusY && this.edgeTreatment == blurEffect.edgeTreatment && Intrinsics.areEqual(this.inputFilter, blurEffect.inputFilter);
    }

    @Override
    public final RenderEffect createRenderEffect() {
        float f1 = this.radiusX;
        float f2 = this.radiusY;
        // A zero radius on both axes yields a zero offset effect, which passes content through
        // unmoved, instead of a blur.
        if (f1 == 0.0f && f2 == 0.0f) {
            return RenderEffect.createOffsetEffect(0.0f, 0.0f);
        }
        RenderNodeBase renderNodeBase = this.inputFilter;
        int edgeTreatment = this.edgeTreatment;
        // Without an input, the blur applies to the content being drawn; otherwise it blurs the
        // input's effect. In both cases toTileMode maps the edge treatment code to a
        // Shader.TileMode.
        if (renderNodeBase == null) {
            return RenderEffect.createBlurEffect(f1, f2, PhotoUtilKt.toTileMode(edgeTreatment));
        }
        return RenderEffect.createBlurEffect(f1, f2, renderNodeBase.getEffect(), PhotoUtilKt.toTileMode(edgeTreatment));
    }

    @Override
    public final int hashCode() {
        RenderNodeBase renderNodeBase = this.inputFilter;
        // Folds inputFilter's hash (0 when null), then radiusX and radiusY through hashFloat with
        // 31, and adds edgeTreatment's hash.
        return Integer.hashCode(this.edgeTreatment) + TextUtils2.hashFloat(this.radiusY, TextUtils2.hashFloat(this.radiusX, (renderNodeBase != null ? renderNodeBase.hashCode() : 0) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "BlurEffect(renderEffect=" + this.inputFilter + ", radiusX=" + this.radiusX + ", radiusY=" + this.radiusY
                + ", edgeTreatment=" + DynamicPhotoValidator.tileModeName(this.edgeTreatment) + ")";
    }
}
