package unnamed;

import android.graphics.Color;
import android.graphics.RuntimeShader;

/**
 * The rim light of a video export's glass backdrop (GlassBackdropEncoder, API 33 and up): a RuntimeShader over the glass's
 * rounded box (size, corner radii) that lights the edge where its normal faces the light's angle or the opposite one,
 * falling off with the angle between them; the stroke paint that carries it gives the alpha.
 */
public final class RimShaders {
    public static RuntimeShader create() {
        return new RuntimeShader(
                "uniform float2 size;\n"
                + "uniform float4 cornerRadii;\n"
                + "uniform float angle;\n"
                + "uniform float falloff;\n"
                + "layout(color) uniform half4 color;\n"
                + "half4 main(float2 xy) {\n"
                + "  float2 centre = size * 0.5;\n"
                + "  float2 p = xy - centre;\n"
                + "  float r = p.x < 0.0 ? (p.y < 0.0 ? cornerRadii.x : cornerRadii.w) : (p.y < 0.0 ? cornerRadii.y : cornerRadii.z);\n"
                + "  r = min(r, min(centre.x, centre.y));\n"
                + "  float2 q = abs(p) - (centre - float2(r));\n"
                + "  float2 n = (q.x > 0.0 && q.y > 0.0) ? normalize(q) : (q.x > q.y ? float2(1.0, 0.0) : float2(0.0, 1.0));\n"
                + "  n *= float2(p.x < 0.0 ? -1.0 : 1.0, p.y < 0.0 ? -1.0 : 1.0);\n"
                + "  float light = pow(abs(dot(n, float2(cos(angle), -sin(angle)))), falloff);\n"
                + "  return color * half(light);\n"
                + "}\n");
    }

    public static void setSize(RuntimeShader shader, float width, float height) {
        shader.setFloatUniform("size", width, height);
    }

    public static void setCornerRadii(RuntimeShader shader, float topLeft, float topRight, float bottomRight, float bottomLeft) {
        shader.setFloatUniform("cornerRadii", topLeft, topRight, bottomRight, bottomLeft);
    }

    /** The light's colour: white. */
    public static void applyBaseUniforms(RuntimeShader shader) {
        shader.setColorUniform("color", Color.WHITE);
    }

    public static void setAngle(RuntimeShader shader, float radians) {
        shader.setFloatUniform("angle", radians);
    }

    /** The falloff: the light fades linearly with the cosine of the angle to the edge's normal. */
    public static void applyFinalUniforms(RuntimeShader shader) {
        shader.setFloatUniform("falloff", 1.0f);
    }
}
