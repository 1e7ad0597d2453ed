/*
 * Keeps a layer's drawing properties next to a platform RenderNode and pushes clip and compositing
 * settings onto that node. The constructor turns bounds clipping off and applies strategy 0.
 * updateClipping maps the requested and disabled flags onto either bounds or outline clipping, and
 * it changes the node only when the value actually applied differs. updateCompositingStrategy
 * forces strategy 1 whenever the blend mode is not 3 or an outline or render effect is set.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RenderNode;

public final class GraphicsLayer {
    public float alpha;
    public long ambientShadowColor;
    public int blendMode;
    public float cameraDistance;
    public boolean clipDisabled;
    public boolean clipRequested;
    public boolean clipToBoundsApplied;
    public boolean clipToOutlineApplied;
    public int compositingStrategy;
    public final TypedHolder commandQueue;
    public Paint layerPaint;
    public long layerSize;
    public Matrix layerMatrix;
    public ColorFilterHolder outline;
    public final androidx.compose.ui.graphics.CanvasHolder pathBuffer;
    public RenderNodeBase renderEffect;
    public final RenderNode renderNode;
    public float rotationZ;
    public float scaleX;
    public float scaleY;
    public long shadowColor;
    public float shadowElevation;
    public float translationX;
    public float translationY;

    public GraphicsLayer() {
        TypedHolder typedHolder = new TypedHolder(8);
        androidx.compose.ui.graphics.CanvasHolder buffer = new androidx.compose.ui.graphics.CanvasHolder();
        this.commandQueue = typedHolder;
        this.pathBuffer = buffer;
        this.renderNode = new RenderNode("graphicsLayer");
        this.layerSize = 0L;
        this.renderNode.setClipToBounds(false);
        // Strategy 0 takes the fallback branch, which sets no compositing layer and keeps
        // overlapping rendering on; layerPaint is still null here.
        applyCompositingStrategy(this.renderNode, 0);
        this.alpha = 1.0f;
        this.blendMode = 3;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        long defaultColor = SolidColor.DEFAULT;
        this.ambientShadowColor = defaultColor;
        this.shadowColor = defaultColor;
        this.cameraDistance = 8.0f;
        this.compositingStrategy = 0;
    }

    public final void updateClipping() {
        boolean z = false;
        // Not requested gives no clip at all; requested and enabled clips to bounds; requested but
        // disabled clips to the outline instead.
        boolean z2 = this.clipRequested && !this.clipDisabled;
        if (this.clipRequested && this.clipDisabled) {
            z = true;
        }
        RenderNode renderNode = this.renderNode;
        // The applied flags mirror what was last sent to the node, so an unchanged value costs no
        // RenderNode call.
        if (z2 != this.clipToBoundsApplied) {
            this.clipToBoundsApplied = z2;
            renderNode.setClipToBounds(z2);
        }
        if (z != this.clipToOutlineApplied) {
            this.clipToOutlineApplied = z;
            renderNode.setClipToOutline(z);
        }
    }

    /**
     * Strategy 1 draws through a compositing layer with layerPaint; 2 uses no layer and declares
     * no overlapping rendering; any other value uses no layer but keeps overlapping rendering.
     */
    public final void applyCompositingStrategy(RenderNode renderNode, int strategy) {
        if (strategy == 1) {
            renderNode.setUseCompositingLayer(true, this.layerPaint);
            renderNode.setHasOverlappingRendering(true);
            return;
        }
        Paint paint = this.layerPaint;
        if (strategy == 2) {
            renderNode.setUseCompositingLayer(false, paint);
            renderNode.setHasOverlappingRendering(false);
        } else {
            renderNode.setUseCompositingLayer(false, paint);
            renderNode.setHasOverlappingRendering(true);
        }
    }

    public final void updateCompositingStrategy() {
        int compositingStrategy = this.compositingStrategy;
        RenderNode renderNode = this.renderNode;
        // Any of these conditions overrides the stored strategy with 1; only when none hold is the
        // stored value applied.
        if (compositingStrategy == 1 || this.blendMode != 3 || this.outline != null || this.renderEffect != null) {
            applyCompositingStrategy(renderNode, 1);
        } else {
            applyCompositingStrategy(renderNode, this.compositingStrategy);
        }
    }
}
