/*
 * Renders a liquid-glass effect over each video frame on the GPU, in SDR or HDR, using three GLSL
 * programs built in the constructor. configureSurface, called through createRange, fixes the
 * output size, the blur scale and radius, the frost framebuffers and an overlay bitmap sized to
 * the band the glass can cover. Each emit then runs renderFrame. It cover-fits the frame into a
 * reduced frost target, blurs it horizontally then vertically, paints the overlay on a Canvas and
 * uploads it. The glass program then composites refraction, frost, highlights and overlay into the
 * framebuffer that was bound on entry. Setup and draw failures are stored in config.error only
 * when it is still empty, then rethrown.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.opengl.GLES20;
import androidx.media3.common.util.GlProgram;

import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.SpreadBuilder;
import kotlin.text.StringsKt;
import kotlin.ranges.RangesKt;

public final class LiquidMergeHdrGlRenderer extends PageLoader {
    /**
     * Shared by all three programs. It passes the full-screen quad through unchanged and maps
     * clip-space -1..1 to vUv 0..1, so vUv (0,0) is the bottom-left of the target.
     */
    public static final String VERTEX = "#version 300 es\n" +
            "in vec4 aFramePosition;\n" +
            "out vec2 vUv;\n" +
            "void main(){\n" +
            "  gl_Position = aFramePosition;\n" +
            "  vUv = aFramePosition.xy * 0.5 + 0.5;\n" +
            "}\n";

    /**
     * enc turns a linear colour into the piecewise sRGB-style encoded space after dividing by
     * uRefWhite, and dec reverses it by multiplying back. For example, with uRefWhite 1 a channel
     * of 1.0 encodes to 1.055 - 0.055 = 1.0. Both return their input untouched when uHdr is below
     * 0.5, so SDR blends directly in the texture's own values. top clamps in encoded space to
     * uPeak, which renderFrame computes with the same curve. These functions read uniforms, so
     * this string must be concatenated after UNIFORMS_BOTTOM_GLSL.
     */
    private static final String DECODE_GLSL = "\nfloat oetf(float x){ return x <= 0.0031308 ? 12.92 * x : 1.055 * pow(x, 1.0 / 2.4) - 0.055; }\n" +
            "float eotf(float v){ return v <= 0.04045 ? v / 12.92 : pow((v + 0.055) / 1.055, 2.4); }\n" +
            "vec3 enc(vec3 c){\n" +
            "  if (uHdr < 0.5) return c;\n" +
            "  vec3 x = max(c, 0.0) / uRefWhite;\n" +
            "  return vec3(oetf(x.r), oetf(x.g), oetf(x.b));\n" +
            "}\n" +
            "vec3 dec(vec3 v){\n" +
            "  if (uHdr < 0.5) return v;\n" +
            "  vec3 c = max(v, 0.0);\n" +
            "  return uRefWhite * vec3(eotf(c.r), eotf(c.g), eotf(c.b));\n" +
            "}\n" +
            "vec3 top(vec3 c){ return clamp(c, 0.0, uPeak); }\n";

    /**
     * pic samples the source picture at a source-pixel position and frostAt samples the blurred
     * frost at an output-pixel position; both flip y because the shader works y-down while texture
     * t runs upward. merged is a signed distance in shape units: a drop circle whose x is divided
     * by circle.z and y multiplied by circle.w, and a capsule centred at pill.x. The two are
     * joined with a smooth minimum of width pill.w. Where both distances are 0, h is 0.5 and the
     * result is -pill.w/4, so the join swells by a quarter of pill.w.
     */
    private static final String SCENE_GLSL = DECODE_GLSL + "vec3 pic(vec2 s){ return enc(texture(uPicture, vec2(s.x / sourceSize.x, 1.0 - s.y / sourceSize.y)).rgb); }\n" +
            "vec3 frostAt(vec2 xy){ return enc(texture(uFrost, vec2(xy.x / resolution.x, 1.0 - xy.y / resolution.y)).rgb); }\n" +
            "float merged(vec2 p){\n" +
            "  vec2 c = p - vec2(circle.x, 0.0);\n" +
            "  float drop = length(vec2(c.x / circle.z, c.y * circle.w)) - circle.y;\n" +
            "  float body = length(vec2(max(abs(p.x - pill.x) - (pill.y - pill.z), 0.0), p.y)) - pill.z;\n" +
            "  float h = clamp(0.5 + 0.5 * (body - drop) / pill.w, 0.0, 1.0);\n" +
            "  return mix(body, drop, h) - pill.w * h * (1.0 - h);\n" +
            "}\n";

    /**
     * The uniform block is split in two so that RENDER_GLSL can insert its extra lift uniform
     * between the halves. SHEEN_RENDER_GLSL omits it, which is why renderFrame sets lift only if
     * the program declares it.
     */
    private static final String UNIFORMS_TOP_GLSL = "#version 300 es\n" +
            "precision highp float;\n" +
            "precision highp sampler2D;\n" +
            "uniform sampler2D uPicture;\n" +
            "uniform sampler2D uFrost;\n" +
            "uniform sampler2D uOverlay;\n" +
            "uniform vec2 resolution;\n" +
            "uniform vec2 sourceSize;\n" +
            "uniform float zoom;\n" +
            "uniform float unitScale;\n" +
            "uniform vec4 circle;\n" +
            "uniform vec4 pill;\n" +
            "uniform vec4 optics;\n";

    /**
     * Declares the HDR uniforms read by DECODE_GLSL and the in/out variables. It must therefore
     * come before every helper string in each concatenation.
     */
    private static final String UNIFORMS_BOTTOM_GLSL = "uniform vec2 finish;\n" +
            "uniform vec4 place;\n" +
            "uniform vec4 uOverlayRect;\n" +
            "uniform vec4 chatInfo;\n" +
            "uniform vec4 chat0;\n" +
            "uniform vec4 chat1;\n" +
            "uniform vec4 chat2;\n" +
            "uniform vec4 chat3;\n" +
            "uniform vec4 chat4;\n" +
            "uniform vec4 chat5;\n" +
            "uniform float uHdr;\n" +
            "uniform float uRefWhite;\n" +
            "uniform float uPeak;\n" +
            "in vec2 vUv;\n" +
            "out vec4 outColor;\n";

    /**
     * All distances here are signed, in shape units, with 1e5 standing for "no shape". chatPart
     * skips a circle or capsule whose radius is 0.01 or less. card is a rounded box centred on the
     * origin with half size chat0.zw and corner radius chat1.x. stackJoin is a polynomial smooth
     * minimum: with k = 8 and two equal distances of 2, h = 1 and the result is 2 - 8/4 = 0.
     * stackRow returns the row y of whichever capsule is nearest, and ties go to the
     * lower-numbered capsule.
     */
    private static final String SHAPES_GLSL = "// 聊天气泡 shapes, same layout as the SDR shader (LiquidMergeRenderer.kt).\n" +
            "float chatPart(vec2 p, vec4 a, vec4 b){\n" +
            "  float d = 1e5;\n" +
            "  if (a.z > 0.01) d = length(p - a.xy) - a.z;\n" +
            "  if (b.z > 0.01) d = min(d, length(vec2(max(abs(p.x - b.x) - (b.y - b.z), 0.0), p.y - a.w)) - b.z);\n" +
            "  return d;\n" +
            "}\n" +
            "// 音乐, same layout as the SDR shader (LiquidMergeRenderer.kt).\n" +
            "float card(vec2 p){\n" +
            "  vec2 q = abs(p) - chat0.zw + chat1.x;\n" +
            "  return length(max(q, vec2(0.0))) + min(max(q.x, q.y), 0.0) - chat1.x;\n" +
            "}\n" +
            "// 灵动胶囊: chatInfo.x = 4. chat0…chat3 = (stretch, y, half length, radius) per capsule, centred on x = 0\n" +
            "// (radius 0 hides it; stretch > 1 draws it out up and down, as 融合玻璃 stretches its drop);\n" +
            "// chat4.yzw = how wide capsules 1|2, 2|3 and 3|4 merge: wide while one is drawn out of the other, then snapping.\n" +
            "float stackPill(vec2 p,vec4 a){\n" +
            "  if(a.w<.01)return 1e5;\n" +
            "  float s=max(a.x,.5);\n" +
            "  return length(vec2(max(abs(p.x)-(a.z-a.w),0.)*sqrt(s),(p.y-a.y)/s))-a.w;\n" +
            "}\n" +
            "float stackJoin(float a,float b,float k){\n" +
            "  k=max(k,.001);\n" +
            "  float h=max(k-abs(a-b),0.)/k;\n" +
            "  return min(a,b)-h*h*k*.25;\n" +
            "}\n" +
            "float stack(vec2 p){\n" +
            "  float d=stackJoin(stackPill(p,chat0),stackPill(p,chat1),chat4.y);\n" +
            "  d=stackJoin(d,stackPill(p,chat2),chat4.z);\n" +
            "  return stackJoin(d,stackPill(p,chat3),chat4.w);\n" +
            "}\n" +
            "float stackRow(vec2 p){\n" +
            "  float d0=stackPill(p,chat0),d1=stackPill(p,chat1),d2=stackPill(p,chat2),d3=stackPill(p,chat3);\n" +
            "  float m=min(min(d0,d1),min(d2,d3));\n" +
            "  if(m==d0)return chat0.y;\n" +
            "  if(m==d1)return chat1.y;\n" +
            "  return m==d2?chat2.y:chat3.y;\n" +
            "}\n";

    /**
     * Only SHEEN_RENDER_GLSL includes this, because only its partCentre needs it. It must be
     * concatenated after SHAPES_GLSL, since it calls stackPill.
     */
    private static final String STACK_CENTRE_GLSL = "// The nearest point of the nearest capsule's middle segment: the depth effect leans away from it, so across a\n" +
            "// rounded end it turns with the rim instead of flipping at the middle line (2026-11-11 用户: 还是有分割线).\n" +
            "vec2 stackCentre(vec2 p){\n" +
            "  float d0=stackPill(p,chat0),d1=stackPill(p,chat1),d2=stackPill(p,chat2),d3=stackPill(p,chat3);\n" +
            "  float m=min(min(d0,d1),min(d2,d3));\n" +
            "  vec4 a=m==d0?chat0:m==d1?chat1:m==d2?chat2:chat3;\n" +
            "  float reach=max(a.z-a.w,0.);\n" +
            "  return vec2(clamp(p.x,-reach,reach),a.y);\n" +
            "}\n";

    /**
     * menu measures corner excess with a p-norm whose exponent is at least 2. With n = 2 it equals
     * the Euclidean length, giving a plain rounded box. shape dispatches on chatInfo.x: below -0.5
     * the card, above 4.5 the menu, above 3.5 the stack, and otherwise merged glass when
     * chatInfo.y > 0.5 plus three chat parts when chatInfo.x > 0.5. sourceAt is a centred cover
     * fit. With a 1080x1920 output, a 1920x1080 source and zoom 1, fit is max(0.5625, 1.778) =
     * 1.778, so the sides are cropped and the output centre maps to source (960, 540).
     */
    private static final String LAYOUT_GLSL = "// 玻璃菜单: chatInfo.x = 5. chat0 = one rounded box (x, y, half width, half height), chat1.x its corner radius and\n" +
            "// chat1.y the corners' exponent: 2 is a circular arc, larger a superellipse whose curvature runs on smoothly into the\n" +
            "// straight sides, like iOS's continuous corners (2026-11-11 用户: 圆角过渡不够自然, 方案五).\n" +
            "float menu(vec2 p){\n" +
            "  vec2 q=abs(p-chat0.xy)-chat0.zw+chat1.x;\n" +
            "  vec2 m=max(q,vec2(0.));\n" +
            "  float s=max(m.x,m.y);\n" +
            "  float n=max(chat1.y,2.);\n" +
            "  float k=s>0.?s*pow(pow(m.x/s,n)+pow(m.y/s,n),1./n):0.;\n" +
            "  return k+min(max(q.x,q.y),0.)-chat1.x;\n" +
            "}\n" +
            "// The nearest point of the box's inner rectangle: the depth effect leans away from it, turning smoothly round the corners.\n" +
            "vec2 menuCentre(vec2 p){\n" +
            "  vec2 inner=max(chat0.zw-chat1.x,vec2(0.));\n" +
            "  return chat0.xy+clamp(p-chat0.xy,-inner,inner);\n" +
            "}\n" +
            "float shape(vec2 p){\n" +
            "  if (chatInfo.x < -0.5) return card(p);\n" +
            "  if (chatInfo.x > 4.5) return menu(p);\n" +
            "  if (chatInfo.x > 3.5) return stack(p);\n" +
            "  float d = chatInfo.y > 0.5 ? merged(p) : 1e5;\n" +
            "  if (chatInfo.x > 0.5) {\n" +
            "    d = min(d, chatPart(p, chat0, chat1));\n" +
            "    d = min(d, chatPart(p, chat2, chat3));\n" +
            "    d = min(d, chatPart(p, chat4, chat5));\n" +
            "  }\n" +
            "  return d;\n" +
            "}\n" +
            "float rowY(vec2 p){\n" +
            "  if (chatInfo.x < 0.5) return 0.0;\n" +
            "  if (chatInfo.x > 4.5) return menuCentre(p).y;\n" +
            "  if (chatInfo.x > 3.5) return stackRow(p);\n" +
            "  float d0 = chatPart(p, chat0, chat1), d1 = chatPart(p, chat2, chat3), d2 = chatPart(p, chat4, chat5);\n" +
            "  if (d0 <= d1 && d0 <= d2) return chat0.w;\n" +
            "  return d1 <= d2 ? chat2.w : chat4.w;\n" +
            "}\n" +
            "vec2 sourceAt(vec2 xy){\n" +
            "  float fit = max(resolution.x / sourceSize.x, resolution.y / sourceSize.y) * zoom;\n" +
            "  return (xy - resolution * 0.5) / fit + sourceSize * 0.5;\n" +
            "}\n";

    /**
     * main converts vUv to y-down output pixels and maps them into uOverlayRect, so the overlay
     * texture only covers the crop band. Its ink is un-premultiplied before the colour conversion,
     * then blended back as premultiplied. In HDR the ink is scaled by the larger of 1 and 1.2
     * times the glass's luma, capped at uPeak. For a glass luma of 1.5 that is ink times 1.8. dec
     * then returns the result to the output's linear scale. glassColor must be defined earlier in
     * the concatenation.
     */
    private static final String OVERLAY_GLSL = "// The painter's overlay is sRGB (BT.709 primaries), premultiplied; it is blended in the same encoded space\n" +
            "// the SDR canvas blends in, after moving its colours to BT.2020. Its white is SDR reference white.\n" +
            "const mat3 BT709_TO_BT2020 = mat3(0.6274, 0.0691, 0.0164, 0.3293, 0.9195, 0.0880, 0.0433, 0.0114, 0.8956);\n" +
            "vec3 overlayColor(vec3 straight){\n" +
            "  if (uHdr < 0.5) return straight;\n" +
            "  vec3 linear = BT709_TO_BT2020 * vec3(eotf(straight.r), eotf(straight.g), eotf(straight.b));\n" +
            "  linear = max(linear, 0.0);\n" +
            "  return vec3(oetf(linear.r), oetf(linear.g), oetf(linear.b));\n" +
            "}\n" +
            "void main(){\n" +
            "  vec2 xy = vec2(vUv.x, 1.0 - vUv.y) * resolution;\n" +
            "  vec3 color = glassColor(xy);\n" +
            "  vec2 o = (xy - uOverlayRect.xy) / uOverlayRect.zw;\n" +
            "  if (o.x >= 0.0 && o.y >= 0.0 && o.x <= 1.0 && o.y <= 1.0) {\n" +
            "    vec4 ink = texture(uOverlay, o);\n" +
            "    if (ink.a > 0.0) {\n" +
            "      vec3 paint = overlayColor(ink.rgb / ink.a);\n" +
            "      // HDR: the mark and text (and their soft shadow, proportionally) sit at least 20% above the glass under\n" +
            "      // them; at plain SDR white they vanished on a bright glass (OPPO Find X9 Pro diagnostic, 2026-10-29).\n" +
            "      if (uHdr > 0.5) paint = min(paint * max(1.0, 1.2 * dot(color, vec3(0.2627, 0.6780, 0.0593))), vec3(uPeak));\n" +
            "      color = paint * ink.a + color * (1.0 - ink.a);\n" +
            "    }\n" +
            "  }\n" +
            "  outColor = vec4(dec(color), 1.0);\n" +
            "}\n";

    /**
     * Clear-style glass. p is the pixel in shape units: centred, divided by unitScale, offset by
     * place.xy and divided by place.z, so px is pixels per shape unit. The early-out box uses
     * place.w, which is halfWidth + 70, the same margin configureSurface uses for the crop band.
     * The refraction profile is 1 - sqrt(1 - rim²): at d = 0 bend is 1, and at d = -lens/2 it is 1
     * - sqrt(0.75) ≈ 0.134. The last mix fades over one pixel, from d*px = -0.5 to 0.5. The normal
     * adds 0.00001 before normalize so a flat gradient never gives zero length.
     */
    private static final String RENDER_GLSL = UNIFORMS_TOP_GLSL + "uniform float lift;\n" + UNIFORMS_BOTTOM_GLSL +
            SCENE_GLSL + SHAPES_GLSL + LAYOUT_GLSL +
            "vec3 glassColor(vec2 xy){\n" +
            "  vec3 background = pic(sourceAt(xy));\n" +
            "  vec2 p = ((xy - resolution * 0.5) / unitScale - place.xy) / place.z;\n" +
            "  float px = unitScale * place.z;\n" +
            "  if (abs(p.x) > max(place.w, chatInfo.w) || abs(p.y) > max(70.0, chatInfo.z)) return background;\n" +
            "  float d = shape(p);\n" +
            "  float drop = 1.0 - clamp((shape(p - vec2(0.0, 7.0)) + 3.0) / 24.0, 0.0, 1.0);\n" +
            "  vec3 outside = background * (1.0 - drop * drop * 0.20);\n" +
            "  if (d * px > 0.5) return outside;\n" +
            "  float e = 0.6;\n" +
            "  vec2 n = normalize(vec2(shape(p + vec2(e, 0.0)) - shape(p - vec2(e, 0.0)),\n" +
            "    shape(p + vec2(0.0, e)) - shape(p - vec2(0.0, e))) + vec2(0.00001));\n" +
            "  // 灵动胶囊: a capsule thinner than the lens would bend all the way to its middle line, where the edge normal flips\n" +
            "  // and leaves a seam; its lens stops short of the middle.\n" +
            "  // 玻璃菜单: the same for the box, whose thinnest part is its corner (the button is all corner).\n" +
            "  float lens = chatInfo.x > 4.5 ? min(optics.z, 0.9 * max(chat1.x, 4.0)) : chatInfo.x > 3.5 ? min(optics.z, 0.8 * chat0.w) : optics.z;\n" +
            "  float rim = 1.0 - clamp(-d / lens, 0.0, 1.0);\n" +
            "  float bend = 1.0 - sqrt(max(1.0 - rim * rim, 0.0));\n" +
            "  vec2 q = xy + n * bend * optics.y * px;\n" +
            "  q.y -= (xy.y - (resolution.y * 0.5 + (place.y + rowY(p) * place.z) * unitScale)) * optics.w;\n" +
            "  vec2 s = sourceAt(q);\n" +
            "  float ca = finish.x * 3.0 * bend * px;\n" +
            "  vec3 sharp = vec3(pic(sourceAt(q - n * ca)).r, pic(s).g, pic(sourceAt(q + n * ca)).b);\n" +
            "  vec3 soft = vec3(frostAt(q - n * ca).r, frostAt(q).g, frostAt(q + n * ca).b);\n" +
            "  vec3 glass = mix(sharp, soft, optics.x);\n" +
            "  glass = glass * 1.03 + lift * max(1.0 - glass, 0.0);\n" +
            "  // HDR: a touch of the headroom above white so the lens still reads on bright (white) backgrounds.\n" +
            "  if (uHdr > 0.5) glass *= 1.06;\n" +
            "  vec3 luma = uHdr < 0.5 ? vec3(0.2126, 0.7152, 0.0722) : vec3(0.2627, 0.6780, 0.0593);\n" +
            "  float lum = dot(glass, luma);\n" +
            "  glass = top(lum + (glass - lum) * 1.12);\n" +
            "  if (chatInfo.x < -0.5) glass *= 1.0 - chat1.y;\n" +
            "  if (finish.y > 0.0) {\n" +
            "    float line = exp(-abs(d + 0.77) * 1.714);\n" +
            "    float light = 0.28 + 0.72 * max(dot(n, normalize(vec2(-0.45, -1.0))), 0.0);\n" +
            "    glass = top(glass + vec3(0.88, 0.96, 1.0) * (line * light * 0.62 * finish.y));\n" +
            "  }\n" +
            "  return mix(outside, glass, clamp(0.5 - d * px, 0.0, 1.0));\n" +
            "}\n" +
            OVERLAY_GLSL;

    /**
     * Sheen-style glass. Unlike RENDER_GLSL, it shifts samples inward along dir, a blend of the
     * edge normal and the direction away from the nearest part centre weighted by optics.w. unit
     * falls back to (1, 0) for near-zero vectors. The sheen is strongest at the glass's left edge
     * and fades along a diagonal: t = 0.25 gives 0.15, t = 0.5 gives 0.08 and t = 1 gives 0. The
     * cast shade darkens the outside by at most 7%. Saturation is pushed 1.5 times around luma,
     * then the glass is dimmed by 6% and then by up to 6% more toward its bottom.
     */
    private static final String SHEEN_RENDER_GLSL = UNIFORMS_TOP_GLSL + UNIFORMS_BOTTOM_GLSL +
            SCENE_GLSL + SHAPES_GLSL + STACK_CENTRE_GLSL + LAYOUT_GLSL +
            "float circleMap(float x){ return 1.0 - sqrt(max(1.0 - x * x, 0.0)); }\n" +
            "vec2 unit(vec2 v){ float l = dot(v, v); return l > 0.000001 ? v * inversesqrt(l) : vec2(1.0, 0.0); }\n" +
            "vec2 partCentre(vec2 p){\n" +
            "  if (chatInfo.x < -0.5) return vec2(0.0);\n" +
            "  if (chatInfo.x > 4.5) return menuCentre(p);\n" +
            "  if (chatInfo.x > 3.5) return stackCentre(p);\n" +
            "  if (chatInfo.x > 0.5) return vec2(p.x, rowY(p));\n" +
            "  vec2 c = p - vec2(circle.x, 0.0);\n" +
            "  float dropD = length(vec2(c.x / circle.z, c.y * circle.w)) - circle.y;\n" +
            "  float bodyD = length(vec2(max(abs(p.x - pill.x) - (pill.y - pill.z), 0.0), p.y)) - pill.z;\n" +
            "  return vec2(dropD < bodyD ? circle.x : pill.x, 0.0);\n" +
            "}\n" +
            "vec3 glassColor(vec2 xy){\n" +
            "  vec3 background = pic(sourceAt(xy));\n" +
            "  vec2 p = ((xy - resolution * 0.5) / unitScale - place.xy) / place.z;\n" +
            "  float px = unitScale * place.z;\n" +
            "  if (abs(p.x) > max(place.w, chatInfo.w) || abs(p.y) > max(70.0, chatInfo.z)) return background;\n" +
            "  float d = shape(p);\n" +
            "  float castShade = 1.0 - smoothstep(-5.0, 7.0, shape(p - vec2(0.0, 4.0)));\n" +
            "  vec3 outside = background * (1.0 - castShade * 0.07);\n" +
            "  if (d * px > 0.5) return outside;\n" +
            "  float e = 0.6;\n" +
            "  vec2 n = unit(vec2(shape(p + vec2(e, 0.0)) - shape(p - vec2(e, 0.0)),\n" +
            "    shape(p + vec2(0.0, e)) - shape(p - vec2(0.0, e))));\n" +
            "  float inner = -min(d, 0.0);\n" +
            "  // 灵动胶囊: a capsule thinner than the lens would bend all the way to its middle line, where the edge normal flips\n" +
            "  // and leaves a seam; its lens stops short of the middle.\n" +
            "  // 玻璃菜单: the same for the box, whose thinnest part is its corner (the button is all corner).\n" +
            "  float lens = chatInfo.x > 4.5 ? min(optics.z, 0.9 * max(chat1.x, 4.0)) : chatInfo.x > 3.5 ? min(optics.z, 0.8 * chat0.w) : optics.z;\n" +
            "  float profile = inner < lens ? circleMap(1.0 - inner / lens) : 0.0;\n" +
            "  vec2 dir = unit(n + optics.w * unit(p - partCentre(p)));\n" +
            "  vec2 q = xy - dir * profile * optics.y * px;\n" +
            "  vec2 s = sourceAt(q);\n" +
            "  float ca = finish.x * 3.0 * profile * px;\n" +
            "  vec3 sharp = vec3(pic(sourceAt(q - dir * ca)).r, pic(s).g, pic(sourceAt(q + dir * ca)).b);\n" +
            "  vec3 soft = vec3(frostAt(q - dir * ca).r, frostAt(q).g, frostAt(q + dir * ca).b);\n" +
            "  vec3 glass = mix(sharp, soft, optics.x);\n" +
            "  // HDR: a touch of the headroom above white so the lens still reads on bright (white) backgrounds.\n" +
            "  if (uHdr > 0.5) glass *= 1.06;\n" +
            "  vec3 luma = uHdr < 0.5 ? vec3(0.2126, 0.7152, 0.0722) : vec3(0.2627, 0.6780, 0.0593);\n" +
            "  float lum = dot(glass, luma);\n" +
            "  glass = top(lum + (glass - lum) * 1.5);\n" +
            "  float left = min(circle.x - circle.y, pill.x - pill.y);\n" +
            "  vec2 span = vec2(pill.x + pill.y - left, 2.0 * pill.z);\n" +
            "  vec2 o = vec2(p.x - left, p.y + pill.z);\n" +
            "  vec2 sheenEnd = vec2(span.x, span.y * 0.7);\n" +
            "  float t = clamp(dot(o, sheenEnd) / dot(sheenEnd, sheenEnd), 0.0, 1.0);\n" +
            "  float sheen = t < 0.5 ? mix(0.22, 0.08, t * 2.0) : mix(0.08, 0.0, t * 2.0 - 1.0);\n" +
            "  glass *= 0.94;\n" +
            "  if (chatInfo.x < -0.5) glass *= 1.0 - chat1.y;\n" +
            "  // The sheen is the sky caught on the glass. In SDR it can only mix toward white; in HDR that white is the 203-nit\n" +
            "  // reference, so a bright HLG/PQ scene above it was pulled down and the whole card read darker than the video\n" +
            "  // (2026-11-11 用户: 玻璃水印被压暗了). Mix toward the glass's own light there, and keep white as the floor.\n" +
            "  vec3 sheenLight = vec3(1.0);\n" +
            "  if (uHdr > 0.5) sheenLight = vec3(max(1.0, dot(glass, vec3(0.2627, 0.6780, 0.0593))));\n" +
            "  glass = mix(glass, sheenLight, sheen);\n" +
            "  glass *= 1.0 - 0.06 * clamp(o.y / span.y, 0.0, 1.0);\n" +
            "  glass *= 1.0 - 0.076 * smoothstep(-8.0, 0.0, shape(p - vec2(0.0, 3.0)));\n" +
            "  if (finish.y > 0.0) {\n" +
            "    float line = 1.0 - smoothstep(0.245, 0.77, abs(d + 0.35));\n" +
            "    float light = pow(abs(dot(n, vec2(0.656, 0.755))), 1.8);\n" +
            "    glass = top(glass + vec3(0.5) * (line * light * finish.y));\n" +
            "  }\n" +
            "  return mix(outside, glass, clamp(0.5 - d * px, 0.0, 1.0));\n" +
            "}\n" +
            OVERLAY_GLSL;

    /**
     * Shared with the callers. Errors are written into config.error, and its settings and clock
     * drive every frame.
     */
    public final GlassInput config;
    public final boolean useHdr;
    /**
     * Each program is null if its shaders failed to compile, because createProgram returns null
     * and records the error.
     */
    public final GlProgram pictureProgram;
    public final GlProgram blurProgram;
    public final GlProgram glassProgram;
    public final SunRenderer canvasDrawer;
    public final Bitmap placeholderBitmap;
    /**
     * Full-size ARGB canvas for the crop band. It is replaced on every configureSurface and taken
     * out of the field by start.
     */
    public Bitmap overlayBitmap;
    public int overlayTexture;
    /**
     * Frost ping-pong textures and their framebuffers. All four are 0 when no blur is needed, and
     * renderFrame tests blurTextureA for that case.
     */
    public int blurTextureA;
    public int blurTextureB;
    public int blurTargetA;
    public int blurTargetB;
    public int targetWidth;
    public int targetHeight;
    public int inputWidth;
    public int inputHeight;
    /**
     * Frost target size, which is the output size divided by the blur scale and rounded up.
     */
    public int blurWidth;
    public int blurHeight;
    public float blurSigma;
    public int blurRadius;
    public int frameCount;
    /**
     * Crop band in output pixels as left, top, right, bottom, each clamped to the output.
     */
    public int[] cropBounds = new int[4];
    /**
     * Holds the first frame's pts in microseconds. Long.MIN_VALUE marks that no frame has been
     * drawn since construction.
     */
    public long startTimeMs = Long.MIN_VALUE;

    public LiquidMergeHdrGlRenderer(GlassInput config, boolean useHdr) {
        super(useHdr, 1);
        this.config = config;
        this.useHdr = useHdr;
        // The Clear style selects RENDER_GLSL, and any other style selects the sheen shader. Only
        // RENDER_GLSL declares the lift uniform.
        BlendMode2 palette = config.settings.glass.style;
        BlendMode2 clear = BlendMode2.Clear;
        String fragment2 = palette == clear ? RENDER_GLSL : SHEEN_RENDER_GLSL;
        // Array order fixes the indices used below: 0 is glass, 1 is picture and 2 is blur.
        GlProgram[] programs = new GlProgram[]{
                createProgram("glass", fragment2),
                createProgram("picture", "#version 300 es\n" +
                        "precision highp float;\n" +
                        "precision highp sampler2D;\n" +
                        "uniform sampler2D uPicture;\n" +
                        "uniform vec2 resolution;\n" +
                        "uniform vec2 sourceSize;\n" +
                        "uniform float zoom;\n" +
                        "in vec2 vUv;\n" +
                        "out vec4 outColor;\n" +
                        "void main(){\n" +
                        "  vec2 xy = vec2(vUv.x, 1.0 - vUv.y) * resolution;\n" +
                        "  float fit = max(resolution.x / sourceSize.x, resolution.y / sourceSize.y) * zoom;\n" +
                        "  vec2 s = (xy - resolution * 0.5) / fit + sourceSize * 0.5;\n" +
                        "  outColor = vec4(texture(uPicture, vec2(s.x / sourceSize.x, 1.0 - s.y / sourceSize.y)).rgb, 1.0);\n" +
                        "}\n"),
                createProgram("blur", "#version 300 es\n" +
                        "precision highp float;\n" +
                        "precision highp sampler2D;\n" +
                        "uniform sampler2D uTexture;\n" +
                        "uniform vec2 uStep;\n" +
                        "uniform float uSigma;\n" +
                        "uniform float uRadius;\n" +
                        "in vec2 vUv;\n" +
                        "out vec4 outColor;\n" +
                        "void main(){\n" +
                        "  vec3 sum = vec3(0.0);\n" +
                        "  float total = 0.0;\n" +
                        "  int r = int(uRadius);\n" +
                        "  for (int i = -48; i <= 48; i++) {\n" +
                        "    if (i < -r || i > r) continue;\n" +
                        "    float x = float(i);\n" +
                        "    float w = exp(-0.5 * x * x / (uSigma * uSigma));\n" +
                        "    sum += texture(uTexture, vUv + uStep * x).rgb * w;\n" +
                        "    total += w;\n" +
                        "  }\n" +
                        "  outColor = vec4(sum / total, 1.0);\n" +
                        "}\n")};
        this.pictureProgram = programs[1];
        this.blurProgram = programs[2];
        this.glassProgram = programs[0];
        this.canvasDrawer = new SunRenderer();
        // A 1x1 bitmap passed to canvasDrawer on every frame, so no per-frame allocation is needed
        // for that argument.
        Bitmap createBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        this.placeholderBitmap = createBitmap;
        Logger2.livePhotoLog("liquid merge hdr gl program created useHdr=" + useHdr);
        // The normalised bounds form the full-screen quad that each pass draws as a 4-vertex
        // triangle strip, so every program gets the same aFramePosition attribute.
        float[] identity = androidx.media3.common.util.GlUtil.getNormalizedCoordinateBounds();
        for (GlProgram program : CollectionsKt.listOf(programs)) {
            program.setBufferAttribute("aFramePosition", identity, 4);
        }
    }

    // Lets the release steps reach the base class's start().
    public static void callSuperStart(LiquidMergeHdrGlRenderer renderer) {
        renderer.superStart();
    }

    /**
     * Failures are logged under the given name and stored only if config.error is still null, so
     * the earliest error is kept. The method returns null instead of throwing, which leaves the
     * caller to carry on.
     */
    public final GlProgram createProgram(String name, String fragment) {
        try {
            return new GlProgram(VERTEX, fragment);
        } catch (Throwable e) {
            GlassInput input = this.config;
            if (input.error == null) {
                input.error = e;
            }
            Diagnostics.logError("liquid merge hdr ", name, e.getMessage(), e);
            return null;
        }
    }

    @Override
    public final Dimensions createRange(int inputWidth, int inputHeight) {
        try {
            return configureSurface(inputWidth, inputHeight);
        } catch (Throwable e) {
            if (this.config.error == null) {
                this.config.error = e;
            }
            String message = e.getMessage();
            Logger2.livePhotoLog("liquid merge hdr gl configure failed input=" + inputWidth + "x" + inputHeight + " " + e.getClass().getSimpleName() + ": " + (message != null ? StringsKt.take(message, 300) : null));
            throw e;
        }
    }

    /**
     * targetWidth and targetHeight must be set before computeFrameParams, because the frame
     * parameters are built from them. Calling it earlier would build them for a 0x0 output.
     */
    public final Dimensions configureSurface(int inputWidth, int inputHeight) {
        this.inputWidth = inputWidth;
        this.inputHeight = inputHeight;
        Number outScale = this.config.settings.outputScale;
        Pair scaled;
        if (outScale != null) {
            scaled = CoverFiles.scaleSize(outScale.floatValue(), inputWidth, inputHeight, false);
        } else {
            // Masking with -2 clears the lowest bit, giving even dimensions. For example 1081
            // becomes 1080, and 1 becomes 0, which is then raised to the minimum of 2.
            int alignedWidth = inputWidth & -2;
            if (alignedWidth < 2) {
                alignedWidth = 2;
            }
            Integer targetWidthValue = alignedWidth;
            int alignedHeight = inputHeight & -2;
            if (alignedHeight < 2) {
                alignedHeight = 2;
            }
            Integer targetHeightValue = alignedHeight;
            scaled = new Pair(targetWidthValue, targetHeightValue);
        }
        int targetWidth = ((Number) scaled.getFirst()).intValue();
        int targetHeight = ((Number) scaled.getSecond()).intValue();
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        // Time 0 is used to size the blur and the band, so these depend on the parameters at the
        // first frame.
        FrameParams params = computeFrameParams(0L);
        float blurSigmaPx = params.glow;
        // The glow sets the Gaussian sigma. The blur then runs at 1/2 or 1/4 scale once sigma
        // reaches 4 or 12, with sigma divided by the same factor. For example, glow 10 gives f2 =
        // 0.5 + 5.7735 ≈ 6.27, scale 2 and blurSigma ≈ 3.14. blurRadius is then ceil(9.41) = 10,
        // within the shader loop's limit of 48.
        float f2 = blurSigmaPx > 0.01f ? 0.5f + 0.57735f * blurSigmaPx : 0.0f;
        int scale = f2 >= 12.0f ? 4 : f2 >= 4.0f ? 2 : 1;
        this.blurSigma = f2 / scale;
        this.blurRadius = RangesKt.coerceIn((int) Math.ceil(this.blurSigma * 3.0f), 1, 48);
        // Integer ceiling division, so a 1081-pixel output at scale 2 gives a 541-pixel frost
        // target and no edge pixels are lost.
        this.blurWidth = (this.targetWidth + scale - 1) / scale;
        this.blurHeight = (this.targetHeight + scale - 1) / scale;
        // Old frost objects are released first even when f2 is 0. In that case the ids stay 0 and
        // renderFrame uses the unblurred frame as frost.
        allocateBlurTargets();
        if (f2 > 0.0f) {
            // Both textures use the HDR format flag, so the blur passes keep the same precision as
            // the output.
            this.blurTargetA = GlUtil.createFramebuffer(this.blurTextureA = GlUtil.createTexture(this.blurWidth, this.blurHeight, this.useHdr));
            this.blurTargetB = GlUtil.createFramebuffer(this.blurTextureB = GlUtil.createTexture(this.blurWidth, this.blurHeight, this.useHdr));
        }
        int targetWidth2 = this.targetWidth;
        int targetHeight2 = this.targetHeight;
        LiquidMergePlacement placement = params.placement;
        float offsetX = placement.offsetX;
        float scale2 = params.scale;
        int[] bounds;
        ChatBubbleState bubbleState = params.bubble;
        // With a chat bubble, the band spans the bubble's half width horizontally and its top to
        // bottom vertically, around the output centre shifted by offsetX. All values are in shape
        // units times params.scale.
        if (bubbleState != null) {
            float bh = bubbleState.halfWidth;
            float ctx = (targetWidth2 / 2.0f) + (offsetX * scale2);
            float cty = targetHeight2 / 2.0f;
            bounds = new int[]{RangesKt.coerceIn((int) Math.floor(ctx - (bh * scale2)), 0, targetWidth2), RangesKt.coerceIn((int) Math.floor(cty + (bubbleState.top * scale2)), 0, targetHeight2), RangesKt.coerceIn((int) Math.ceil(ctx + (bh * scale2)), 0, targetWidth2), RangesKt.coerceIn((int) Math.ceil(cty + (bubbleState.bottom * scale2)), 0, targetHeight2)};
        } else {
            // Without a bubble, the half width is (halfWidth + 70) * size, matching place.w in the
            // shader's early-out box. The half height comes from the stack's halfHeight, from a
            // single item's height plus padding, or else from a fixed 75 or 70.
            float size = placement.size * scale2;
            float ctx2 = (targetWidth2 / 2.0f) + (offsetX * scale2);
            float cty2 = (targetHeight2 / 2.0f) + (placement.offsetY * scale2);
            float rx = (placement.halfWidth + 70.0f) * size;
            ChatLayout chatOut = params.chat;
            float ry;
            LiquidStackState menu = chatOut != null ? chatOut.stackState : null;
            if (menu != null) {
                ry = menu.halfHeight * size;
            } else {
                ChatItem one = chatOut != null ? chatOut.item : null;
                if (one != null) {
                    List defaults = CameraLayoutUtils.defaultItems;
                    ry = (16.0f + (one.size.height * 1.05f)) * size;
                } else {
                    ry = (chatOut != null ? 75.0f : 70.0f) * size;
                }
            }
            bounds = new int[]{RangesKt.coerceIn((int) Math.floor(ctx2 - rx), 0, targetWidth2), RangesKt.coerceIn((int) Math.floor(cty2 - ry), 0, targetHeight2), RangesKt.coerceIn((int) Math.ceil(ctx2 + rx), 0, targetWidth2), RangesKt.coerceIn((int) Math.ceil(cty2 + ry), 0, targetHeight2)};
        }
        this.cropBounds = bounds;
        // A band clamped to nothing, for example one entirely off-screen, still gets a 1x1 bitmap,
        // because createBitmap rejects a zero size.
        int cropWidth = bounds[2] - bounds[0];
        if (cropWidth < 1) {
            cropWidth = 1;
        }
        int cropHeight = bounds[3] - bounds[1];
        if (cropHeight < 1) {
            cropHeight = 1;
        }
        Bitmap bitmap = this.overlayBitmap;
        if (bitmap != null) {
            bitmap.recycle();
        }
        this.overlayBitmap = Bitmap.createBitmap(cropWidth, cropHeight, Bitmap.Config.ARGB_8888);
        // The texture is created once from the first bitmap. Later calls keep the same id and only
        // replace the bitmap that renderFrame uploads into it each frame.
        if (this.overlayTexture == 0) {
            Bitmap bitmap2 = this.overlayBitmap;
            if (bitmap2 == null) {
                Logger2.illegalState("Required value was null.");
                return null;
            }
            this.overlayTexture = GlUtil.createTextureFromBitmap(bitmap2);
        }
        Logger2.livePhotoLog("liquid merge hdr gl configure input=" + inputWidth + "x" + inputHeight + " output=" + this.targetWidth + "x" + this.targetHeight + " hdr=" + this.useHdr + " sigma=" + this.blurSigma + " radius=" + this.blurRadius + " frost=" + this.blurWidth + "x" + this.blurHeight + " band=" + java.util.Arrays.toString(this.cropBounds));
        // Returns the output size after the even alignment or the outputScale-based size.
        return new Dimensions(this.targetWidth, this.targetHeight);
    }

    /**
     * Captures the current ids and zeroes the fields before releasing anything, so the renderer
     * never keeps a reference to a released id. Framebuffers get GlDeleteTask kind 0 and textures
     * kind 1, and ids of 0 are skipped. All tasks go to a single ExceptionUtils.runAll call, so an
     * empty renderer runs an empty list.
     */
    public final void allocateBlurTargets() {
        int[] oldTargets = {this.blurTargetA, this.blurTargetB};
        int[] oldTextures = {this.blurTextureA, this.blurTextureB};
        this.blurTargetA = 0;
        this.blurTargetB = 0;
        this.blurTextureA = 0;
        this.blurTextureB = 0;
        SpreadBuilder builder = new SpreadBuilder(2);
        List<Integer> nonZeroTargets = new ArrayList<>();
        for (int i : oldTargets) {
            if (i != 0) nonZeroTargets.add(i);
        }
        List<GlDeleteTask> list1 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nonZeroTargets, 10));
        for (int it : nonZeroTargets) {
            list1.add(new GlDeleteTask(it, 0));
        }
        builder.addSpread(list1.toArray(new Function0[0]));
        List<Integer> nonZeroTextures = new ArrayList<>();
        for (int i : oldTextures) {
            if (i != 0) nonZeroTextures.add(i);
        }
        List<GlDeleteTask> list2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nonZeroTextures, 10));
        for (int it : nonZeroTextures) {
            list2.add(new GlDeleteTask(it, 1));
        }
        builder.addSpread(list2.toArray(new Function0[0]));
        ExceptionUtils.runAll(null, (Function0[]) builder.toArray(new Function0[builder.size()]));
    }

    @Override
    public final void start() {
        Bitmap bitmap;
        bitmap = this.overlayBitmap;
        this.overlayBitmap = null;
        ExceptionUtils.runAll(null, new RendererStep(this, 0), new RendererStep(this, 1), new RendererStep(this, 2), new RendererStep(this, 3), new RendererStep(this, 4), new RendererStep(this, 5), new BitmapRecycleTask(bitmap, 2), new RendererStep(this, 6));
    }

    @Override
    public final void emit(long ptsUs, int texture) {
        try {
            renderFrame(ptsUs, texture);
            if (this.frameCount++ == 0) {
                Logger2.livePhotoLog("liquid merge hdr gl first frame drawn pts=" + ptsUs);
            }
        } catch (Throwable e) {
            if (this.config.error == null) {
                this.config.error = e;
            }
            String message = e.getMessage();
            Logger2.livePhotoLog("liquid merge hdr gl draw failed frame=" + this.frameCount + " pts=" + ptsUs + " " + e.getClass().getSimpleName() + ": " + (message != null ? StringsKt.take(message, 300) : null));
            throw e;
        }
    }

    public final void renderFrame(long ptsUs, int texture) {
        // The caller's framebuffer binding is read before the blur passes rebind to the frost
        // targets. The glass pass draws back into it at the output size.
        int[] binding = new int[1];
        GLES20.glGetIntegerv(GLES20.GL_FRAMEBUFFER_BINDING, binding, 0);
        int restoreFrameBuffer = binding[0];
        // The first pts becomes time zero. Later frames get milliseconds since then, and an
        // earlier pts, which would give a negative time, is clamped to 0.
        if (this.startTimeMs == Long.MIN_VALUE) {
            this.startTimeMs = ptsUs;
        }
        long currentTimeMs = (ptsUs - this.startTimeMs) / 1000;
        if (currentTimeMs < 0) currentTimeMs = 0;
        GlassInput input = this.config;
        Settings2 settings = input.settings;
        float refWhite = input.refWhite;
        TimelineClock clock = input.clock;
        FrameParams params = computeFrameParams(currentTimeMs);
        float scale = params.zoom;
        LensShape lens = params.lens;
        LiquidMergeLook look = params.optics;
        LiquidMergePlacement placement = params.placement;
        float f = 1.0f;

        // Three passes run only when frost targets exist. The picture program cover-fits the frame
        // into blurTargetA at frost size, then the blur program reads A into B with a horizontal
        // step of one frost pixel and reads B back into A vertically. The finished frost therefore
        // always ends up in blurTextureA.
        if (this.blurTextureA != 0) {
            GlUtil.bindFramebuffer(this.blurTargetA, this.blurWidth, this.blurHeight);
            GlProgram pictureProgram = this.pictureProgram;
            GlUtil.use(pictureProgram);
            GlProgram picture = pictureProgram;
            picture.setSamplerTexIdUniform("uPicture", texture, 0);
            picture.setFloatsUniform("resolution", new float[]{this.targetWidth, this.targetHeight});
            picture.setFloatsUniform("sourceSize", new float[]{this.inputWidth, this.inputHeight});
            picture.setFloatsUniform("zoom", new float[]{scale});
            GlUtil.bindAttributesAndUniforms(picture);
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
            // Each DiagnosticKey is used as a plain triple of source texture in group, target
            // framebuffer in key and step vector in message.
            DiagnosticKey[] passes = new DiagnosticKey[]{
                    new DiagnosticKey(this.blurTextureA, this.blurTargetB, new float[]{1.0f / this.blurWidth, 0.0f}),
                    new DiagnosticKey(this.blurTextureB, this.blurTargetA, new float[]{0.0f, 1.0f / this.blurHeight})
            };
            for (DiagnosticKey pass : CollectionsKt.listOf(passes)) {
                int source = ((Number) pass.group).intValue();
                int target = ((Number) pass.key).intValue();
                float[] step = (float[]) pass.message;
                GlUtil.bindFramebuffer(target, this.blurWidth, this.blurHeight);
                GlProgram blurProgram = this.blurProgram;
                GlUtil.use(blurProgram);
                GlProgram blur = blurProgram;
                blur.setSamplerTexIdUniform("uTexture", source, 0);
                blur.setFloatsUniform("uStep", step);
                blur.setFloatsUniform("uSigma", new float[]{this.blurSigma});
                blur.setFloatsUniform("uRadius", new float[]{this.blurRadius});
                GlUtil.bindAttributesAndUniforms(blur);
                GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
            }
        }

        if (this.overlayBitmap != null) {
            // Clearing to transparent matters because the shader blends ink only where alpha is
            // above 0. The negative translate lets canvasDrawer draw in full-output coordinates
            // while only the crop band lands in the bitmap.
            this.overlayBitmap.eraseColor(0);
            Canvas canvas = new Canvas(this.overlayBitmap);
            canvas.translate(-(float) this.cropBounds[0], -(float) this.cropBounds[1]);
            float i2 = this.targetWidth;
            float i3 = this.targetHeight;
            String text = settings.text;
            float interp = clock.interpolationAt(currentTimeMs);
            LiquidMergeGlass glassStyle = settings.glass;
            long totalMs = clock.totalMsAt(currentTimeMs);
            LiquidMergeLayout layout = settings.layout;
            LiquidMergeStyle style = settings.style;
            Dispatcher6 clip = settings.clip;
            float progress = clock.progressAt(currentTimeMs);
            Bitmap empty = this.placeholderBitmap;
            this.canvasDrawer.draw(canvas, empty, 0, i2, i3, text, interp, currentTimeMs, glassStyle, totalMs, layout, style, clip, progress, true);
            GlUtil.updateBitmap(this.overlayBitmap, this.overlayTexture);
            GlUtil.bindFramebuffer(restoreFrameBuffer, this.targetWidth, this.targetHeight);
            GlProgram glassProgram = this.glassProgram;
            GlUtil.use(glassProgram);
            GlProgram glass = glassProgram;
            glass.setSamplerTexIdUniform("uPicture", texture, 0);
            // Without a frost texture the sharp frame is bound in its place. optics.x is then 0,
            // so the shader takes the sharp samples only.
            glass.setSamplerTexIdUniform("uFrost", this.blurTextureA != 0 ? this.blurTextureA : texture, 1);
            glass.setSamplerTexIdUniform("uOverlay", this.overlayTexture, 2);
            glass.setFloatsUniform("resolution", new float[]{this.targetWidth, this.targetHeight});
            glass.setFloatsUniform("sourceSize", new float[]{this.inputWidth, this.inputHeight});
            glass.setFloatsUniform("zoom", new float[]{scale});
            glass.setFloatsUniform("unitScale", new float[]{params.scale});
            // place.w repeats the + 70 margin used for the crop band width, so the shader's
            // early-out box matches the band.
            glass.setFloatsUniform("place", new float[]{placement.offsetX, placement.offsetY, placement.size, placement.halfWidth + 70.0f});
            // circle.w is the square root of the stretch, while circle.z is the stretch itself.
            // The drop's x is divided by the stretch and its y multiplied by its root.
            glass.setFloatsUniform("circle", new float[]{lens.circleX, lens.circleRadius, lens.circleStretch, (float) Math.sqrt(lens.circleStretch)});
            glass.setFloatsUniform("pill", new float[]{lens.centerX, lens.width, lens.pillHalfW, lens.pillHalfH});
            glass.setFloatsUniform("optics", new float[]{this.blurTextureA != 0 ? 1.0f : 0.0f, look.bend, look.depth, look.depthEffect});
            // Only RENDER_GLSL declares lift, so this call is skipped for the sheen program.
            glass.setFloatsUniformIfPresent("lift", new float[]{look.lift});
            glass.setFloatsUniform("finish", new float[]{look.chromatic, look.highlight});

            // composeInfo needs at least 28 floats. The first four become chatInfo, and the loop
            // fills six vec4 uniforms from indices 4 to 27, so i = 2 reads elements 12 to 15.
            ChatBubbleState cb = params.bubble;
            float[] composeInfo;
            if (cb != null) {
                composeInfo = BuildersKt.bubbleUniforms(cb);
            } else {
                ChatLayout chatLayout = params.chat;
                composeInfo = EditorHelpersKt.packRenderParams(chatLayout);
            }
            glass.setFloatsUniform("chatInfo", new float[]{composeInfo[0], composeInfo[1], composeInfo[2], composeInfo[3]});
            for (int i = 0; i < 6; i++) {
                String key = TextUtils2.joinIntSuffix(i, "chat");
                int start = i * 4;
                glass.setFloatsUniform(key, new float[]{composeInfo[start + 4], composeInfo[start + 5], composeInfo[start + 6], composeInfo[start + 7]});
            }
            int x = this.cropBounds[0];
            int y = this.cropBounds[1];
            // Passed as origin and size, which is how the shader maps output pixels into overlay
            // texture coordinates.
            glass.setFloatsUniform("uOverlayRect", new float[]{x, y, this.cropBounds[2] - x, this.cropBounds[3] - y});

            boolean h = this.useHdr;
            glass.setFloatsUniform("uHdr", new float[]{h ? 1.0f : 0.0f});
            glass.setFloatsUniform("uRefWhite", new float[]{refWhite});
            // uPeak is the encoded value of the peak relative to reference white, computed with
            // the same curve as oetf in the shader, since 0.41667 is 1/2.4. The peak is 1, or 10
            // when colorTransfer is 6. For example, with refWhite 1 a peak of 1 encodes to 1.0,
            // and 10 encodes to 1.055 * 10^(1/2.4) - 0.055 ≈ 2.70.
            float peak = 1.0f;
            if (h) {
                if (input.colorTransfer == 6) f = 10.0f;
                float grade = f / refWhite;
                peak = grade <= 0.0031308f ? grade * 12.92f : 1.055f * ((float) Math.pow(grade, 0.4166666666666667d)) - 0.055f;
            }
            glass.setFloatsUniform("uPeak", new float[]{peak});
            GlUtil.bindAttributesAndUniforms(glass);
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
            GlUtil.checkGlError();
            return;
        }
        // Reached only when the overlay bitmap is gone, for example after start. No glass pass is
        // drawn in this case.
        Logger2.illegalState("Required value was null.");
    }

    /**
     * Every value depends on the current target size and on the clock's interpolation and progress
     * at timeMs.
     */
    public final FrameParams computeFrameParams(long timeMs) {
        GlassInput input = this.config;
        Settings2 settings = input.settings;
        return FlagUtils.buildFrameParams(this.targetWidth, this.targetHeight, input.clock.interpolationAt(timeMs), timeMs, settings.glass, settings.layout, settings.style, settings.clip, input.clock.progressAt(timeMs));
    }

    /**
     * Gives callSuperStart access to the base start, which this class overrides.
     */
    private void superStart() {
        super.start();
    }
}
