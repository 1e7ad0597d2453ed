/*
 * One Function1 type carrying four picker rendering callbacks, chosen by kind, that all read a
 * shared PickerState. Kind 0 draws the current media through the renderer. Kind 1 configures a
 * clipped graphics layer whose shape is the animator's current value. Kind 2 draws the content,
 * with kind 0 as its draw block, offset by the zoom value. Any other kind records and draws
 * owner.layer, enlarged by the zoom padding on every side.
 */
package unnamed;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.graphics.drawscope.DrawScope;
public final class PickerRenderAction implements Function1 {
    public final PickerState owner;
    public final int kind;

    public PickerRenderAction(PickerState owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit result = Unit.INSTANCE;
        final PickerState owner = this.owner;
        switch (kind) {
            case 0: {
                final DrawScope canvas = (DrawScope) p1;
                canvas.getClass();
                owner.renderer.draw(
                    canvas,
                    owner.bounds,
                    (DrawTarget) owner.mediaState.getValue(),
                    owner.pivot
                );
                break;
            }
            case 1: {
                final GraphicsLayerScope graphics = (GraphicsLayerScope) p1;
                graphics.getClass();
                graphics.setClip(true);
                Animator animator = owner.animator;
                CachedInterpolator interpolator = (CachedInterpolator) animator.current;
                graphics.setShape(interpolator);
                DrawScopes.setCompositingStrategy(graphics, 1);
                break;
            }
            case 2: {
                final DrawScope scope = (DrawScope) p1;
                scope.getClass();
                final Canvas geometry = scope.getDrawContext().getCanvas();
                final float zoomScale = owner.zoomState.getValue();
                // The zoom is the layer's padding: the content is shifted by it and shifted back
                // after drawing; a zero padding skips both shifts.
                if (zoomScale != 0.0f) {
                    geometry.translate(zoomScale, zoomScale);
                }
                // A fresh kind-0 action is passed on each call as the block that draws the media.
                owner.content.draw(
                    scope,
                    new PickerRenderAction(owner, 0)
                );
                if (zoomScale != 0.0f) {
                    geometry.translate(-zoomScale, -zoomScale);
                }
                break;
            }
            default: {
                final DrawScope scope = (DrawScope) p1;
                scope.getClass();
                GraphicsLayer renderLayer = owner.layer;
                // Without a layer, this kind draws nothing.
                if (renderLayer != null) {
                    float value = owner.zoomState.getValue();
                    final int width = (int) Float.intBitsToFloat((int) (DrawScopes.size(scope) >> 32));
                    // The padding is truncated to an int and added on both sides: a 300x200 scope
                    // with zoom 8.7 gives padding 8 and a 316x216 layer, with the width packed in
                    // the high 32 bits.
                    final int padding = (int) value;
                    final int widthPadding = padding * 2;
                    final int containerWidth = (int) Float.intBitsToFloat((int) (DrawScopes.size(scope) & 0xffffffffL));
                    final int containerHeight = widthPadding + containerWidth;
                    final int totalWidth = width + widthPadding;
                    final long size = (long) containerHeight & 0xffffffffL
                        | (long) totalWidth << 32;
                    final PickerRenderAction action = owner.drawAction;
                    action.getClass();
                    // The recording block is built from the owner's coroutine context and its
                    // drawAction, which must be non-null.
                    CoroutineContextElement currentScope = AudioMuxer.scopeOf(owner).coroutineContext;
                    MultiTaskFunction drawBlock = new MultiTaskFunction(
                        28,
                        currentScope,
                        action
                    );
                    scope.drawLayer(renderLayer, size, drawBlock);
                    // The offset packs -padding into both halves, or is 0 when the zoom is exactly
                    // 0; with padding 8, both coordinates are -8.
                    long offset = value == 0.0f
                        ? 0L
                        : ((long) -padding & 0xffffffffL)
                            | ((long) -padding << 32);
                    // The layer's size field is rewritten, and setSizeAndOffset called with the
                    // layer's current offset, only when Duration.isEqual finds a difference, so an
                    // unchanged zoom skips the update.
                    if (!Duration.isEqual(renderLayer.size, offset)) {
                        renderLayer.size = offset;
                        renderLayer.setSizeAndOffset(
                            offset,
                            renderLayer.offset
                        );
                    }
                    LayoutEngine.layout(scope, renderLayer);
                }
                break;
            }
        }
        return result;
    }
}
