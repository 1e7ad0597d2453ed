/*
 * Renders each video frame of a parameter card as a chain of OpenGL ES 3 passes over a full-screen
 * quad. createRange sizes the output from the card format and allocates the offscreen textures and
 * framebuffers, first releasing any from an earlier call. emit calls drawFrame once per frame,
 * which draws these in order: for square or portrait formats, a small blurred ground; then the
 * backdrop into pictureTexture; then, when enabled, a downscaled frosted copy; then the overlay
 * bitmap, redrawn only when needed; and finally the composite of all of them with up to four glass
 * tiles. Any failure is stored in session.error, which keeps the first one. start and
 * releaseTargets queue their GL deletions and bitmap cleanup in a TaskBatch and hand the queue to
 * ExceptionUtils.runTasks.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.Triple;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.opengl.GLES20;
import androidx.media3.common.util.GlProgram;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

/**
 * Draws the parameter frame on the GPU: the frame and its ground into an offscreen target, an optional frosted copy of
 * it, then the glass tiles and the overlay bitmap over it into the framebuffer that was bound on entry.
 */
public final class ParamFrameRenderer extends PageLoader {

    /**
     * Draws the frame and its ground into pictureTexture, through the framebuffer held in
     * outputTexture.
     */
    public final GlProgram backdropProgram;
    /**
     * Cover-fits one texture into a smaller target. It is used twice: once for the source frame
     * into the ground target, and once for the backdrop into the frost target.
     */
    public final GlProgram groundProgram;
    /**
     * Runs one axis of a normalised Gaussian. The shader loop is fixed at ±48 taps, so the Java
     * code clamps every radius to 1..48.
     */
    public final GlProgram blurProgram;
    /**
     * Composites the backdrop or the square ground, the tiles and the overlay into the framebuffer
     * that was bound when drawFrame started.
     */
    public final GlProgram finalProgram;
    public final RenderSession session;
    public final FrameConfig config;
    /**
     * Card state rendered once in the constructor from the source bitmap. It provides groundBitmap
     * and the aspect used by the layout calls.
     */
    public final BitmapSlot sharedState;

    /**
     * True for the formats that CardLayouts.isSquareOrPortrait accepts. It picks the
     * blurred-ground path and sets the uSquare and uGroundFlip flags to 1.
     */
    public final boolean blurEnabled;

    /**
     * Set by createRange. It is the size of the incoming frame texture, and the shaders use it as
     * sourceSize.
     */
    public int sourceWidth;
    public int sourceHeight;
    /**
     * Set by createRange from CoverFiles.fitDimensions. The backdrop, frost and final passes all
     * render at this size.
     */
    public int outputWidth;
    public int outputHeight;

    /**
     * Ground blur parameters, in pixels of the small ground target.
     */
    public float groundSigma;
    public int groundWidth;
    public int groundHeight;
    public int groundBlurRadius;
    /**
     * The texture and the framebuffer over it. The blur writes its result back into this texture.
     */
    public int groundRenderTexture;
    public int groundBlurTexture;
    /**
     * Scratch texture and its framebuffer, which hold the horizontal blur pass.
     */
    public int groundBlurScratch;
    public int groundBlurScratchPass;
    /**
     * Holds the framebuffer created over pictureTexture, not a texture id.
     */
    public int outputTexture;
    // Without the blurred ground, the ground texture is made from the shared state's bitmap.
    public int groundFallbackTexture;

    /**
     * Frost blur parameters, already divided by the downscale factor.
     */
    public float frostSigma;
    public int frostWidth;
    public int frostHeight;
    public int frostBlurRadius;
    /**
     * The full-size backdrop texture, read by both the frost pass and the final pass.
     */
    public int pictureTexture;
    /**
     * Downscaled frost texture. When it is non-zero, drawFrame runs the frost pass and sets
     * uFrostOn.
     */
    public int frostTexture;
    public int frostPassTexture;
    /**
     * Scratch texture and framebuffer for the horizontal frost blur pass.
     */
    public int frostScratchTexture;
    public int frostScratchPass;

    /**
     * Top-left corner of the overlay region in output pixels. overlayBitmap covers only the area
     * to the right of and below this point.
     */
    public int overlayOffsetX;
    public int overlayOffsetY;
    public Bitmap overlayBitmap;
    public int overlayTexture;
    /**
     * The progress and frame bitmap used for the last overlay redraw. null forces a redraw.
     */
    public List<Object> lastOverlayKey;

    /**
     * MIN_VALUE means no frame has arrived yet. The first timestamp then becomes time zero for
     * progress.
     */
    public long baseTimestamp = Long.MIN_VALUE;
    /**
     * Counts successful draws. It is used only for the first-frame log and the failure log.
     */
    public int drawCount;

