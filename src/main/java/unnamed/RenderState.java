// RenderState: SunRenderer's hardware route state (API 33+): the render node and bounds the photo is recorded into, the lens shader and the Clear style's bubble shader (made on first use), the paint, and the source bound to the shader last.
package unnamed;

import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.RenderNode;
import kotlin.LazyKt;

public final class RenderState {
    public final Object bounds = new RectF();
    public final Object renderNode = new RenderNode("liquid-merge");
    public final Object shader = LiquidGlassShaders.createGlassLensShader();
    public final Object lazyShader = LazyKt.lazy(LiquidGlassShaders::createChatBubbleShader);
    public final Object paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    public Object sourceBitmap;
    public int sourceKey;
    public Object sourceShader;
    public final int kind;

    public RenderState(int kind) {
        this.kind = kind;
    }
}
