/*
 * Draws one frame of an animated glassy signature over a background bitmap, as a Compose draw
 * callback. invoke fits a signature box into the canvas from the style's placement and turns the
 * elapsed time into stroke progress, fades, sweep and pulse values. On API 33 or later with a
 * hardware canvas and a shader state in the shared MistState, it keeps a source bitmap shader, a
 * box-blurred copy and a normal map built from a distance field of the stroke drawn so far up to
 * date, then fills the canvas through the RuntimeShader paint. Otherwise it cover-scales the
 * bitmap and strokes the partial path with plain Canvas calls. The MistState caches persist across
 * frames and are rebuilt only when bitmap identity, generation, size or key change.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.RuntimeShader;
import android.graphics.Shader;
import android.os.Build;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import java.util.ArrayList;
import java.util.Arrays;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

/**
 * Each instance carries one frame's inputs and is invoked with a DrawScope, returning Unit once it
 * has drawn or skipped the frame.
 */
public final class MistBackgroundEffect implements Function1 {
    public final Bitmap bitmap;
    /**
     * Compared with the cached generations in the shader state, alongside bitmap identity, to
     * decide whether the source shader, blurred copy and frost input must be rebuilt.
     */
    public final int generation;
    public final long durationMillis;
    public final MistStyle style;
    public final long timeMillis;
    public final MistState state;