    /**
     * Compiles all four programs up front. A program that fails to compile is left null, and its
     * error is stored in session.error by compileShader.
     */
    public ParamFrameRenderer(RenderSession session, boolean isFinalResolution) throws androidx.media3.common.util.GlUtil.GlException {
        super(isFinalResolution, 1);
        this.session = session;
        this.config = session.config;

        CardFormat format = config.format;
        blurEnabled = CardLayouts.isSquareOrPortrait(format);

        // Square mode draws the cover-fitted frame shifted by uShift, with a 30/255 warm veil.
        // Where the shift uncovers the top or left edge, it draws the veiled ground instead. Other
        // modes draw the ground with the photo on top. Coverage is clamp(0.5 - sd): sd of 0 on the
        // edge gives 0.5, sd of -1 inside gives 1, and sd of +1 outside gives 0, which antialiases
        // about one pixel.
        backdropProgram = compileShader("backdrop",
                "#version 300 es\nprecision highp float;\nprecision highp sampler2D;\nuniform vec2 uShift;\n\nuniform sampler2D uPicture;\nuniform sampler2D uGround;\nuniform vec2 resolution;\nuniform vec2 sourceSize;\nuniform float uSquare;\nuniform float uGroundFlip;\nuniform vec4 uPhotoRect;\nuniform float uPhotoCorner;\nin vec2 vUv;\nout vec4 outColor;\n\nfloat sdRoundedRect(vec2 coord, vec2 halfSize, float radius){\n  vec2 cornerCoord = abs(coord) - (halfSize - vec2(radius));\n  float outside = length(max(cornerCoord, 0.0)) - radius;\n  float inside = min(max(cornerCoord.x, cornerCoord.y), 0.0);\n  return outside + inside;\n}\n// The frame, in top-left pixel space of the source.\nvec3 picAt(vec2 s){ return texture(uPicture, vec2(s.x / sourceSize.x, 1.0 - s.y / sourceSize.y)).rgb; }\n// The ground over the whole frame: 1:1's blurred frame (rendered, bottom-up) or the white card's glow (a bitmap, top-down).\nvec3 groundAt(vec2 xy){\n  vec2 uv = xy / resolution;\n  return texture(uGround, vec2(uv.x, uGroundFlip > 0.5 ? 1.0 - uv.y : uv.y)).rgb;\n}\nvec3 over(vec3 base, vec3 paint, float a){ return mix(base, paint, a); }\n// 1:1's ground as the CPU route makes it: the frame with a warm veil, blurred, with a second, lighter veil.\nvec3 squareGround(vec2 xy){\n  vec3 g = over(groundAt(xy), vec3(1.0, 246.0 / 255.0, 230.0 / 255.0), 30.0 / 255.0);\n  return over(g, vec3(1.0, 250.0 / 255.0, 240.0 / 255.0), 46.0 / 255.0);\n}\n// The photo inside its box with rounded corners: colour and coverage.\nvec4 photoCard(vec2 xy){\n  vec2 halfSize = uPhotoRect.zw * 0.5;\n  float sd = sdRoundedRect(xy - (uPhotoRect.xy + halfSize), halfSize, uPhotoCorner);\n  float a = clamp(0.5 - sd, 0.0, 1.0);\n  vec2 s = (xy - uPhotoRect.xy) / uPhotoRect.zw * sourceSize;\n  return vec4(picAt(clamp(s, vec2(0.5), sourceSize - 0.5)), a);\n}\n\nvoid main(){\n  vec2 xy = vec2(vUv.x, 1.0 - vUv.y) * resolution;\n  vec3 color;\n  if (uSquare > 0.5) {\n    // The frame cover-fitted, shifted (right, or down for a landscape photo) so its middle is under the tiles;\n    // where the shift uncovers the frame, the ground.\n    vec2 shifted = xy - uShift;\n    if (shifted.x < 0.0 || shifted.y < 0.0) color = squareGround(xy);\n    else {\n      float fit = max(resolution.x / sourceSize.x, resolution.y / sourceSize.y);\n      vec2 s = (shifted - resolution * 0.5) / fit + sourceSize * 0.5;\n      color = over(picAt(clamp(s, vec2(0.5), sourceSize - 0.5)), vec3(1.0, 246.0 / 255.0, 230.0 / 255.0), 30.0 / 255.0);\n    }\n  } else {\n    color = groundAt(xy);\n    vec4 card = photoCard(xy);\n    color = over(color, card.rgb, card.a);\n  }\n  outColor = vec4(color, 1.0);\n}\n");
        // Cover fit: fit = max(resX/srcX, resY/srcY). For a 100x100 target and a 200x100 source,
        // fit = max(0.5, 1) = 1, and s.x runs from 50 to 150, so the middle of the source is
        // cropped. The final texture lookup flips y because the source is sampled bottom-up.
        groundProgram = compileShader("ground",
                "#version 300 es\nprecision highp float;\nprecision highp sampler2D;\nuniform sampler2D uPicture;\nuniform vec2 resolution;\nuniform vec2 sourceSize;\nin vec2 vUv;\nout vec4 outColor;\nvoid main(){\n  vec2 xy = vec2(vUv.x, 1.0 - vUv.y) * resolution;\n  float fit = max(resolution.x / sourceSize.x, resolution.y / sourceSize.y);\n  vec2 s = (xy - resolution * 0.5) / fit + sourceSize * 0.5;\n  outColor = vec4(texture(uPicture, vec2(s.x / sourceSize.x, 1.0 - s.y / sourceSize.y)).rgb, 1.0);\n}\n");
        // Each tap is weighted by exp(-x²/2σ²), and the sum is divided by the total weight, so the
        // brightness stays the same. uStep is one texel along a single axis. Taps beyond ±r are
        // skipped.
        blurProgram = compileShader("blur",
                "#version 300 es\nprecision highp float;\nprecision highp sampler2D;\nuniform sampler2D uTexture;\nuniform vec2 uStep;\nuniform float uSigma;\nuniform float uRadius;\nin vec2 vUv;\nout vec4 outColor;\nvoid main(){\n  vec3 sum = vec3(0.0);\n  float total = 0.0;\n  int r = int(uRadius);\n  for (int i = -48; i <= 48; i++) {\n    if (i < -r || i > r) continue;\n    float x = float(i);\n    float w = exp(-0.5 * x * x / (uSigma * uSigma));\n    sum += texture(uTexture, vUv + uStep * x).rgb * w;\n    total += w;\n  }\n  outColor = vec4(sum / total, 1.0);\n}\n");
        // The tile lens only bends pixels within refractionHeight of the edge. At sd = -h/2,
        // circleMap(0.5) ≈ 0.134 of the (negated) amount; at the edge the full amount applies. The
        // seven dispersion samples have weights that sum to 1 per channel, for example red is
        // 3/3.5 + 1/7 = 1. Tiles are applied 0 to 3, so later tiles sit on top. The overlay uses
        // ink.rgb + color·(1 - ink.a), which treats the ink as already multiplied by alpha. Its uv
        // maps the region from uOverlayOrigin to resolution onto 0..1, top-down.
        finalProgram = compileShader("final",
                "#version 300 es\nprecision highp float;\nprecision highp sampler2D;\nuniform sampler2D uBackdrop;\nuniform sampler2D uFrost;\nuniform sampler2D uOverlay;\nuniform vec2 uShadow;\nuniform vec2 uOverlayOrigin;\nuniform float uFrostOn;\nuniform vec4 uTile0; uniform vec4 uTile1; uniform vec4 uTile2; uniform vec4 uTile3;\nuniform vec4 uTileInfo0; uniform vec4 uTileInfo1; uniform vec4 uTileInfo2; uniform vec4 uTileInfo3;\nuniform vec4 uTileLight0; uniform vec4 uTileLight1; uniform vec4 uTileLight2; uniform vec4 uTileLight3;\n\nuniform sampler2D uPicture;\nuniform sampler2D uGround;\nuniform vec2 resolution;\nuniform vec2 sourceSize;\nuniform float uSquare;\nuniform float uGroundFlip;\nuniform vec4 uPhotoRect;\nuniform float uPhotoCorner;\nin vec2 vUv;\nout vec4 outColor;\n\nfloat sdRoundedRect(vec2 coord, vec2 halfSize, float radius){\n  vec2 cornerCoord = abs(coord) - (halfSize - vec2(radius));\n  float outside = length(max(cornerCoord, 0.0)) - radius;\n  float inside = min(max(cornerCoord.x, cornerCoord.y), 0.0);\n  return outside + inside;\n}\n// The frame, in top-left pixel space of the source.\nvec3 picAt(vec2 s){ return texture(uPicture, vec2(s.x / sourceSize.x, 1.0 - s.y / sourceSize.y)).rgb; }\n// The ground over the whole frame: 1:1's blurred frame (rendered, bottom-up) or the white card's glow (a bitmap, top-down).\nvec3 groundAt(vec2 xy){\n  vec2 uv = xy / resolution;\n  return texture(uGround, vec2(uv.x, uGroundFlip > 0.5 ? 1.0 - uv.y : uv.y)).rgb;\n}\nvec3 over(vec3 base, vec3 paint, float a){ return mix(base, paint, a); }\n// 1:1's ground as the CPU route makes it: the frame with a warm veil, blurred, with a second, lighter veil.\nvec3 squareGround(vec2 xy){\n  vec3 g = over(groundAt(xy), vec3(1.0, 246.0 / 255.0, 230.0 / 255.0), 30.0 / 255.0);\n  return over(g, vec3(1.0, 250.0 / 255.0, 240.0 / 255.0), 46.0 / 255.0);\n}\n// The photo inside its box with rounded corners: colour and coverage.\nvec4 photoCard(vec2 xy){\n  vec2 halfSize = uPhotoRect.zw * 0.5;\n  float sd = sdRoundedRect(xy - (uPhotoRect.xy + halfSize), halfSize, uPhotoCorner);\n  float a = clamp(0.5 - sd, 0.0, 1.0);\n  vec2 s = (xy - uPhotoRect.xy) / uPhotoRect.zw * sourceSize;\n  return vec4(picAt(clamp(s, vec2(0.5), sourceSize - 0.5)), a);\n}\n\n\nfloat circleMap(float x){ return 1.0 - sqrt(1.0 - x * x); }\nvec2 safeNormalize(vec2 v){ float l = dot(v, v); return l > 0.000001 ? v * inversesqrt(l) : vec2(1.0, 0.0); }\nvec2 gradSdRoundedRect(vec2 coord, vec2 halfSize, float radius){\n  vec2 cornerCoord = abs(coord) - (halfSize - vec2(radius));\n  if (cornerCoord.x >= 0.0 || cornerCoord.y >= 0.0) {\n    vec2 outside = max(cornerCoord, 0.0);\n    float len = length(outside);\n    return len > 0.0001 ? sign(coord) * (outside / len) : vec2(0.0);\n  }\n  float gradX = step(cornerCoord.y, cornerCoord.x);\n  return sign(coord) * vec2(gradX, 1.0 - gradX);\n}\n// The backdrop (or its \u6a21\u7cca copy) with Orlen's vibrancy: saturation 1.5 about Rec.709-ish luma.\nvec3 bent(vec2 xy){\n  vec2 uv = vec2(xy.x / resolution.x, 1.0 - xy.y / resolution.y);\n  vec3 c = uFrostOn > 0.5 ? texture(uFrost, uv).rgb : texture(uBackdrop, uv).rgb;\n  float l = dot(c, vec3(0.213, 0.715, 0.072));\n  return clamp(vec3(l) + (c - vec3(l)) * 1.5, 0.0, 1.0);\n}\n\n// One glass tile over [base]: Orlen's lens (refraction + dispersion), then the watermark glass surface, the inner\n// shadow and the highlight, all inside the rounded rect, faded by the tile's alpha.\nvec3 tile(vec3 base, vec2 xy, vec4 rect, vec4 info, vec4 light){\n  if (info.y <= 0.01) return base;\n  vec2 size = rect.zw;\n  vec2 halfSize = size * 0.5;\n  vec2 coord = xy - rect.xy;\n  vec2 centered = coord - halfSize;\n  float radius = min(info.x, min(halfSize.x, halfSize.y));\n  float sd = sdRoundedRect(centered, halfSize, radius);\n  float coverage = clamp(0.5 - sd, 0.0, 1.0);\n  if (coverage <= 0.0) return base;\n  float refractionHeight = info.z;\n  float refractionAmount = -info.w;\n  float chromatic = light.x;\n  vec3 color;\n  if (-sd >= refractionHeight || refractionHeight <= 0.0) {\n    color = bent(xy);\n  } else {\n    float s = min(sd, 0.0);\n    float d = circleMap(1.0 - -s / refractionHeight) * refractionAmount;\n    float gradRadius = min(radius * 1.5, min(halfSize.x, halfSize.y));\n    vec2 grad = safeNormalize(gradSdRoundedRect(centered, halfSize, gradRadius) + safeNormalize(centered));\n    vec2 refracted = clamp(coord + d * grad, vec2(0.5), max(size - vec2(0.5), vec2(0.5)));\n    if (chromatic <= 0.0) {\n      color = bent(rect.xy + refracted);\n    } else {\n      float intensity = chromatic * ((centered.x * centered.y) / max(halfSize.x * halfSize.y, 0.0001));\n      vec2 dispersed = d * grad * intensity;\n      vec2 lo = vec2(0.5); vec2 hi = max(size - vec2(0.5), vec2(0.5));\n      vec3 red = bent(rect.xy + clamp(refracted + dispersed, lo, hi));\n      vec3 orange = bent(rect.xy + clamp(refracted + dispersed * (2.0 / 3.0), lo, hi));\n      vec3 yellow = bent(rect.xy + clamp(refracted + dispersed * (1.0 / 3.0), lo, hi));\n      vec3 green = bent(rect.xy + refracted);\n      vec3 cyan = bent(rect.xy + clamp(refracted - dispersed * (1.0 / 3.0), lo, hi));\n      vec3 blue = bent(rect.xy + clamp(refracted - dispersed * (2.0 / 3.0), lo, hi));\n      vec3 purple = bent(rect.xy + clamp(refracted - dispersed, lo, hi));\n      color = vec3(red.r / 3.5 + orange.r / 3.5 + yellow.r / 3.5 + purple.r / 7.0,\n                   orange.g / 7.0 + yellow.g / 3.5 + green.g / 3.5 + cyan.g / 3.5,\n                   cyan.b / 3.0 + blue.b / 3.0 + purple.b / 3.0);\n    }\n  }\n  // drawWatermarkGlassSurface: 6% black, a white sheen from the top left, a little shade towards the bottom.\n  color = over(color, vec3(0.0), 0.06);\n  vec2 sheenEnd = vec2(size.x, size.y * 0.7);\n  float t = clamp(dot(coord, sheenEnd) / dot(sheenEnd, sheenEnd), 0.0, 1.0);\n  float sheen = t < 0.5 ? mix(0.22, 0.08, t / 0.5) : mix(0.08, 0.0, (t - 0.5) / 0.5);\n  color = over(color, vec3(1.0), sheen);\n  color = over(color, vec3(0.0), 0.06 * clamp(coord.y / size.y, 0.0, 1.0));\n  float unit = light.z;\n  // Inner shadow: black 10%, radius 8 dp, 3 dp down \u2014 the strip the shape leaves above itself moved down, blurred.\n  float shifted = sdRoundedRect(centered - vec2(0.0, 3.0 * unit), halfSize, radius);\n  float inner = smoothstep(-4.0 * unit, 4.0 * unit, shifted);\n  color = over(color, vec3(0.0), 0.10 * 0.76 * inner);\n  // Highlight, as Orlen's default style: a rim ceil(max(0.5 dp, 0.6 px)) wide inside the edge, blurred 0.25 dp, white at\n  // 50% \u00d7 |dot(normal, 45\u00b0)|^1.8, added (BlendMode.Plus) rather than laid over.\n  float rimWidth = ceil(max(0.5 * unit, 0.6));\n  float rim = 1.0 - smoothstep(rimWidth - 0.5, rimWidth + 0.25 * unit + 0.5, -sd);\n  float gradRadius = min(radius * 1.5, min(halfSize.x, halfSize.y));\n  float facing = pow(abs(dot(gradSdRoundedRect(centered, halfSize, gradRadius), vec2(0.70710678))), 1.8);\n  color = min(color + vec3(0.5 * light.y * facing * rim), vec3(1.0));\n  return over(base, color, info.y * coverage);\n}\n\nvoid main(){\n  vec2 xy = vec2(vUv.x, 1.0 - vUv.y) * resolution;\n  vec3 color;\n  if (uSquare > 0.5) {\n    // 1:1: the ground, the photo card's soft shadow (argb 90 of a warm brown, blurred 18, 8 down), the photo.\n    color = squareGround(xy);\n    vec2 halfSize = uPhotoRect.zw * 0.5;\n    float shadowSd = sdRoundedRect(xy - (uPhotoRect.xy + halfSize + vec2(0.0, uShadow.y)), halfSize, uPhotoCorner);\n    float sigma = 0.57735 * uShadow.x + 0.5;\n    color = over(color, vec3(60.0, 25.0, 0.0) / 255.0, (90.0 / 255.0) * (1.0 - smoothstep(-sigma, 2.0 * sigma, shadowSd)));\n    vec4 card = photoCard(xy);\n    color = over(color, card.rgb, card.a);\n  } else {\n    color = texture(uBackdrop, vec2(xy.x / resolution.x, 1.0 - xy.y / resolution.y)).rgb;\n  }\n  color = tile(color, xy, uTile0, uTileInfo0, uTileLight0);\n  color = tile(color, xy, uTile1, uTileInfo1, uTileLight1);\n  color = tile(color, xy, uTile2, uTileInfo2, uTileLight2);\n  color = tile(color, xy, uTile3, uTileInfo3, uTileLight3);\n  if (xy.x >= uOverlayOrigin.x && xy.y >= uOverlayOrigin.y) {\n    vec4 ink = texture(uOverlay, (xy - uOverlayOrigin) / (resolution - uOverlayOrigin));\n    color = ink.rgb + color * (1.0 - ink.a);\n  }\n  outColor = vec4(color, 1.0);\n}\n");

        // Built once from the source bitmap. createRange and drawFrame read its aspect and
        // groundBitmap on every call.
        sharedState = CardLayouts.renderCard(
                session.sourceBitmap,
                format,
                1200,
                config.rowLayout);
    }

