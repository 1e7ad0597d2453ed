/*
 * Renders each video frame through up to three GL programs. When the glass panel has a frost
 * radius, the picture is first copied into a downscaled texture and blurred in two separable
 * passes. A bitmap band is repainted on the CPU only when its frame stamp changes. One compose
 * pass then draws picture, glass and overlay into the framebuffer that was bound on entry.
 * createRange must run before emit, since it sets the even output size, allocates the blur
 * targets, overlay bitmap and texture, and resets the stamp; failures are kept in host.failure,
 * first one wins.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.jvm.internal.SpreadBuilder;
import android.graphics.Canvas;
import androidx.media3.common.util.GlProgram;
import android.opengl.GLES20;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

// Composites the live picture, an optional frosted glass panel and a bitmap
// overlay band in one GL pass, in SDR or HDR.
public final class LiveHdrGlRenderer extends BaseProcessor {
    public final BitmapPathLayout host;
    public final float refWhite;
    public final int transferFunction;
    public final boolean hdr;
    public final GlassPanelSpec panel;
    /**
     * Output size, rounded down to even by createRange.
     */
    public int width;
    public int height;
    /**
     * Zero means no blur is set up; drawFrame tests blurSourceTexture to decide whether to run the
     * blur passes.
     */
    public int blurSourceTexture;
    public int blurSwapTexture;
    public int blurSourceFrame;
    public int blurSwapFrame;
    /**
     * Blur target size: the output size divided by the downscale factor, rounded up.
     */
    public int scaledWidth;
    public int scaledHeight;
    /**
     * Gaussian sigma in downscaled pixels; blurRadius is the tap count on each side, clamped to
     * 1..48 to match the blur shader's loop.
     */
    public float blurSigma;
    public int blurRadius;
    /**
     * CPU bitmap holding just the overlay band; it is repainted and uploaded to overlayTexture.
     */
    public Bitmap output;
    /**
     * Band as left, top, right, bottom in output pixels, clamped to the output by createRange.
     */
    public int[] bandRect;
    /**
     * Zero until the first createRange uploads the bitmap; later calls keep the same texture id.
     */
    public int overlayTexture;
    public final GlProgram composeProgram;
    public final GlProgram pictureProgram;
    public final GlProgram blurProgram;
    /**
     * Stamp of the overlay last drawn into the bitmap; createRange resets it to null.
     */
    public Object lastFrame;
    /**
     * Long.MIN_VALUE marks that no frame has been drawn yet, so the first frame's time becomes
     * elapsed zero.
     */
    public long startTime;

    public LiveHdrGlRenderer(BitmapPathLayout host, float refWhite, int transferFunction, boolean hdr) {
        super(hdr, 1);
        this.host = host;
        this.refWhite = refWhite;
        this.transferFunction = transferFunction;
        this.hdr = hdr;
        // The panel spec comes from the host; when it is null, only the compose program is built
        // and the panel and blur paths stay off.
        this.panel = (GlassPanelSpec) host.panel;
        // In HDR, enc divides the linear picture by uRefWhite and applies the sRGB transfer curve,
        // so glass, tint and overlay blend in an encoded space; dec reverses that at the end, and
        // in SDR both leave colours unchanged. glassColor takes a rounded-box distance d and a
        // normal from central differences. bend runs from 0 deep inside to 1 at the edge and
        // shifts sampling by the refraction, with per-channel offsets for dispersion. uOptics.w
        // mixes in the frosted copy, and clamp(0.5 - d) gives a one-pixel antialiased edge. In
        // HDR, overlay colours go from BT.709 to BT.2020 primaries.
        this.composeProgram = compileProgram("compose", "#version 300 es\n" +
                "precision highp float;\n" +
                "precision highp sampler2D;\n" +
                "uniform sampler2D uPicture;\n" +
                "uniform sampler2D uFrost;\n" +
                "uniform sampler2D uOverlay;\n" +
                "uniform vec2 resolution;\n" +
                "uniform vec4 uOverlayRect;\n" +
                "uniform vec4 uPanel;\n" +
                "uniform vec4 uOptics;\n" +
                "uniform vec2 uFinish;\n" +
                "uniform vec4 uEntrance;\n" +
                "uniform float uPanelOn;\n" +
                "uniform float uHdr;\n" +
                "uniform float uRefWhite;\n" +
                "uniform float uPeak;\n" +
                "in vec2 vUv;\n" +
                "out vec4 outColor;\n" +
                "\n" +
                "float oetf(float x){ return x <= 0.0031308 ? 12.92 * x : 1.055 * pow(x, 1.0 / 2.4) - 0.055; }\n" +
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
                "vec3 top(vec3 c){ return clamp(c, 0.0, uPeak); }\n" +
                "vec3 pic(vec2 xy){ return enc(texture(uPicture, vec2(xy.x / resolution.x, 1.0 - xy.y / resolution.y)).rgb); }\n" +
                "vec3 frostAt(vec2 xy){ return enc(texture(uFrost, vec2(xy.x / resolution.x, 1.0 - xy.y / resolution.y)).rgb); }\n" +
                "float box(vec2 p, vec2 half_, float r){\n" +
                "  vec2 q = abs(p) - half_ + r;\n" +
                "  return length(max(q, 0.0)) + min(max(q.x, q.y), 0.0) - r;\n" +
                "}\n" +
                "vec2 panelCenter(){ return (uPanel.xy + uPanel.zw) * 0.5; }\n" +
                "// Where this pixel falls on the moving panel; the clip behind it stays where it is.\n" +
                "vec2 onPanel(vec2 xy){\n" +
                "  vec2 c = panelCenter();\n" +
                "  return c + (xy - c - vec2(0.0, uEntrance.y)) / uEntrance.zw;\n" +
                "}\n" +
                "vec3 glassColor(vec2 xy){\n" +
                "  vec3 background = pic(xy);\n" +
                "  if (uPanelOn < 0.5 || uEntrance.x <= 0.0) return background;\n" +
                "  vec2 c = panelCenter();\n" +
                "  vec2 half_ = (uPanel.zw - uPanel.xy) * 0.5;\n" +
                "  float r = min(uOptics.x, min(half_.x, half_.y));\n" +
                "  vec2 p = onPanel(xy) - c;\n" +
                "  float d = box(p, half_, r);\n" +
                "  if (d > 0.5) return background;\n" +
                "  float e = 0.75;\n" +
                "  vec2 n = normalize(vec2(box(p + vec2(e, 0.0), half_, r) - box(p - vec2(e, 0.0), half_, r),\n" +
                "    box(p + vec2(0.0, e), half_, r) - box(p - vec2(0.0, e), half_, r)) + vec2(0.00001));\n" +
                "  float rim = 1.0 - clamp(-d / uOptics.y, 0.0, 1.0);\n" +
                "  float bend = 1.0 - sqrt(max(1.0 - rim * rim, 0.0));\n" +
                "  vec2 q = xy + n * bend * uOptics.z;\n" +
                "  float ca = uFinish.x * bend * uOptics.y * 0.25;\n" +
                "  vec3 sharp = vec3(pic(q - n * ca).r, pic(q).g, pic(q + n * ca).b);\n" +
                "  vec3 soft = vec3(frostAt(q - n * ca).r, frostAt(q).g, frostAt(q + n * ca).b);\n" +
                "  vec3 glass = mix(sharp, soft, uOptics.w);\n" +
                "  // liveGlassSurfaceTintPaint: white from 22% to 8% across the panel; then the 6% veil and the bottom shade.\n" +
                "  float along = clamp(dot((p + half_) / max(half_ * 2.0, vec2(1.0)), vec2(0.588, 0.412 / 0.7)), 0.0, 1.0);\n" +
                "  glass = glass * (1.0 - 15.0 / 255.0);\n" +
                "  glass = mix(glass, vec3(1.0), mix(56.0, 20.0, along) / 255.0);\n" +
                "  glass = glass * (1.0 - (15.0 / 255.0) * clamp((p.y + half_.y) / (half_.y * 2.0), 0.0, 1.0));\n" +
                "  // A touch of the headroom above white, so the lens still reads on bright backgrounds.\n" +
                "  if (uHdr > 0.5) glass *= 1.06;\n" +
                "  if (uFinish.y > 0.0) {\n" +
                "    float line = exp(-abs(d + 1.1) * 1.2);\n" +
                "    float light = 0.28 + 0.72 * max(dot(n, normalize(vec2(-0.45, -1.0))), 0.0);\n" +
                "    glass = glass + vec3(1.0) * (line * light * 0.5 * uFinish.y);\n" +
                "  }\n" +
                "  glass = top(glass);\n" +
                "  return mix(background, glass, clamp(0.5 - d, 0.0, 1.0) * uEntrance.x);\n" +
                "}\n" +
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
                "  vec2 o = ((uPanelOn > 0.5 ? onPanel(xy) : xy) - uOverlayRect.xy) / uOverlayRect.zw;\n" +
                "  if (o.x >= 0.0 && o.y >= 0.0 && o.x <= 1.0 && o.y <= 1.0) {\n" +
                "    vec4 ink = texture(uOverlay, o);\n" +
                "    float alpha = ink.a * uEntrance.x;\n" +
                "    if (alpha > 0.0) {\n" +
                "      vec3 paint = overlayColor(ink.rgb / ink.a);\n" +
                "      // Text on glass stays at least 20% above the glass under it, as in the 融合玻璃 HDR copy.\n" +
                "      if (uHdr > 0.5 && uPanelOn > 0.5) paint = min(paint * max(1.0, 1.2 * dot(color, vec3(0.2627, 0.6780, 0.0593))), vec3(uPeak));\n" +
                "      color = paint * alpha + color * (1.0 - alpha);\n" +
                "    }\n" +
                "  }\n" +
                "  outColor = vec4(dec(color), 1.0);\n" +
                "}\n");
        // Copies the picture into the blur target with a cover fit, where fit is the larger of the
        // two size ratios times zoom. drawFrame passes sourceSize equal to resolution and zoom 1,
        // so fit is 1 and s equals xy: a plain resample into the smaller framebuffer.
        this.pictureProgram = panel != null ? compileProgram("picture", "#version 300 es\n" +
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
                "}\n") : null;
        // One-dimensional Gaussian along uStep. It takes taps from -uRadius to +uRadius, capped at
        // 48 by the fixed loop, weights them by exp(-x²/2σ²) and divides by their total so
        // brightness is kept. drawFrame runs it once per direction.
        this.blurProgram = panel != null ? compileProgram("blur", "#version 300 es\n" +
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
                "}\n") : null;
        // Placeholder until createRange fills it from the host layout.
        this.bandRect = new int[4];
        this.startTime = Long.MIN_VALUE;
    }

    // Lets the release steps reach the base class's start().
    public static void callSuperStart(LiveHdrGlRenderer renderer) {
        renderer.superStart();
    }

    // Runs each release step; the last one gets the detached overlay bitmap.
    @Override
    public final void start() {
        // Clearing output first leaves no bitmap for a later createRange to recycle; the detached
        // bitmap goes only to the last step.
        Bitmap bitmap = output;
        output = null;
        ExceptionUtils.runAll(null,
                new RendererReleaseStep(this, 0),
                new RendererReleaseStep(this, 1),
                new RendererReleaseStep(this, 2),
                new RendererReleaseStep(this, 3),
                new RendererReleaseStep(this, 4),
                new RendererReleaseStep(this, 5),
                new BoundAction(bitmap, 5));
    }

    /**
     * Sizes all per-stream resources for a requested output and returns the even size actually
     * used.
     */
    @Override
    public final Dimensions createRange(int reqWidth, int reqHeight) {
        try {
            // Only even sizes are used.
            width = reqWidth & ~1;
            // Clearing the low bit turns 1081 into 1080, the same as for width.
            height = reqHeight & ~1;
            float value = 0.0f;
            if (panel != null) {
                Number number = panel.frostRadius;
                // A radius of 0.01 or less, or NaN, leaves value at 0, which turns the blur off.
                if (!(number.floatValue() > 0.01f)) {
                    number = null;
                }
                if (number != null) {
                    // Blur radius to Gaussian sigma.
                    value = (float) ((0.57735f * number.floatValue() + 0.5f));
                }
            }
            // Wider blurs run on a downscaled copy.
            int downscale = value >= 12.0f ? 4 : value >= 4.0f ? 2 : 1;
            // Example: radius 20 gives sigma 0.57735 × 20 + 0.5 ≈ 12.05, so downscale is 4,
            // blurSigma ≈ 3.01 and blurRadius is ceil(9.04) = 10.
            blurSigma = value / downscale;
            // Three sigma covers nearly all of the Gaussian weight; the 48 cap matches the
            // shader's loop bound.
            blurRadius = RangesKt.coerceIn(
                    (int) Math.ceil(blurSigma * 3.0f),
                    1,
                    48
            );
            // Ceiling division keeps every source pixel covered: (1082 + 3) / 4 gives 271.
            scaledWidth = (width + downscale - 1) / downscale;
            scaledHeight = (height + downscale - 1) / downscale;
            // Old blur targets are deleted first so a resize does not keep them; when blur is off
            // the fields stay zero.
            releaseTextures();
            if (value > 0.0f) {
                blurSourceTexture = GlUtil.createTexture(scaledWidth, scaledHeight, hdr);
                blurSourceFrame = GlUtil.createFramebuffer(blurSourceTexture);
                blurSwapTexture = GlUtil.createTexture(scaledWidth, scaledHeight, hdr);
                blurSwapFrame = GlUtil.createFramebuffer(blurSwapTexture);
            }
            BitmapPathLayout layout = host;
            // Band from host.segments as left, top, right, bottom. Left and top stay inside the
            // frame, and right and bottom stay between 1 and the size. The clamps do not order
            // them, so right may be at or below left.
            bandRect = new int[]{
                    RangesKt.coerceIn(((int[]) layout.segments)[0], 0, width - 1),
                    RangesKt.coerceIn(((int[]) layout.segments)[1], 0, height - 1),
                    RangesKt.coerceIn(((int[]) layout.segments)[2], 1, width),
                    RangesKt.coerceIn(((int[]) layout.segments)[3], 1, height)};
            // A bitmap from an earlier createRange is recycled before the new one replaces it.
            Bitmap bitmap = output;
            if (bitmap != null) {
                bitmap.recycle();
            }
            int bandWidth = bandRect[2] - bandRect[0];
            int bitmapWidth = bandWidth < 1 ? 1 : bandWidth;
            int bandHeight = bandRect[3] - bandRect[1];
            // Width and height are at least 1, so an empty or inverted band still gets a 1×1
            // bitmap.
            Bitmap newBitmap = Bitmap.createBitmap(bitmapWidth, bandHeight < 1 ? 1 : bandHeight, Bitmap.Config.ARGB_8888);
            output = newBitmap;
            // The texture is created once from the first bitmap; later sizes reuse the same id,
            // which drawFrame refills through updateBitmap.
            if (overlayTexture == 0) {
                if (newBitmap == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                overlayTexture = GlUtil.uploadBitmap(newBitmap);
            }
            // Makes the next drawFrame compare against null when it decides whether to repaint the
            // overlay.
            lastFrame = null;
            ExceptionUtils.log("live hdr gl configure size=" + width + "x" + height
                    + " hdr=" + hdr + " sigma=" + blurSigma
                    + " band=" + ArrayUtils.join(bandRect));
            return new Dimensions(width, height);
        } catch (Throwable error) {
            // Only the first failure is kept in host.failure. The logged message is cut to 300
            // characters, and the error is rethrown.
            BitmapPathLayout layout = host;
            if ((Throwable) layout.failure == null) {
                layout.failure = error;
            }
            String message = error.getMessage();
            ExceptionUtils.log("live hdr gl failed "
                    + error.getClass().getSimpleName() + ": "
                    + (message != null ? StringsKt.take(message, 300) : null));
            throw error;
        }
    }

    @Override
    public final void emit(long time, int textureId) {
        // Same first-failure recording and rethrow as createRange, applied around each frame.
        try {
            drawFrame(time, textureId);
        } catch (Throwable error) {
            BitmapPathLayout layout = host;
            if ((Throwable) layout.failure == null) {
                layout.failure = error;
            }
            String message = error.getMessage();
            ExceptionUtils.log("live hdr gl failed "
                    + error.getClass().getSimpleName() + ": "
                    + (message != null ? StringsKt.take(message, 300) : null));
            throw error;
        }
    }

    /**
     * Builds a program with a shared full-screen vertex shader. On failure it records the first
     * error in host.failure, reports it and returns null instead of throwing.
     */
    public final GlProgram compileProgram(String name, String fragment) {
        try {
            // vUv maps the quad's clip coordinates from -1..1 to 0..1, so each fragment shader
            // sees the whole frame.
            String vertex = "#version 300 es\n" +
                    "in vec4 aFramePosition;\n" +
                    "out vec2 vUv;\n" +
                    "void main(){\n" +
                    "  gl_Position = aFramePosition;\n" +
                    "  vUv = aFramePosition.xy * 0.5 + 0.5;\n" +
                    "}\n";
            GlProgram program = new GlProgram(vertex, fragment);
            // Each vertex has four components; every pass draws this same quad.
            program.setBufferAttribute("aFramePosition", GlUtil.quadVertices(), 4);
            return program;
        } catch (Throwable error) {
            Throwable failure = (Throwable) host.failure;
            if (failure == null) {
                failure = error;
            }
            host.failure = failure;
            Diagnostics.report("live hdr ", name, error.getMessage(), error);
            return null;
        }
    }

    /**
     * Draws one frame: an optional blur of the picture, an overlay refresh, then the compose pass.
     * It expects createRange to have run, so that sizes, targets and the overlay bitmap exist.
     */
    public final void drawFrame(long time, int textureId) {
        int[] fbo = new int[1];
        // The framebuffer bound on entry; the final pass draws back into it.
        GLES20.glGetIntegerv(36006, fbo, 0);
        // The first frame fixes the time origin for the overlay painter.
        if (startTime == Long.MIN_VALUE) {
            startTime = time;
        }
        long elapsed = time - startTime;
        // A time earlier than the first frame counts as elapsed 0.
        if (elapsed < 0) {
            elapsed = 0;
        }
        // Blur runs only when createRange allocated targets, which happens only when the frost
        // radius was above 0.01.
        boolean doBlur = blurSourceTexture != 0;
        if (doBlur) {
            // First step: resample the full picture into the downscaled blur source.
            GlUtil.bindFramebuffer(blurSourceFrame, scaledWidth, scaledHeight);
            GlProgram pictureProgram = this.pictureProgram;
            if (pictureProgram == null) {
                Logger2.requireFailed("Required value was null.");
                return;
            }
            GlUtil.use(pictureProgram);
            pictureProgram.setSamplerTexIdUniform("uPicture", textureId, 0);
            pictureProgram.setFloatsUniform("resolution", new float[]{width, height});
            pictureProgram.setFloatsUniform("sourceSize", new float[]{width, height});
            pictureProgram.setFloatsUniform("zoom", new float[]{1.0f});
            GlUtil.bindAttributesAndUniforms(pictureProgram);
            GLES20.glDrawArrays(5, 0, 4);
            // Separable blur: horizontal into the swap texture, then vertical back.
            List<DiagnosticKey> passes = (List<DiagnosticKey>) CollectionsKt.listOf(new DiagnosticKey[]{
                    new DiagnosticKey(blurSourceTexture, blurSwapFrame, new float[]{1.0f / scaledWidth, 0.0f}),
                    new DiagnosticKey(blurSwapTexture, blurSourceFrame, new float[]{0.0f, 1.0f / scaledHeight})
            });
            // Each pass record carries the input texture in group, the target framebuffer in key
            // and a one-texel step in message. The first pass runs source to swap horizontally and
            // the second swap to source vertically, so the result ends in blurSourceTexture.
            for (DiagnosticKey pass : passes) {
                int input = ((Number) pass.group).intValue();
                int target = ((Number) pass.key).intValue();
                float[] direction = (float[]) pass.message;
                GlUtil.bindFramebuffer(target, scaledWidth, scaledHeight);
                if (blurProgram == null) {
                    Logger2.requireFailed("Required value was null.");
                    return;
                }
                GlProgram blurProgram = this.blurProgram;
                GlUtil.use(blurProgram);
                blurProgram.setSamplerTexIdUniform("uTexture", input, 0);
                blurProgram.setFloatsUniform("uStep", direction);
                blurProgram.setFloatsUniform("uSigma", new float[]{blurSigma});
                blurProgram.setFloatsUniform("uRadius", new float[]{blurRadius});
                GlUtil.bindAttributesAndUniforms(blurProgram);
                GLES20.glDrawArrays(5, 0, 4);
            }
        }

        BitmapPathLayout host = this.host;
        // The overlay is only repainted when its stamp for this time changes.
        Object stamp = ((FrameStampSource) host.points).apply2(elapsed);
        // Stamps are compared with equals, so a painter that returns the same stamp for many times
        // keeps the uploaded texture. A null stamp right after createRange matches the reset
        // lastFrame and paints nothing.
        if (!Intrinsics.areEqual(stamp, lastFrame)) {
            Bitmap bitmap = output;
            if (bitmap == null) {
                Logger2.requireFailed("Required value was null.");
                return;
            }
            // Clearing to transparent makes pixels the painter leaves untouched have zero alpha,
            // so the shader skips them.
            bitmap.eraseColor(0);
            Canvas canvas = new Canvas(bitmap);
            // Shifting by the band's top-left lets the painter draw in full-frame coordinates
            // while only the band area lands in the bitmap.
            canvas.translate(-(float) bandRect[0], -(float) bandRect[1]);
            ((OverlayPainter) host.segmentOffsets).draw(canvas, elapsed);
            GlUtil.updateBitmap(bitmap, overlayTexture);
            lastFrame = stamp;
        }

        // Back to the framebuffer bound on entry, at full output size.
        GlUtil.bindFramebuffer(fbo[0], width, height);
        GlProgram program = composeProgram;
        GlUtil.use(program);
        program.setSamplerTexIdUniform("uPicture", textureId, 0);
        // Without blur the frost sampler reads the sharp picture, and uOptics.w is 0, so the
        // shader's mix keeps the sharp samples.
        int frostTexture = doBlur ? blurSourceTexture : textureId;
        program.setSamplerTexIdUniform("uFrost", frostTexture, 1);
        program.setSamplerTexIdUniform("uOverlay", overlayTexture, 2);
        program.setFloatsUniform("resolution", new float[]{width, height});
        // Band as x, y, width, height; the shader maps each pixel into it and draws the overlay
        // only where both fractions lie within 0..1.
        program.setFloatsUniform("uOverlayRect", new float[]{
                bandRect[0],
                bandRect[1],
                bandRect[2] - bandRect[0],
                bandRect[3] - bandRect[1]
        });
        program.setFloatsUniform("uHdr", new float[]{hdr ? 1.0f : 0.0f});
        float[] refArray = new float[]{refWhite};
        program.setFloatsUniform("uRefWhite", refArray);
        // In SDR the peak stays 1, the top of the encoded range.
        float peak = 1.0f;
        if (hdr) {
            // Peak relative to reference white, encoded like the shader's oetf.
            float peakLinear = (transferFunction == 6 ? 10.0f : 1.0f) / refWhite;
            // Example: refWhite 2 with transferFunction 6 gives peakLinear 5 and peak ≈ 2.01; any
            // other transferFunction gives peakLinear 0.5 and peak ≈ 0.735. The shader clamps
            // glass and boosted text to this value.
            peak = peakLinear <= 0.0031308f
                    ? peakLinear * 12.92f
                    : (float) Math.pow(peakLinear, 1 / 2.4) * 1.055f - 0.055f;
        }
        program.setFloatsUniform("uPeak", new float[]{peak});
        GlassPanelSpec panel = this.panel;
        // With both uHdr and uPanelOn on, the shader scales overlay text by max(1, 1.2 × glass
        // luminance), capped at uPeak; a glass luminance of 1.5 scales the text by 1.8.
        program.setFloatsUniform("uPanelOn", new float[]{panel != null ? 1.0f : 0.0f});
        if (panel != null) {
            RenderCompat.check(panel.mode);
            program.setFloatsUniform("uPanel", new float[]{panel.left, panel.top, panel.right, panel.bottom});
            // Rim width is raised to at least 1 because the shader divides by it. The fourth value
            // switches the frost mix on only when blur textures exist.
            program.setFloatsUniform("uOptics", new float[]{
                    panel.cornerRadius,
                    panel.rimWidth < 1.0f ? 1.0f : panel.rimWidth,
                    panel.refraction,
                    doBlur ? 1.0f : 0.0f
            });
            program.setFloatsUniform("uFinish", new float[]{panel.dispersion, AppHelpers.clampUnit(panel.highlight)});
            // Both branches send opacity 1, no vertical shift and scale 1, so onPanel returns its
            // input and panel and overlay sit exactly where given.
            program.setFloatsUniform("uEntrance", new float[]{1.0f, 0.0f, 1.0f, 1.0f});
        } else {
            program.setFloatsUniform("uEntrance", new float[]{1.0f, 0.0f, 1.0f, 1.0f});
        }
        GlUtil.bindAttributesAndUniforms(program);
        GLES20.glDrawArrays(5, 0, 4);
        GlUtil.checkError();
    }

    /**
     * Deletes the blur framebuffers and textures, skipping ids that are 0; with nothing allocated,
     * runAll gets an empty list.
     */
    public final void releaseTextures() {
        int[] frames = {blurSourceFrame, blurSwapFrame};
        int[] textures = {blurSourceTexture, blurSwapTexture};
        // The fields are zeroed before the deletes run, so drawFrame sees no blur even if a delete
        // throws.
        blurSourceFrame = 0;
        blurSwapFrame = 0;
        blurSourceTexture = 0;
        blurSwapTexture = 0;

        // Framebuffers are deleted before textures.
        SpreadBuilder group = new SpreadBuilder(2);
        List<Integer> validFrames = new ArrayList<>();
        for (int frame : frames) {
            if (frame != 0) validFrames.add(frame);
        }
        List<Function0> resultFrames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(validFrames, 10));
        for (int frame : validFrames) {
            resultFrames.add(new GlDeleteAction(frame, 2));
        }
        group.addSpread(resultFrames.toArray(new Function0[0]));

        List<Integer> validTextures = new ArrayList<>();
        for (int texture : textures) {
            if (texture != 0) validTextures.add(texture);
        }
        List<Function0> resultTextures = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(validTextures, 10));
        for (int texture : validTextures) {
            resultTextures.add(new GlDeleteAction(texture, 3));
        }
        group.addSpread(resultTextures.toArray(new Function0[0]));
        ExceptionUtils.runAll(null, (Function0[]) group.toArray(new Function0[group.size()]));
    }

    private void superStart() {
        super.start();
    }
}