    public MistBackgroundEffect(Bitmap bitmap, MistState bitmapHolder, int generation, MistStyle mistStyle, long timeMillis, long durationMillis) {
        this.bitmap = bitmap;
        this.state = bitmapHolder;
        this.generation = generation;
        this.style = mistStyle;
        this.timeMillis = timeMillis;
        this.durationMillis = durationMillis;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        drawScope.getClass();
        // Compose packs a Size as two float bit patterns, width in the high 32 bits and height in
        // the low 32, so a side under 2 px skips all drawing.
        if (!(Float.intBitsToFloat((int) (DrawScopes.size(drawScope) >> 32)) < 2.0f)
                && !(Float.intBitsToFloat((int) (DrawScopes.size(drawScope) & 4294967295L)) < 2.0f)) {
            Bitmap bitmap = this.bitmap;
            if (!bitmap.isRecycled()) {
                Canvas canvas = androidx.compose.ui.graphics.AndroidCanvas_androidKt.getNativeCanvas(drawScope.getDrawContext().getCanvas());
                float width = Float.intBitsToFloat((int) (DrawScopes.size(drawScope) >> 32));
                float height = Float.intBitsToFloat((int) (DrawScopes.size(drawScope) & 4294967295L));
                MistState bitmapHolder = this.state;
                ArrayList points = bitmapHolder.points;
                canvas.getClass();
                MistStyle style = this.style;
                LiquidMergeGlass glass = style.glass;
                boolean staticFrame = style.staticFrame;
                SignatureFinish mistType = style.type;
                // Repeats the size and recycled checks, so everything below can rely on at least 2
                // px per side and a live bitmap.
                if (!(width < 2.0f) && !(height < 2.0f) && !bitmap.isRecycled()) {
                    LiquidSignaturePlacement placement = style.placement;
                    // One unit is the shorter canvas side over 480, floored at 0.45; a 1080 x 1920
                    // canvas gives 1080 / 480 = 2.25.
                    float density = Math.min(width, height) / 480.0f;
                    if (density < 0.45f) {
                        density = 0.45f;
                    }
                    // placement.size is clamped to 0.45..1.45 and scales the width cap below.
                    float scale = RangesKt.coerceIn(placement.size, 0.45f, 1.45f);
                    float minMargin = 14.0f * density;
                    float marginX = Math.max(minMargin, width * 0.045f);
                    float marginY = Math.max(minMargin, height * 0.045f);
                    float availableWidth = width - marginX * 2.0f;
                    float availableHeight = height - marginY * 2.0f;
                    float heightBound = (availableHeight < 24.0f ? 24.0f : availableHeight) * 2.15f;
                    // The width is the least of the area inside the margins (at least 48), 78% of
                    // the canvas width times scale, and a cap derived from the available height.
                    // For 1080 x 1920 at scale 1: margins are 48.6 and 86.4, so the candidates are
                    // 982.8, 842.4 and 0.56 * 1747.2 * 2.15 = 2103.6, giving 842.4.
                    float signatureWidth = Math.min(availableWidth < 48.0f ? 48.0f : availableWidth,
                            Math.min(0.78f * width * scale, (RangesKt.coerceIn(scale - 1.0f, -0.2f, 0.35f) * 0.14f + 0.56f) * heightBound));
                    if (signatureWidth < 48.0f) {
                        signatureWidth = 48.0f;
                    }
                    // The box always keeps a 2.15 : 1 aspect ratio, so 842.4 wide gives about
                    // 391.8 high.
                    float signatureHeight = signatureWidth / 2.15f;
                    // Slack is how far the box centre may move from the canvas centre before
                    // hitting a margin, clamped at zero. In the example, (1080 - 842.4) / 2 - 48.6
                    // = 70.2.
                    float slackX = (width - signatureWidth) * 0.5f - marginX;
                    float rangeX = slackX < 0.0f ? 0.0f : slackX;
                    float slackY = (height - signatureHeight) * 0.5f - marginY;
                    float rangeY = slackY < 0.0f ? 0.0f : slackY;
                    float halfWidth = width * 0.5f;
                    // placement.x and placement.y are clamped to -1..1 and scale the slack, so x =
                    // 1 puts the centre at 540 + 70.2 = 610.2, and zero slack pins the box to the
                    // canvas centre.
                    float centerX = RangesKt.coerceIn(placement.x, -1.0f, 1.0f) * rangeX + halfWidth;
                    float centerY = RangesKt.coerceIn(placement.y, -1.0f, 1.0f) * rangeY + height * 0.5f;
                    float left = centerX - signatureWidth * 0.5f;
                    float top = centerY - signatureHeight * 0.5f;
                    SignatureFinish dewdrop = SignatureFinish.Dewdrop;
                    // The Dewdrop finish makes strokes 18% thicker.
                    float dewdropScale = mistType == dewdrop ? 1.18f : 1.0f;
                    float baseStroke = 0.044f * signatureHeight;
                    // Stroke width is 4.4% of the box height, times the clamped strokeScale, never
                    // under 3 px. In the example, 0.044 * 391.8 is about 17.2.
                    float strokeWidth = Math.max(3.0f, RangesKt.coerceIn(style.strokeScale, 0.75f, 1.35f) * baseStroke * dewdropScale);
                    float shadowPad = 18.0f * density;
                    // The padding leaves room for the stroke spread and the shadow; in the
                    // example, round(2.8 * 17.2 + 18 * 2.25) = 89 px around the box.
                    int padding = MathKt.roundToInt(2.8f * strokeWidth + shadowPad);
                    // Pixel region around the signature that the effect has to cover
                    int regionLeft = RangesKt.coerceIn(MathKt.roundToInt(left) - padding, 0, Math.max(0, MathKt.roundToInt(width) - 2));
                    int regionTop = RangesKt.coerceIn(MathKt.roundToInt(top) - padding, 0, Math.max(0, MathKt.roundToInt(height) - 2));
                    int rightEdge = MathKt.roundToInt(left + signatureWidth) + padding;
                    int minRight = regionLeft + 2;
                    int regionRight = RangesKt.coerceIn(rightEdge, minRight, Math.max(minRight, MathKt.roundToInt(width)));
                    int bottomEdge = MathKt.roundToInt(top + signatureHeight) + padding;
                    int minBottom = regionTop + 2;
                    int regionBottom = RangesKt.coerceIn(bottomEdge, minBottom, Math.max(minBottom, MathKt.roundToInt(height)));
                    int regionWidth = regionRight - regionLeft;
                    if (regionWidth < 2) {
                        regionWidth = 2;
                    }
                    int regionHeight = regionBottom - regionTop;
                    if (regionHeight < 2) {
                        regionHeight = 2;
                    }
                    points.getClass();
                    long timeMillis = this.timeMillis;
                    float dewdropHighlightScale = 1.38f;
                    int flagOn = 1;
                    ParamFactories params;
                    // A static frame shows the whole signature at full strength: progress 1, no
                    // glint, and the head at the first point, or at 0.95, 0.65 when there are no
                    // points.
                    if (staticFrame) {
                        MistSample first = (MistSample) CollectionsKt.firstOrNull(points);
                        params = new ParamFactories(1.0f, first != null ? first.x : 0.95f, first != null ? first.y : 0.65f, 0.0f, 1.0f, 1.0f,
                                0.52f, 0.38f, 1.0f, false);
                    } else {
                        long duration = this.durationMillis;
                        // The timeline is elapsed time over duration, clamped to 0..1, with
                        // negative time read as 0 and durations under 800 ms read as 800. For
                        // example, 500 ms of 2000 ms gives 0.25.
                        float timeline = RangesKt.coerceIn((float) (timeMillis < 0L ? 0L : timeMillis) / (duration < 800L ? 800L : duration), 0.0f, 1.0f);
                        float drawPhase = RangesKt.coerceIn(timeline / 0.54f, 0.0f, 1.0f);
                        // Drawing takes the first 54% of the timeline and blends 15% linear with
                        // 85% ease-out. At timeline 0.25 the phase is 0.463, so progress is about
                        // 0.069 + 0.85 * (1 - 0.537^1.35), roughly 0.55.
                        float drawProgress = RangesKt.coerceIn(drawPhase * 0.15f + (1.0f - (float) Math.pow(1.0f - drawPhase, 1.350000023841858)) * 0.85f,
                                0.0f, 1.0f);
                        // The fade-in window is timeline 0..0.08. The fade-out window is 0.5..0.6,
                        // and it only limits the glint, which itself rises over 0.01..0.07.
                        float fadeIn = ThrowableUtils.smoothStep(0.0f, 0.08f, timeline);
                        float fadeOut = 1.0f - ThrowableUtils.smoothStep(0.5f, 0.6f, timeline);
                        float glint = RangesKt.coerceIn(ThrowableUtils.smoothStep(0.01f, 0.07f, timeline) * fadeOut, 0.0f, 1.0f);
                        // The head sample for the current progress positions the glint and the
                        // shader's nib.
                        MistSample head = ThrowableUtils.sampleAt(points, drawProgress);
                        float revealProgress = ThrowableUtils.smoothStep(0.48f, 0.82f, timeline);
                        // The sweep runs over timeline 0.64..0.98 and moves from -0.18 to 1.2. Its
                        // intensity follows a half sine that peaks at mid-sweep and is never
                        // negative.
                        float sweepPhase = RangesKt.coerceIn((timeline - 0.64f) / 0.34f, 0.0f, 1.0f);
                        float sweep = sweepPhase * 1.38f + -0.18f;
                        float sweepWave = (float) Math.sin(sweepPhase * 3.141592653589793);
                        float sweepIntensity = sweepWave < 0.0f ? 0.0f : sweepWave;
                        // After timeline 0.5 a small oscillation, at most 1.2%, is faded in around
                        // a factor of 1.
                        float pulse = ThrowableUtils.smoothStep(0.5f, 0.82f, timeline) * 0.012f * (float) Math.sin(timeline * 3.141592653589793 * 2.0)
                                + 1.0f;
                        boolean glintVisible = glint > 0.01f;
                        params = new ParamFactories(drawProgress, head.x, head.y, glint, fadeIn, revealProgress, sweep, EaseUtil66.lerp(sweepIntensity, 0.72f, 0.28f, 0.85f * revealProgress), pulse, glintVisible);
                    }
                    float zoom;
                    if (staticFrame) {
                        zoom = 1.0f;
                    } else {
                        // Zoom stays 1 for a static frame. Otherwise it comes from the cosine of
                        // elapsed seconds times 0.42, so it keeps changing with time.
                        zoom = EaseUtil66.remap(1.0f, (float) Math.cos((timeMillis < 0L ? 0L : timeMillis) / 1000.0f * 0.42f), 0.01f, 1.0f);
                    }
                    int sdk = Build.VERSION.SDK_INT;
                    SignatureFinish clearMist = SignatureFinish.ClearMist;
                    float glintAlpha = params.glintAlpha;
                    float headY = params.headY;
                    float headX = params.headX;
                    float strokeAlpha = params.strokeAlpha;
                    float progress = params.progress;
                    Config shaderState;
                    // RuntimeShader exists only from API 33, and the shader path also needs a
                    // hardware-accelerated canvas and an existing shader state. In any other case
                    // the Canvas fallback below draws instead.
                    if (sdk >= 33 && canvas.isHardwareAccelerated() && (shaderState = bitmapHolder.shaderState) != null) {
                        Bitmap sourceBitmap = shaderState.sourceBitmap;
                        int generation = this.generation;
                        // The source shader is rebuilt only when the bitmap object, its
                        // generation, or the shader itself changes. The new shader and the source
                        // size are pushed into the runtime shader, and the identity is recorded
                        // for the next frame.
                        if (bitmap != sourceBitmap || generation != shaderState.sourceGeneration || shaderState.sourceShader == null) {
                            Shader.TileMode tileMode = Shader.TileMode.CLAMP;
                            BitmapShader bitmapShader = new BitmapShader(bitmap, tileMode, tileMode);
                            LiquidGlassShaders.setLinearFilter(bitmapShader);
                            shaderState.sourceShader = bitmapShader;
                            LiquidGlassShaders.setPictureInput(shaderState.shader, bitmapShader);
                            LiquidGlassShaders.setSourceSize(shaderState.shader, bitmap.getWidth(), bitmap.getHeight());
                            shaderState.sourceBitmap = bitmap;
                            shaderState.sourceGeneration = generation;
                        }
                        int clearMistFlag;
                        if (mistType == clearMist) {
                            clearMistFlag = 1;
                        } else {
                            clearMistFlag = 0;
                        }
                        float blurAmount;
                        if (clearMistFlag != 0) {
                            // ClearMist forces a blur of at least 8.5 dp. Other finishes use the
                            // glass blur as set.
                            blurAmount = Math.max(glass.blurDp, 8.5f);
                        } else {
                            blurAmount = glass.blurDp;
                        }
                        // The blur is clamped to 0..20 and scaled by the unit size. When the
                        // radius is 0.1 px or less, the unblurred source feeds the frost input.
                        float blurRadius = RangesKt.coerceIn(blurAmount, 0.0f, 20.0f) * density;
                        if (blurRadius > 0.1f) {
                            // The box-blur size is the clamped blur mapped onto a 256/480 scale
                            // and limited to 2..14; a blur of 8.5 gives round(4.53) = 5.
                            int blurSize = RangesKt.coerceIn(MathKt.roundToInt(RangesKt.coerceIn(blurAmount, 0.0f, 20.0f) * 256.0f / 480.0f), 2, 14);
                            Bitmap blurred = shaderState.blurredBitmap;
                            // The blurred copy is recomputed only when it is missing or recycled,
                            // or when its source, generation or blur size differs from the current
                            // ones.
                            if (blurred == null || blurred.isRecycled() || shaderState.blurredSource != bitmap || shaderState.blurredGeneration != generation || shaderState.blurSize != blurSize) {
                                blurred = PhotoUtilKt.boxBlurBitmap(bitmap, blurSize);
                                shaderState.blurredBitmap = blurred;
                                shaderState.blurredSource = bitmap;
                                shaderState.blurredGeneration = generation;
                                shaderState.blurSize = blurSize;
                            }
                            RuntimeShader runtimeShader = shaderState.shader;
                            Shader.TileMode tileMode = Shader.TileMode.CLAMP;
                            BitmapShader bitmapShader2 = new BitmapShader(blurred, tileMode, tileMode);
                            LiquidGlassShaders.setLinearFilter(bitmapShader2);
                            ShaderUniforms.setFrostShader(runtimeShader, bitmapShader2);
                            // The frost scale is the ratio of the blurred copy's size to the
                            // source size on each axis, so the shader can sample a copy of a
                            // different size.
                            ShaderUniforms.setFrostScale(shaderState.shader, (float) blurred.getWidth() / bitmap.getWidth(), (float) blurred.getHeight() / bitmap.getHeight());
                        } else {
                            RuntimeShader runtimeShader2 = shaderState.shader;
                            BitmapShader bitmapShader3 = shaderState.sourceShader;
                            // With no source shader this path logs and returns null, drawing
                            // nothing for the frame.
                            if (bitmapShader3 == null) {
                                Logger2.error("Required value was null.");
                                return null;
                            }
                            ShaderUniforms.setFrostShader(runtimeShader2, bitmapShader3);
                            ShaderUniforms.resetFrostScale(shaderState.shader);
                        }
                        NormalMapCache cache = shaderState.normalCache;
                        cache.getClass();
                        float largestSide = Math.max(regionWidth, regionHeight);
                        // The normal map's longer side is capped at 340 px and the map is never
                        // upscaled. A region of 400 x 200 gives scale 0.85 and a 340 x 170 map,
                        // and a 60 x 30 region is raised to the 72 x 40 minimum.
                        float mapScale = Math.min(1.0f, 340.0f / (largestSide < 1.0f ? 1.0f : largestSide));
                        float regionWidthF = regionWidth;
                        int mapWidth = RangesKt.coerceIn(MathKt.roundToInt(regionWidthF * mapScale), 72, 340);
                        float regionHeightF = regionHeight;
                        int mapHeight = RangesKt.coerceIn(MathKt.roundToInt(mapScale * regionHeightF), 40, 340);
                        float scaleX = mapWidth / regionWidthF;
                        float scaleY = mapHeight / regionHeightF;
                        float averageScale = (scaleX + scaleY) * 0.5f;
                        // The falloff is the distance over which the field ramps, at least 2.5
                        // stroke widths or the shadow pad. It is converted to map pixels with the
                        // mean of the two axis scales.
                        float falloff = Math.max(strokeWidth * 2.5f, shadowPad);
                        float mapFalloff = falloff * averageScale;
                        int progressKey;
                        // Progress is quantised to 1/1200 steps for the cache key, for example 0.5
                        // gives 600. A finished stroke gets a separate key of 10000.
                        if (progress >= 0.9999f) {
                            progressKey = 10000;
                        } else {
                            progressKey = RangesKt.coerceIn(MathKt.roundToInt(1200.0f * progress), 0, 9999);
                        }
                        float regionLeftF = regionLeft;
                        float offsetX = left - regionLeftF;
                        // Offsets are keyed in quarter pixels, so sub-quarter-pixel movement of
                        // the box reuses the cached map.
                        int offsetXKey = MathKt.roundToInt(offsetX * 4.0f);
                        float regionTopF = regionTop;
                        float offsetY = top - regionTopF;
                        // Packs map size, progress and placement into one cache key
                        long cacheKey = (long) mapWidth << 48 ^ (long) mapHeight << 36 ^ (long) progressKey << 20 ^ (long) (offsetXKey & 0x3ff) << 10
                                ^ MathKt.roundToInt(offsetY * 4.0f) + MathKt.roundToInt(8.0f * strokeWidth) & 0x3ffL;
                        Bitmap mapBitmap = (Bitmap) cache.bitmap;
                        NormalMapResult normalMap;
                        // A matching bitmap, size and key reuses the previous map without
                        // recomputing any pixels.
                        if (mapBitmap != null && !mapBitmap.isRecycled() && cache.width == mapWidth && cache.height == mapHeight && cache.key == cacheKey) {
                            normalMap = new NormalMapResult(mapBitmap, mapWidth, mapHeight, falloff);
                        } else {
                            int pixelCount = mapWidth * mapHeight;
                            // The work arrays are reallocated only when they are too small, so
                            // they may be longer than pixelCount, and later loops use only the
                            // first pixelCount entries.
                            if (((float[]) cache.distances).length < pixelCount) {
                                cache.distances = new float[pixelCount];
                                cache.smoothed = new float[pixelCount];
                                cache.pixels = new int[pixelCount];
                            }
                            // A new map bitmap is made only when the size changes or the old one
                            // is gone; the replaced bitmap is recycled first.
                            if (mapBitmap == null || mapBitmap.isRecycled() || cache.width != mapWidth || cache.height != mapHeight) {
                                if (mapBitmap != null && !mapBitmap.isRecycled()) {
                                    mapBitmap.recycle();
                                }
                                mapBitmap = Bitmap.createBitmap(mapWidth, mapHeight, Bitmap.Config.ARGB_8888);
                                cache.bitmap = mapBitmap;
                                mapBitmap.getClass();
                            }
                            float[] distances = (float[]) cache.distances;
                            distances.getClass();
                            // Every pixel starts at the falloff distance, which the shading below
                            // treats as fully outside. Pixels no segment reaches keep that value.
                            Arrays.fill(distances, 0, pixelCount, mapFalloff);
                            // Signed distance from each map pixel to the stroke drawn so far
                            if (points.size() >= 2 && progress > 0.002f) {
                                float mapStroke = strokeWidth * averageScale;
                                MistSample start = (MistSample) points.get(0);
                                // Sample positions are turned into map-pixel coordinates from the
                                // box size, the box offset inside the region and the map scale.
                                float startX = EaseUtil66.lerp(start.x, signatureWidth, offsetX, scaleX);
                                float startY = EaseUtil66.lerp(start.y, signatureHeight, offsetY, scaleY);
                                // The radius is the sample's width times the stroke width in map
                                // pixels, never below 1.2 px, so thin samples still mark the
                                // field.
                                float startRadius = Math.max(1.2f, start.width * mapStroke);
                                int size = points.size();
                                int index = 1;
                                while (index < size) {
                                    MistSample sample = (MistSample) points.get(index);
                                    MistSample end;
                                    // Samples already passed are used as they are. The first
                                    // sample past the current progress is replaced by the sample
                                    // at that progress, so the last segment stops partway.
                                    if (sample.time <= progress) {
                                        end = sample;
                                    } else {
                                        end = ThrowableUtils.sampleAt(points, progress);
                                    }
                                    float endX = EaseUtil66.lerp(end.x, signatureWidth, offsetX, scaleX);
                                    float endY = EaseUtil66.lerp(end.y, signatureHeight, offsetY, scaleY);
                                    float endRadius = Math.max(1.2f, end.width * mapStroke);
                                    float dx = endX - startX;
                                    float dy = endY - startY;
                                    float lengthSquared = dy * dy + dx * dx;
                                    float inverseLengthSquared;
                                    // For a segment shorter than about 0.003 px the projection is
                                    // skipped and t stays 0, so the distance is measured from the
                                    // start point.
                                    if (lengthSquared > 1e-05f) {
                                        inverseLengthSquared = 1.0f / lengthSquared;
                                    } else {
                                        inverseLengthSquared = 0.0f;
                                    }
                                    // Only a box around the segment, grown by the larger radius
                                    // plus the falloff and one extra pixel, is visited, clipped to
                                    // the map.
                                    int reach = (int) (float) Math.ceil(Math.max(startRadius, endRadius) + mapFalloff) + 1;
                                    int minX = Math.max(0, (int) Math.min(startX, endX) - reach);
                                    int maxX = Math.min(mapWidth - 1, (int) Math.max(startX, endX) + reach);
                                    int minY = Math.max(0, (int) Math.min(startY, endY) - reach);
                                    int maxY = Math.min(mapHeight - 1, (int) Math.max(startY, endY) + reach);
                                    float radiusDelta = endRadius - startRadius;
                                    for (int y = minY; y <= maxY; y++) {
                                        int rowOffset = y * mapWidth;
                                        float py = y - startY;
                                        for (int x = minX; x <= maxX; x++) {
                                            float px = x - startX;
                                            float t;
                                            if (inverseLengthSquared > 0.0f) {
                                                // t is the pixel's position along the segment,
                                                // clamped to 0..1, so points beyond either end
                                                // measure to that endpoint.
                                                t = RangesKt.coerceIn(EaseUtil66.lerp(py, dy, px * dx, inverseLengthSquared), 0.0f, 1.0f);
                                            } else {
                                                t = 0.0f;
                                            }
                                            // The distance to a tapered capsule: the distance to
                                            // the closest point on the segment, minus the radius
                                            // interpolated at t. It is negative inside the stroke.
                                            float distance = (float) Math.hypot(px - dx * t, py - dy * t)
                                                    - (radiusDelta * t + startRadius);
                                            int pixelIndex = rowOffset + x;
                                            float[] field = (float[]) cache.distances;
                                            // Keeping the minimum merges all segments into one
                                            // field, so overlaps take the nearest stroke.
                                            if (distance < field[pixelIndex]) {
                                                field[pixelIndex] = distance;
                                            }
                                        }
                                    }
                                    // After the segment that reaches the current progress, the
                                    // walk stops and later points are ignored.
                                    if (sample.time >= progress) {
                                        break;
                                    }
                                    index++;
                                    startRadius = endRadius;
                                    startX = endX;
                                    startY = endY;
                                }
                            }
                            float[] source = (float[]) cache.distances;
                            float[] smoothed = (float[]) cache.smoothed;
                            source.getClass();
                            smoothed.getClass();
                            // The copy keeps the unblurred values in the border pixels, which the
                            // blur loop does not write.
                            System.arraycopy(source, 0, smoothed, 0, pixelCount);
                            int lastRow = mapHeight - 1;
                            // 3x3 blur of the distance field
                            for (int row = 1; row < lastRow; row++) {
                                int rowOffset = row * mapWidth;
                                int lastColumn = mapWidth - 1;
                                for (int column = 1; column < lastColumn; column++) {
                                    int i = rowOffset + column;
                                    float[] out = (float[]) cache.smoothed;
                                    float[] in = (float[]) cache.distances;
                                    float center = in[i] * 4.0f;
                                    float horizontal = in[i - 1] + in[i + 1];
                                    int above = i - mapWidth;
                                    float cross = horizontal + in[above];
                                    int below = i + mapWidth;
                                    // A 3 x 3 kernel weighted 4 at the centre, 2 at the edge
                                    // neighbours and 1 at the corners. The weights sum to 16,
                                    // hence the factor of 0.0625.
                                    out[i] = ((cross + in[below]) * 2.0f + center + in[above - 1] + in[above + 1] + in[below - 1]
                                            + in[below + 1]) * 0.0625f;
                                }
                            }
                            // Positive, since the falloff is at least the shadow pad and the map
                            // scales are positive.
                            float inverseFalloff = 1.0f / mapFalloff;
                            // Border pixels get a flat normal
                            int[] topPixels = (int[]) cache.pixels;
                            topPixels.getClass();
                            // The whole first and last rows get the border value, because their
                            // gradients would need pixels outside the map.
                            Arrays.fill(topPixels, 0, mapWidth, -8355585);
                            int[] bottomPixels = (int[]) cache.pixels;
                            bottomPixels.getClass();
                            Arrays.fill(bottomPixels, lastRow * mapWidth, pixelCount, -8355585);
                            int row = 1;
                            int[] output;
                            while (true) {
                                output = (int[]) cache.pixels;
                                if (row >= lastRow) {
                                    break;
                                }
                                int rowOffset = row * mapWidth;
                                // The first and last pixels of each inner row get the same border
                                // value.
                                output[rowOffset] = -8355585;
                                output[rowOffset + mapWidth - 1] = -8355585;
                                int lastColumn = mapWidth - 1;
                                for (int column = 1; column < lastColumn; column++) {
                                    int i = rowOffset + column;
                                    float[] field = (float[]) cache.smoothed;
                                    // Central differences of the smoothed field give the slope per
                                    // map pixel on each axis.
                                    float gradientX = (field[i + 1] - field[i - 1]) * 0.5f;
                                    float gradientY = (field[i + mapWidth] - field[i - mapWidth]) * 0.5f;
                                    // Each slope is clamped to -1..1 and mapped to 0..255, so a
                                    // flat slope encodes as round(127.5) = 128.
                                    int red = RangesKt.coerceIn(MathKt.roundToInt((RangesKt.coerceIn(gradientX, -1.0f, 1.0f) * 0.5f + 0.5f) * 255.0f), 0, 255);
                                    int green = RangesKt.coerceIn(MathKt.roundToInt((RangesKt.coerceIn(gradientY, -1.0f, 1.0f) * 0.5f + 0.5f) * 255.0f), 0, 255);
                                    // Blue stores the distance as a fraction of the falloff: 128
                                    // on the stroke edge, 255 at or beyond the falloff, and lower
                                    // inside the stroke.
                                    int blue = RangesKt.coerceIn(MathKt.roundToInt((RangesKt.coerceIn(((float[]) cache.smoothed)[i] * inverseFalloff, -1.0f, 1.0f) * 0.5f + 0.5f)
                                            * 255.0f), 0, 255);
                                    ((int[]) cache.pixels)[i] = red << 16 | 0xff000000 | green << 8 | blue;
                                }
                                row++;
                            }
                            // The key and size are stored only after the pixels are uploaded, so a
                            // later frame with the same key gets a complete map.
                            mapBitmap.setPixels(output, 0, mapWidth, 0, 0, mapWidth, mapHeight);
                            cache.width = mapWidth;
                            cache.height = mapHeight;
                            cache.key = cacheKey;
                            normalMap = new NormalMapResult(mapBitmap, mapWidth, mapHeight, falloff);
                        }
                        RuntimeShader runtimeShader = shaderState.shader;
                        Shader.TileMode tileMode = Shader.TileMode.CLAMP;
                        BitmapShader normalShader = new BitmapShader(normalMap.bitmap, tileMode, tileMode);
                        LiquidGlassShaders.setLinearFilter(normalShader);
                        LiquidGlassShaders.setSignatureSdfInput(runtimeShader, normalShader);
                        LiquidGlassShaders.setResolution(shaderState.shader, width, height);
                        ShaderUniforms.setZoom(shaderState.shader, zoom);
                        ShaderUniforms.setUnitPx(shaderState.shader, density);
                        LiquidGlassShaders.setSigBox(shaderState.shader, regionLeftF, regionTopF, regionWidthF, regionHeightF);
                        // The SDF scale maps region pixels to map pixels, so the shader can read
                        // the map across the signature box given to setSigBox.
                        LiquidGlassShaders.setSdfScale(shaderState.shader, normalMap.width / regionWidthF, normalMap.height / regionHeightF);
                        GlassProfile profile = GlassProfiles.profileFor(glass.distortion);
                        // The clear-glass flag is set only for the Clear glass style when the
                        // finish is not ClearMist.
                        int clearGlass = glass.style != BlendMode2.Clear || clearMistFlag != 0 ? 0 : flagOn;
                        float highlightScale = mistType != dewdrop ? 1.0f : dewdropHighlightScale;
                        // Edge width follows the distortion profile, widened 38% for Dewdrop, and
                        // is never under 6 units.
                        float edgeWidth = Math.max(density * 6.0f, profile.width * 0.82f * density * highlightScale);
                        // Refraction spans 28% to 100% of the edge width as distortion goes from 0
                        // to 1; a distortion of 0.5 gives 0.64 of it.
                        float refraction = (RangesKt.coerceIn(glass.distortion, 0.0f, 1.0f) * 0.72f + 0.28f) * edgeWidth;
                        // Frost blending is off when there is no blur, and reduced to 0.82 for
                        // ClearMist.
                        float blurMix = blurRadius <= 0.1f ? 0.0f : clearMistFlag != 0 ? 0.82f : 1.0f;
                        LiquidGlassShaders.setTiming(shaderState.shader, RangesKt.coerceIn(params.sweep, 0.0f, 1.0f), RangesKt.coerceIn(strokeAlpha, 0.0f, 1.0f), params.shimmer, params.pulse);
                        LiquidGlassShaders.setOptics(shaderState.shader, blurMix, refraction, normalMap.range, 1.15f * strokeWidth);
                        float highlight = RangesKt.coerceIn(glass.highlight, 0.0f, 1.0f) * 0.72f + 0.28f;
                        float dispersion = RangesKt.coerceIn(glass.chromatic, 0.0f, 1.0f);
                        LiquidGlassShaders.setFinishTuning(shaderState.shader, clearGlass != 0 ? 1.0f : 0.0f, highlight, dispersion, clearMistFlag != 0 ? 1.0f : 0.0f);
                        // The head is stored as a fraction of the signature box and is converted
                        // to canvas pixels for the nib.
                        LiquidGlassShaders.setNibState(shaderState.shader, RangesKt.coerceIn(progress, 0.0f, 1.0f), headX * signatureWidth + left, headY * signatureHeight + top, RangesKt.coerceIn(glintAlpha, 0.0f, 1.0f));
                        // The shader paint fills the whole canvas, so the background and the
                        // signature come from the shader alone.
                        canvas.drawRect(0.0f, 0.0f, width, height, shaderState.paint);
                    } else {
                        PaintSet paints = bitmapHolder.paints;
                        Paint glowPaint = (Paint) paints.glowPaint;
                        Path path = (Path) paints.path;
                        Paint strokePaint = (Paint) paints.strokePaint;
                        // Cover scaling fills both sides, then applies the zoom. A 1000 x 1000
                        // bitmap on 1080 x 1920 scales by 1.92 to 1920 x 1920, centred, so 420 px
                        // are cut off left and right.
                        float coverScale = Math.max(width / bitmap.getWidth(), height / bitmap.getHeight()) * zoom;
                        float scaledWidth = bitmap.getWidth() * coverScale;
                        float scaledHeight = bitmap.getHeight() * coverScale;
                        RectF destination = (RectF) paints.rect;
                        destination.set((width - scaledWidth) / 2.0f, (height - scaledHeight) / 2.0f,
                                (width + scaledWidth) / 2.0f, (height + scaledHeight) / 2.0f);
                        canvas.drawBitmap(bitmap, null, destination, (Paint) paints.bitmapPaint);
                        if (points.size() >= 2 && !(progress <= 0.002f)) {
                            path.reset();
                            // Point coordinates are fractions of the signature box, turned into
                            // canvas pixels with the box size and origin.
                            path.moveTo(((MistSample) points.get(0)).x * signatureWidth + left, ((MistSample) points.get(0)).y * signatureHeight + top);
                            int size = points.size();
                            // The path follows the same walk as the distance field: whole segments
                            // up to the progress, then one partial segment, then stop.
                            for (int index = 1; index < size; index++) {
                                MistSample sample = (MistSample) points.get(index);
                                MistSample end;
                                if (sample.time <= progress) {
                                    end = sample;
                                } else {
                                    end = ThrowableUtils.sampleAt(points, progress);
                                }
                                path.lineTo(end.x * signatureWidth + left, end.y * signatureHeight + top);
                                if (sample.time >= progress) {
                                    break;
                                }
                            }
                            float strokeSize = strokeWidth * 2.0f;
                            canvas.save();
                            // A wider, dark, translucent copy is drawn offset down and right as a
                            // shadow. save and restore keep the offset from leaking into the later
                            // passes.
                            canvas.translate(density * 1.2f, density * 4.0f);
                            strokePaint.setStrokeWidth(1.06f * strokeSize);
                            strokePaint.setColor(Color.argb(68, 10, 14, 24));
                            canvas.drawPath(path, strokePaint);
                            canvas.restore();
                            // The main stroke is pale and translucent, more opaque for ClearMist
                            // (142 against 82), and scaled by the stroke alpha.
                            int baseAlpha = mistType == clearMist ? 142 : 82;
                            strokePaint.setStrokeWidth(strokeSize);
                            strokePaint.setColor(Color.argb(RangesKt.coerceIn(MathKt.roundToInt(baseAlpha * strokeAlpha), 0, 255), 232, 242, 255));
                            canvas.drawPath(path, strokePaint);
                            canvas.save();
                            // A thin white highlight, at least 1.6 px, is offset up and left. Its
                            // alpha uses the glass highlight, floored at 0.45.
                            canvas.translate(-1.3f * density, -1.6f * density);
                            strokePaint.setStrokeWidth(Math.max(1.6f, strokeSize * 0.22f));
                            strokePaint.setColor(Color.argb(RangesKt.coerceIn(MathKt.roundToInt(Math.max(glass.highlight, 0.45f) * 205.0f * strokeAlpha), 0, 255), 255, 255,
                                    255));
                            canvas.drawPath(path, strokePaint);
                            canvas.restore();
                            // The glint is a radial gradient of 2.6 stroke widths at the head,
                            // drawn only while it is flagged visible and above 1% alpha.
                            if (params.glintVisible && glintAlpha > 0.01f) {
                                float glintX = headX * signatureWidth + left;
                                float glintY = headY * signatureHeight + top;
                                float glintRadius = strokeWidth * 2.6f;
                                glowPaint.setShader(new RadialGradient(glintX, glintY, glintRadius,
                                        new int[]{Color.argb(RangesKt.coerceIn(MathKt.roundToInt(240.0f * glintAlpha), 0, 255), 255, 255, 255),
                                        Color.argb(RangesKt.coerceIn(MathKt.roundToInt(125.0f * glintAlpha), 0, 255), 205, 234, 255), 0},
                                        new float[]{0.0f, 0.35f, 1.0f}, Shader.TileMode.CLAMP));
                                canvas.drawCircle(glintX, glintY, glintRadius, glowPaint);
                                // The shader is cleared so the shared glow paint carries no
                                // gradient into other uses.
                                glowPaint.setShader(null);
                            }
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
