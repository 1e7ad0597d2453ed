package unnamed;

import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.RuntimeShader;
import android.graphics.Shader;
import android.hardware.SyncFence;
import android.media.Image;
import android.os.Build;

import java.time.Duration;

/**
 * The glass of a video export's backdrop (GlassBackdropEncoder): the glass node's effect, the frame under it blurred and then
 * bent inward near the rounded box's edge (refraction height: how far in the bend reaches; amount: how far it samples;
 * dispersion: red and blue bent a little less and more), and the wait for a reader image's GPU fence.
 */
public final class GlassRendering {
    public static void applyGlassEffect(RenderNode node, float width, float height, float cornerRadius, float blur,
                                        float refractionHeight, float refractionAmount, float dispersion) {
        if (Build.VERSION.SDK_INT < 31) {
            return;
        }
        RenderEffect blurEffect = blur > 0.0f ? RenderEffect.createBlurEffect(blur, blur, Shader.TileMode.CLAMP) : null;
        if (Build.VERSION.SDK_INT < 33) {
            node.setRenderEffect(blurEffect);
            return;
        }
        RuntimeShader lens = new RuntimeShader(
                "uniform shader content;\n"
                + "uniform float2 size;\n"
                + "uniform float cornerRadius;\n"
                + "uniform float refractionHeight;\n"
                + "uniform float refractionAmount;\n"
                + "uniform float dispersion;\n"
                + "float box(float2 p, float2 b, float r) {\n"
                + "  float2 q = abs(p) - b + float2(r);\n"
                + "  return min(max(q.x, q.y), 0.0) + length(max(q, float2(0.0))) - r;\n"
                + "}\n"
                + "half4 main(float2 xy) {\n"
                + "  float2 b = size * 0.5;\n"
                + "  float2 p = xy - b;\n"
                + "  float r = min(cornerRadius, min(b.x, b.y));\n"
                + "  float d = box(p, b, r);\n"
                + "  float2 g = float2(box(p + float2(0.5, 0.0), b, r) - box(p - float2(0.5, 0.0), b, r),\n"
                + "                    box(p + float2(0.0, 0.5), b, r) - box(p - float2(0.0, 0.5), b, r));\n"
                + "  g = length(g) > 0.0001 ? normalize(g) : float2(0.0);\n"
                + "  float depth = clamp(1.0 + d / max(refractionHeight, 1.0), 0.0, 1.0);\n"
                + "  float2 offset = -g * depth * depth * refractionAmount;\n"
                + "  half4 base = content.eval(xy + offset);\n"
                + "  if (dispersion <= 0.0) { return base; }\n"
                + "  half red = content.eval(xy + offset * (1.0 - dispersion)).r;\n"
                + "  half blue = content.eval(xy + offset * (1.0 + dispersion)).b;\n"
                + "  return half4(red, base.g, blue, base.a);\n"
                + "}\n");
        lens.setFloatUniform("size", width, height);
        lens.setFloatUniform("cornerRadius", cornerRadius);
        lens.setFloatUniform("refractionHeight", refractionHeight);
        lens.setFloatUniform("refractionAmount", refractionAmount);
        lens.setFloatUniform("dispersion", dispersion);
        RenderEffect refraction = RenderEffect.createRuntimeShaderEffect(lens, "content");
        node.setRenderEffect(blurEffect != null ? RenderEffect.createChainEffect(refraction, blurEffect) : refraction);
    }

    /** Waits up to 5 s for the GPU fence an image may carry (API 33 and up); a fence that does not signal fails with the message. */
    public static void awaitImageFence(Image image, String message) {
        if (Build.VERSION.SDK_INT < 33) {
            return;
        }
        try (SyncFence fence = image.getFence()) {
            if (fence.isValid() && !fence.await(Duration.ofSeconds(5L))) {
                throw new IllegalStateException(message);
            }
        } catch (java.io.IOException failure) {
            throw new IllegalStateException(message, failure);
        }
    }
}