    // Runs the base class's start() on behalf of code outside this class.
    public static void callSuperStart(ParamFrameRenderer renderer) {
        renderer.superStart();
    }

    /**
     * Pairs a shared vertex shader with the given fragment shader. The vertex shader maps the quad
     * to vUv in 0..1, and every fragment shader turns that into top-left pixel coordinates by
     * flipping y. On failure it logs the error and returns null instead of throwing.
     */
    public final GlProgram compileShader(String stage, String fragmentShader) throws androidx.media3.common.util.GlUtil.GlException {
        try {
            GlProgram program = new GlProgram(
                    "#version 300 es\nin vec4 aFramePosition;\nout vec2 vUv;\nvoid main(){\n  gl_Position = aFramePosition;\n  vUv = aFramePosition.xy * 0.5 + 0.5;\n}\n",
                    fragmentShader);
            // Four components per vertex. Every pass draws this buffer as a 4-vertex triangle
            // strip.
            program.setBufferAttribute("aFramePosition", GlUtil.quadVertices(), 4);
            return program;
        } catch (Throwable error) {
            // Cancellation and JVM Errors are passed through unchanged. Any other failure is
            // recorded and swallowed.
            if (error instanceof CancellationException || error instanceof Error) {
                throw error;
            }
            // Keeps the earliest error: a later failure never replaces one already stored.
            Throwable primary = session.error;
            if (primary == null) primary = error;
            session.error = primary;

            Diagnostics.logError(
                    "param frame ",
                    stage,
                    error.getMessage(),
                    error
            );
            return null;
        }
    }

    @Override
    public final void start() {
        // Queues the cleanup in this order: two bitmap release actions, one program task per
        // program, then three more bitmap release actions. It then passes the whole queue to
        // runTasks.
        TaskBatch teardown = new TaskBatch(6);
        teardown.then(new BitmapReleaseAction(this, 0));
        teardown.then(new BitmapReleaseAction(this, 1));
        GlProgram[] programs = new GlProgram[4];
        programs[0] = backdropProgram;
        programs[1] = groundProgram;
        programs[2] = blurProgram;
        programs[3] = finalProgram;
        // The list order is backdrop, ground, blur, final, which gives one ProgramTask each.
        Iterable<GlProgram> programList = CollectionsKt.listOf(programs);
        ArrayList<Object> programTasks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(programList, 10));
        for (GlProgram program : programList) {
            programTasks.add(new ProgramTask(5, program));
        }
        teardown.chain(programTasks.toArray(new Function0[0]));
        teardown.then(new BitmapReleaseAction(this, 2));
        teardown.then(new BitmapReleaseAction(this, 3));
        teardown.then(new BitmapReleaseAction(this, 4));
        ArrayList items = teardown.items;
        ExceptionUtils.runTasks(null, (Function0[]) items.toArray(new Function0[items.size()]));
    }

    @Override
    public final Dimensions createRange(int sourceWidth, int sourceHeight) {
        try {
            this.sourceWidth = sourceWidth;
            this.sourceHeight = sourceHeight;

            CardFormat format = config.format;
            Pair<Integer, Integer> output = CoverFiles.fitDimensions(
                    format.width / format.height,
                    sourceWidth,
                    sourceHeight,
                    true
            );
            outputWidth = output.getFirst();
            outputHeight = output.getSecond();

            // Zeroes every id before allocation. This matters most for frostTexture, which must
            // stay 0 when no frost is needed, because drawFrame uses it as the on/off switch.
            releaseTargets();

            if (blurEnabled) {
                // The ground is blurred at an eighth of the output size, at least 16 px a side.
                groundWidth = Math.max(outputWidth / 8, 16);
                groundHeight = Math.max(outputHeight / 8, 16);
                // Example: a 1080x1350 output gives a 135x168 ground, σ = 168·9.5/160 ≈ 9.98, and
                // radius = ceil(29.9) = 30. The 16 px floor keeps σ at 0.95 or more, so the blur
                // never divides by zero.
                groundSigma = Math.max(groundWidth, groundHeight) * 9.5F / 160.0F;
                groundBlurRadius = RangesKt.coerceIn(
                        (int) (float) Math.ceil(groundSigma * 3f),
                        1,
                        48
                );
                groundRenderTexture = GlUtil.createTexture(groundWidth, groundHeight, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE);
                // Each texture gets its own framebuffer, so it can be rendered into.
                groundBlurTexture = GlUtil.createFramebuffer(groundRenderTexture);
                groundBlurScratch = GlUtil.createTexture(groundWidth, groundHeight, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE);
                groundBlurScratchPass = GlUtil.createFramebuffer(groundBlurScratch);
            } else {
                // The bitmap is uploaded once per configure. It is sampled top-down, because
                // uGroundFlip is 0 on this path.
                groundFallbackTexture = GlUtil.createTextureFromBitmap(sharedState.groundBitmap);
            }

            pictureTexture = GlUtil.createTexture(outputWidth, outputHeight, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE);
            outputTexture = GlUtil.createFramebuffer(pictureTexture);

            float scale = (float) outputWidth / format.width;
            // The first item is built at progress 1 and scale 1, so its height/60 times scale
            // gives output pixels per unit. The frost blur in units is converted with this value.
            float cardScale = scale * ((CardItem) CollectionsKt.first(CardLayouts.buildItems(
                    format,
                    1f,
                    1f,
                    sharedState.aspect,
                    config.rowLayout
            ))).rect.height() / 60.0F;
            float frostBlur = RangesKt.coerceIn(config.glass.blurDp, 0f, 20f) * cardScale;
            // σ = 0.57735·blur + 0.5, the same conversion the final shader uses for the shadow.
            // Blurs of 0.5 or less turn frost off.
            float fullSigma = frostBlur > 0.5f
                    ? frostBlur * 0.57735F + 0.5f
                    : 0f;
            // Wider blurs run on a smaller copy of the backdrop.
            int downscale;
            // Example: blurDp 10 with cardScale 2 gives a blur of 20 and σ ≈ 12.05. That selects
            // downscale 4, so σ becomes 3.01 and the radius is ceil(9.04) = 10.
            if (fullSigma >= 12f) {
                downscale = 4;
            } else if (fullSigma >= 4f) {
                downscale = 2;
            } else {
                downscale = 1;
            }
            frostSigma = fullSigma / downscale;
            frostBlurRadius = RangesKt.coerceIn(
                    (int) (float) Math.ceil(frostSigma * 3f),
                    1,
                    48
            );
            if (fullSigma > 0f) {
                // Ceiling division, so the smaller target covers the whole output. For example,
                // 1081/4 becomes 271.
                frostWidth = (outputWidth + downscale - 1) / downscale;
                frostHeight = (outputHeight + downscale - 1) / downscale;
                frostTexture = GlUtil.createTexture(frostWidth, frostHeight, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE);
                frostPassTexture = GlUtil.createFramebuffer(frostTexture);
                frostScratchTexture = GlUtil.createTexture(frostWidth, frostHeight, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE);
                frostScratchPass = GlUtil.createFramebuffer(frostScratchTexture);
            }

            // The margins are in format units. Both are scaled by outputWidth/format.width, and
            // each is clamped so the overlay bitmap keeps at least 2 pixels on each side.
            Pair<Float, Float> margins = CardLayouts.spacingFor(format, sharedState.aspect, config.rowLayout);
            float leftMargin = margins.getFirst();
            float topMargin = margins.getSecond();
            overlayOffsetX = RangesKt.coerceIn((int) (leftMargin * outputWidth / format.width), 0, outputWidth - 2);
            overlayOffsetY = RangesKt.coerceIn((int) (topMargin * outputWidth / format.width), 0, outputHeight - 2);

            // Sized to the area right of and below the offset, matching the region the final
            // shader maps the overlay onto.
            overlayBitmap = Bitmap.createBitmap(
                    outputWidth - overlayOffsetX,
                    outputHeight - overlayOffsetY,
                    Bitmap.Config.ARGB_8888
            );
            if (overlayBitmap == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            overlayTexture = GlUtil.createTextureFromBitmap(overlayBitmap);
            // A fresh overlay texture holds nothing yet, so the key is cleared to force a redraw
            // on the first frame.
            lastOverlayKey = null;

            // Computed only for the configuration log below.
            boolean rowLayout = CardLayouts.usesPortraitLayout(
                    format,
                    sharedState.aspect,
                    config.rowLayout
            );

            ExceptionUtils.log(
                    "param frame gpu configure"
                            + " input=" + sourceWidth + "x" + sourceHeight
                            + " output=" + outputWidth + "x" + outputHeight
                            + " layout=" + format
                            + " ground=" + groundWidth + "x" + groundHeight
                            + " \u03c3=" + groundSigma
                            + " frost=" + frostWidth + "x" + frostHeight
                            + " \u03c3=" + frostSigma
                            + " overlay=" + overlayOffsetX + "," + overlayOffsetY
                            + " row=" + rowLayout
            );

            return new Dimensions(outputWidth, outputHeight);
        } catch (Throwable error) {
            // Records the first error, logs its type and at most 300 characters of its message,
            // then rethrows.
            Throwable primary = session.error;
            if (primary == null) primary = error;
            session.error = primary;

            String type = error.getClass().getSimpleName();
            String message = error.getMessage();
            String detail = message != null ? StringsKt.take(message, 300) : null;
            ExceptionUtils.log("param frame gpu configure failed " + type + ": " + detail);
            throw error;
        }
    }

    @Override
    public final void emit(long timestampUs, int texture) {
        try {
            drawFrame(timestampUs, texture);
            if (drawCount++ == 0) {
                ExceptionUtils.log("param frame gpu first frame drawn pts=" + timestampUs);
            }
        } catch (Throwable error) {
            Throwable primary = session.error;
            if (primary == null) primary = error;
            session.error = primary;

            int frame = drawCount;
            String type = error.getClass().getSimpleName();
            String message = error.getMessage();
            String detail = message != null ? StringsKt.take(message, 300) : null;
            ExceptionUtils.log("param frame gpu draw failed frame=" + frame + " " + type + ": " + detail);

            throw error;
        }
    }

    // Two-pass Gaussian blur: horizontally into the scratch target, then vertically back into the source's target.
    public final void runBlurPass(int sourceTexture, int sourceFramebuffer, int scratchTexture, int scratchFramebuffer,
                                  int width, int height, float sigma, int radius) {
        // The first pass reads the source texture and writes the scratch target with a step of
        // (1/width, 0). The second reads scratch and writes back to the source framebuffer with a
        // step of (0, 1/height). No pass reads and writes the same texture, and the result ends up
        // in sourceTexture.
        for (Triple pass : (List<Triple>) CollectionsKt.listOf(new Triple[]{
                new Triple(sourceTexture, scratchFramebuffer, new float[]{1.0F / width, 0.0F}),
                new Triple(scratchTexture, sourceFramebuffer, new float[]{0.0F, 1.0F / height})})) {
            int inputTexture = ((Number) pass.getFirst()).intValue();
            int targetFramebuffer = ((Number) pass.getSecond()).intValue();
            float[] step = (float[]) pass.getThird();
            GlUtil.bindFramebuffer(targetFramebuffer, width, height);
            GlUtil.use(blurProgram);
            blurProgram.setSamplerTexIdUniform("uTexture", inputTexture, 0);
            blurProgram.setFloatsUniform("uStep", step);
            blurProgram.setFloatsUniform("uSigma", new float[]{sigma});
            blurProgram.setFloatsUniform("uRadius", new float[]{radius});
            GlUtil.bindAttributesAndUniforms(blurProgram);
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        }
    }

    /**
     * Every intermediate pass binds its own target. The final composite needs the framebuffer that
     * was bound on entry, so it is read first.
     */
    public final void drawFrame(long timestampUs, int texture) {
        int[] savedFramebuffer = new int[1];
        GLES20.glGetIntegerv(GLES20.GL_FRAMEBUFFER_BINDING, savedFramebuffer, 0);
        int screenFramebuffer = savedFramebuffer[0];

        if (baseTimestamp == Long.MIN_VALUE) {
            baseTimestamp = timestampUs;
        }
        // Timestamps earlier than the first one are clamped to 0 ms.
        long timeMs = Math.max(0, (timestampUs - baseTimestamp) / 1000);
        boolean animated = config.animated;
        boolean rowLayout = config.rowLayout;
        CardFormat format = config.format;
        // A still card is always drawn at full progress.
        float progress = animated
                ? CardLayouts.progressFraction(timeMs, session.durationMs, false)
                : 1f;

        // The max(1, …) keeps a zero height from dividing by zero.
        float aspectRatio = (float) sourceWidth / Math.max(1, sourceHeight);
        float scale = (float) outputWidth / format.width;
        Pair<RectF, Float> frameLayout;
        // Chooses the photo rect and corner radius, in format units times scale. Portrait layouts
        // use their photo rect with radius 14. Other Square layouts fit the aspect into the inset
        // 40,40–580,760 with radius 14. Every other format fits its panel rect with radius 6.
        if (CardLayouts.isSquareOrPortrait(format) && CardLayouts.usesPortraitLayout(format, aspectRatio, rowLayout)) {
            RectF panel = CardLayouts.layoutFor(format, aspectRatio).photoRect;
            frameLayout = new Pair<>(new RectF(
                    panel.left * scale,
                    panel.top * scale,
                    panel.right * scale,
                    panel.bottom * scale
            ), scale * 14f);
        } else if (format == CardFormat.Square) {
            RectF inset = new RectF(40f * scale, 40f * scale, 580f * scale, 760f * scale);
            frameLayout = new Pair<>(CardLayouts.fitRectToAspect(aspectRatio, inset), scale * 14f);
        } else {
            RectF panel = CardLayouts.panelLayout(format, aspectRatio).photoRect;
            RectF rect = CardLayouts.fitRectToAspect(aspectRatio, new RectF(
                    panel.left * scale,
                    panel.top * scale,
                    panel.right * scale,
                    panel.bottom * scale
            ));
            frameLayout = new Pair<>(rect, scale * 6f);
        }
        RectF photoRect = frameLayout.getFirst();
        float photoRadius = frameLayout.getSecond();
        float[] photoRectUniform = new float[]{
                photoRect.left, photoRect.top, photoRect.width(), photoRect.height()};

        // Cover-fits the source frame into the small ground target, then blurs it in place.
        if (blurEnabled) {
            GlUtil.bindFramebuffer(groundBlurTexture, groundWidth, groundHeight);
            GlUtil.use(groundProgram);
            groundProgram.setSamplerTexIdUniform("uPicture", texture, 0);
            groundProgram.setFloatsUniform("sourceSize", new float[]{sourceWidth, sourceHeight});
            groundProgram.setFloatsUniform("resolution", new float[]{groundWidth, groundHeight});
            GlUtil.bindAttributesAndUniforms(groundProgram);
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

            runBlurPass(
                    groundRenderTexture,
                    groundBlurTexture,
                    groundBlurScratch,
                    groundBlurScratchPass,
                    groundWidth,
                    groundHeight,
                    groundSigma,
                    groundBlurRadius
            );
        }

        int groundTexture = blurEnabled ? groundRenderTexture : groundFallbackTexture;
        GlUtil.bindFramebuffer(outputTexture, outputWidth, outputHeight);
        GlUtil.use(backdropProgram);
        backdropProgram.setSamplerTexIdUniform("uPicture", texture, 0);
        backdropProgram.setSamplerTexIdUniform("uGround", groundTexture, 1);
        backdropProgram.setFloatsUniform("resolution", new float[]{outputWidth, outputHeight});
        backdropProgram.setFloatsUniform("sourceSize", new float[]{sourceWidth, sourceHeight});
        // Both flags follow blurEnabled. A rendered ground texture is bottom-up and needs the
        // flip, while groundBitmap is top-down.
        backdropProgram.setFloatsUniform("uSquare", new float[]{blurEnabled ? 1f : 0f});
        backdropProgram.setFloatsUniform("uGroundFlip", new float[]{blurEnabled ? 1f : 0f});
        // Only square mode shifts the frame. Otherwise the shift is zero, and the backdrop shader
        // ignores it anyway.
        Pair<Float, Float> shift = blurEnabled
                ? CardLayouts.anchorOffset(outputWidth, sharedState.aspect, format, rowLayout)
                : new Pair<>(0f, 0f);
        backdropProgram.setFloatsUniform("uShift", new float[]{shift.getFirst(), shift.getSecond()});
        backdropProgram.setFloatsUniform("uPhotoRect", photoRectUniform);
        backdropProgram.setFloatsUniform("uPhotoCorner", new float[]{photoRadius});
        GlUtil.bindAttributesAndUniforms(backdropProgram);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

        // Reuses groundProgram as a plain downscale. With sourceSize set to the output size and
        // resolution set to the frost size, fit is about frost/output, for example 270/1080 =
        // 0.25. The result is then blurred in place at frostSigma.
        if (frostTexture != 0) {
            GlUtil.bindFramebuffer(frostPassTexture, frostWidth, frostHeight);
            GlUtil.use(groundProgram);
            groundProgram.setSamplerTexIdUniform("uPicture", pictureTexture, 0);
            groundProgram.setFloatsUniform("sourceSize", new float[]{outputWidth, outputHeight});
            groundProgram.setFloatsUniform("resolution", new float[]{frostWidth, frostHeight});
            GlUtil.bindAttributesAndUniforms(groundProgram);
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

            runBlurPass(
                    frostTexture,
                    frostPassTexture,
                    frostScratchTexture,
                    frostScratchPass,
                    frostWidth,
                    frostHeight,
                    frostSigma,
                    frostBlurRadius
            );
        }

        ExportSession exportSession = config.exportSession;
        Bitmap representativeFrame = null;
        // A recycled frame bitmap is treated as absent, so the overlay draws without it.
        if (exportSession != null) {
            Bitmap frame = exportSession.frameBitmap(timeMs, session.durationMs);
            if (frame != null && !frame.isRecycled()) {
                representativeFrame = frame;
            }
        }
        // The overlay is redrawn only when the progress or the frame bitmap changes.
        List<Object> overlayKey = CollectionsKt.listOf(progress, representativeFrame);
        if (!overlayKey.equals(lastOverlayKey)) {
            Bitmap overlay = overlayBitmap;
            if (overlay == null) {
                Logger2.warn("Required value was null.");
                // Returning here skips the final composite for this frame.
                return;
            }
            // Clears to transparent, so the overlay holds only what drawOverlay paints. The
            // translation lets drawOverlay use full-output coordinates while pixels land in the
            // offset bitmap.
            overlay.eraseColor(0);
            Canvas canvas = new Canvas(overlay);
            canvas.translate(-(float) overlayOffsetX, -(float) overlayOffsetY);
            Dimensions2.drawOverlay(canvas, config.drawParams, sharedState, progress, (float) outputWidth, representativeFrame);
            GlUtil.updateTexture(overlay, overlayTexture);
            lastOverlayKey = overlayKey;
        }

        // Returns to the framebuffer that was bound on entry, sized to the output.
        GlUtil.bindFramebuffer(screenFramebuffer, outputWidth, outputHeight);
        GlUtil.use(finalProgram);
        finalProgram.setSamplerTexIdUniform("uPicture", texture, 0);
        finalProgram.setSamplerTexIdUniform("uBackdrop", pictureTexture, 1);
        // Without frost, uFrost points at the backdrop and uFrostOn is 0, so the shader still
        // samples a valid texture.
        finalProgram.setSamplerTexIdUniform("uFrost", frostTexture == 0 ? pictureTexture : frostTexture, 2);
        finalProgram.setSamplerTexIdUniform("uGround", groundTexture, 3);
        finalProgram.setSamplerTexIdUniform("uOverlay", overlayTexture, 4);

        finalProgram.setFloatsUniform("resolution", new float[]{outputWidth, outputHeight});
        finalProgram.setFloatsUniform("sourceSize", new float[]{sourceWidth, sourceHeight});
        finalProgram.setFloatsUniform("uSquare", new float[]{blurEnabled ? 1f : 0f});
        finalProgram.setFloatsUniform("uGroundFlip", new float[]{blurEnabled ? 1f : 0f});
        finalProgram.setFloatsUniform("uPhotoRect", Arrays.copyOf(photoRectUniform, 4));
        finalProgram.setFloatsUniform("uPhotoCorner", new float[]{photoRadius});
        float outputWidthPx = outputWidth;
        float formatWidth = format.width;
        // Shadow blur and downward offset: 18 and 8 format units scaled to pixels. For example,
        // with format width 540 and output 1080, this gives (36, 16).
        finalProgram.setFloatsUniform("uShadow", new float[]{
                18.0F * outputWidthPx / formatWidth,
                outputWidthPx * 8.0F / formatWidth
        });
        finalProgram.setFloatsUniform("uOverlayOrigin", new float[]{overlayOffsetX, overlayOffsetY});
        finalProgram.setFloatsUniform("uFrostOn", new float[]{frostTexture != 0 ? 1f : 0f});

        LiquidMergeGlass glass = config.glass;
        // Tiles are laid out at the current progress, in output pixels.
        List<CardItem> items = CardLayouts.buildItems(
                format,
                progress,
                (float) outputWidth / format.width,
                sharedState.aspect,
                rowLayout
        );
        // All four slots are written on every frame. A missing tile, or one with alpha of 0.01 or
        // less, gets zeros, and the shader returns its input unchanged when info.y ≤ 0.01.
        for (int i = 0; i < 4; i++) {
            CardItem item = CollectionsKt.getOrNull(items, i);
            if (item != null) {
                float alpha = item.alpha;
                RectF rect = item.rect;
                if (!(alpha <= 0.01f)) {
                    // One unit is 1/60 of the tile height, the same divisor used for cardScale.
                    // Refraction and light sizes in units are converted with it.
                    float unitPx = rect.height() / 60.0F;
                    RefractionSpec refraction = Dimensions2.refractionFor(glass.distortion);
                    finalProgram.setFloatsUniform(TextUtils2.joinIntSuffix(i, "uTile"), new float[]{rect.left, rect.top, rect.width(), rect.height()});
                    // Packed as radius, alpha, refraction height in pixels, and refraction amount
                    // in pixels. The shader negates the amount.
                    finalProgram.setFloatsUniform("uTileInfo" + i, new float[]{
                            item.radius, alpha, refraction.heightDp * unitPx, refraction.amountDp * unitPx
                    });
                    // Packed as chromatic amount, highlight strength, unit size in pixels, and an
                    // unused 0. The two strengths are clamped to 0..1.
                    finalProgram.setFloatsUniform("uTileLight" + i, new float[]{
                            RangesKt.coerceIn(glass.chromatic, 0f, 1f),
                            RangesKt.coerceIn(glass.highlight, 0f, 1f),
                            unitPx,
                            0f
                    });
                    continue;
                }
            }
            finalProgram.setFloatsUniform(TextUtils2.joinIntSuffix(i, "uTile"), new float[]{0f, 0f, 0f, 0f});
            finalProgram.setFloatsUniform("uTileInfo" + i, new float[]{0f, 0f, 0f, 0f});
        }

        GlUtil.bindAttributesAndUniforms(finalProgram);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        // Reports any GL error raised by this frame's passes.
        GlUtil.checkGlError();
    }

    /**
     * Snapshots every id, zeroes the fields, then queues the deletions. After the call this object
     * holds no targets, whatever the queued tasks do.
     */
    public final void releaseTargets() {
        int[] framebuffers = {
                groundBlurTexture,
                groundBlurScratchPass,
                outputTexture,
                frostPassTexture,
                frostScratchPass
        };
        int[] textures = {
                groundRenderTexture,
                groundBlurScratch,
                groundFallbackTexture,
                pictureTexture,
                frostTexture,
                frostScratchTexture,
                overlayTexture
        };
        Bitmap recycledBitmap = overlayBitmap;

        groundBlurTexture = 0;
        groundBlurScratchPass = 0;
        outputTexture = 0;
        frostPassTexture = 0;
        frostScratchPass = 0;
        groundRenderTexture = 0;
        groundBlurScratch = 0;
        groundFallbackTexture = 0;
        pictureTexture = 0;
        frostTexture = 0;
        frostScratchTexture = 0;
        overlayTexture = 0;
        overlayBitmap = null;

        // Only non-zero ids are queued. Framebuffers come before textures, and the old overlay
        // bitmap comes last.
        TaskBatch release = new TaskBatch(3);
        ArrayList<Integer> liveFramebuffers = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            int framebuffer = framebuffers[i];
            if (framebuffer != 0) {
                liveFramebuffers.add(Integer.valueOf(framebuffer));
            }
        }
        ArrayList<Object> framebufferTasks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(liveFramebuffers, 10));
        for (Integer framebuffer : liveFramebuffers) {
            framebufferTasks.add(new GlDeleteTask(framebuffer.intValue(), 4));
        }
        release.chain(framebufferTasks.toArray(new Function0[0]));

        ArrayList<Integer> liveTextures = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            int textureId = textures[i];
            if (textureId != 0) {
                liveTextures.add(Integer.valueOf(textureId));
            }
        }
        ArrayList<Object> textureTasks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(liveTextures, 10));
        for (Integer textureId : liveTextures) {
            textureTasks.add(new GlDeleteTask(textureId.intValue(), 5));
        }
        release.chain(textureTasks.toArray(new Function0[0]));
        release.then(new BitmapRecycleTask(recycledBitmap, 11));

        ArrayList items = release.items;
        ExceptionUtils.runTasks(null, (Function0[]) items.toArray(new Function0[items.size()]));
    }

    /**
     * Gives callSuperStart access to the base class start, which this class overrides.
     */
    private void superStart() {
        super.start();
    }
}
