/*
 * Renders a liquid-glass card: a background photo scaled to cover the view, a glass shape over it
 * that shows a frosted copy of the photo, and then text, a sun halo, a moon sprite or a daylight
 * chart drawn in the shape's own scaled space. draw drives everything. It either hands an export
 * frame to an offscreen bitmap renderer, or draws the glass through a RuntimeShader recorded into
 * a RenderNode on hardware canvases at API 33 and above, or falls back to a downscaled box-blurred
 * bitmap clipped to outlinePath. The three helpers share bitmapPaint. outlinePath serves both as
 * the glass outline and as scratch for the chart curves, so each user resets or rebuilds it first.
 * Blur and shader caches are keyed on bitmap identity plus an int key and are dropped by
 * clearCache.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.ranges.IntProgressionIterator;
import android.graphics.BitmapShader;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RecordingCanvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.RuntimeShader;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Build;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.math.MathKt;
import kotlin.Lazy;
import kotlin.ranges.RangesKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.IntProgression;
import kotlin.collections.CollectionsKt;

public final class SunRenderer {

    /**
     * Shared by drawShadow, drawBitmapCover and drawSunHalo. Each of them sets the shader, color,
     * alpha and style it needs. The mask filter and shadow layer are cleared after use so the next
     * caller starts from a plain paint.
     */
    public final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    public final HashMap cacheMap = new HashMap();
    public final RectF bounds = new RectF();
    public final Path auxPath = new Path();
    /**
     * Holds the glass outline in shape units centred on the origin, which drawShadow fills and
     * clips with. The daylight chart later reuses it as scratch for curves and the moon icon, so
     * it is only valid as an outline until the overlay pass begins.
     */
    public final Path outlinePath = new Path();
    /**
     * Reused for title measurement so no Rect is allocated per frame; titleBounds and
     * subtitleBounds serve the same role for the subtitle block.
     */
    public final Rect textBounds = new Rect();
    public final Rect titleBounds = new Rect();
    public final Rect subtitleBounds = new Rect();
    /**
     * cachedSource, cachedKey and cachedRadius record what blurredBitmap was built from. The
     * software path rebuilds the blur when any of them differs from the current call.
     */
    public Bitmap cachedSource;
    /**
     * Starts at Integer.MIN_VALUE. blurredBitmap is null until the first software draw, so that
     * first draw always builds the blur whatever the key.
     */
    public int cachedKey = 0x80000000;
    public int cachedRadius = -1;
    /**
     * Frost bitmap at one eighth of the source size. drawBitmapCover stretches it back up, and the
     * bitmap filtering in bitmapPaint smooths it.
     */
    public Bitmap blurredBitmap;
    /**
     * White, centred title paint. draw changes its typeface, size, style and shadow per call and
     * resets color and shadow after drawing.
     */
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint strokePaint;

    public final CornerPathEffect cornerEffect;
    {
        textPaint.setColor(-1);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
    }

    /**
     * Defaults to LEFT alignment. Every place in draw that switches it to CENTER for a label
     * switches it back afterwards.
     */
    public final Paint labelPaint;
    {
        labelPaint = new Paint(1);
        labelPaint.setColor(-1);
        labelPaint.setTextAlign(Paint.Align.LEFT);
    }

    /**
     * Used for the daylight chart. Color is set before alpha everywhere because setColor also
     * overwrites the alpha channel.
     */
    public final Paint shapePaint;
    public final Paint symbolPaint;
    /**
     * Holds the RenderNode, shaders, paint, bounds and the last bound source for the hardware
     * path. It is null below API 33.
     */
    public final RenderState renderCache;

    /**
     * Creates the paints that need more setup than a flag. The shader cache exists only where
     * RuntimeShader is available, from API 33.
     */
    public SunRenderer() {
        cornerEffect = new CornerPathEffect(2.2f);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        shapePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        symbolPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        symbolPaint.setTextAlign(Paint.Align.CENTER);
        renderCache = Build.VERSION.SDK_INT >= 33 ? new RenderState(1) : null;
    }

    /**
     * Draws one frame. It returns early for zero-size views, recycled sources or export frames,
     * which it routes to an offscreen renderer. Otherwise it asks FlagUtils for the frame geometry
     * and draws the glass background unless preview is set. Then it moves the canvas into the
     * shape's unit space and draws exactly one overlay: the bubble content (moon, daylight chart
     * or fallback), the chat layout, or the halo plus title and subtitle. It relies on shared
     * scratch objects and is meant to be called from one thread at a time.
     */
    public final void draw(Canvas canvas,
              Bitmap sourceBitmap,
              int sourceKey,
              float viewWidth,
              float viewHeight,
              String title,
              float scale,
              long timeMs,
              LiquidMergeGlass style,
              long frameIndex,
              LiquidMergeLayout config,
              LiquidMergeStyle visual,
              Dispatcher6 frame,
              float detail,
              boolean preview) {
        // Nothing can be laid out in a zero or negative area, so the call is a no-op.
        if (viewWidth <= 0.0f || viewHeight <= 0.0f) return;
        // Preview mode never reads sourceBitmap after this point, since the glass background is
        // skipped. A recycled source is therefore tolerated only in preview.
        if (!preview && sourceBitmap.isRecycled()) return;
        TextWeight textWeight = visual.textWeight;
        ExportFrameConfig exportSource;
        // An export frame config replaces the whole glass pipeline with a single prerendered
        // bitmap.
        if (frame != null && (exportSource = frame.frameConfig) != null) {
            // A preview with an export config draws nothing at all, not even the overlay.
            if (preview) return;
            long startTime = frame.startMs;
            // Rounded sizes under 2 px would give a degenerate render target, so such frames are
            // skipped.
            if (sourceBitmap.isRecycled() || viewWidth < 2.0f || viewHeight < 2.0f)
                return;
            // Animated exports get their transition from the elapsed time since frame.startMs,
            // honouring the loop flag. Static exports are drawn fully transitioned at 1.
            float transition = exportSource.animated
                    ? CardLayouts.progressFraction(timeMs, startTime, exportSource.loop)
                    : 1.0f;
            Bitmap foreground = null;
            ExportSession exportSession = exportSource.exportSession;
            // The session's frame is used as the foreground only when it exists and is still
            // alive. Otherwise foreground stays null and only the background is rendered.
            if (exportSession != null) {
                Bitmap frameBitmap = exportSession.frameAt(timeMs, startTime);
                if (frameBitmap != null && !frameBitmap.isRecycled()) {
                    foreground = frameBitmap;
                }
            }
            Bitmap background = sourceBitmap;
            // cropRectInBitmap maps cropFactor to a pixel rect inside the source.
            Rect cropRect = CardLayouts.cropRectInBitmap(sourceBitmap, exportSource.cropFactor);
            // The source is copied only when the crop is smaller than the full bitmap. Width and
            // height are clamped to at least 1 because createBitmap rejects zero sizes.
            if (cropRect.width() != sourceBitmap.getWidth() || cropRect.height() != sourceBitmap.getHeight()) {
                background = Bitmap.createBitmap(sourceBitmap, cropRect.left, cropRect.top,
                        Math.max(cropRect.width(), 1),
                        Math.max(cropRect.height(), 1));
            }
            // View size is rounded to whole pixels for the offscreen render. For example, 1079.6 ×
            // 1920.2 becomes 1080 × 1920.
            Bitmap rendered = Dimensions2.renderBitmap(background, exportSource.offsetY, exportSource.offsetX, MathKt.roundToInt(viewWidth), MathKt.roundToInt(viewHeight), exportSource.tint, transition, foreground, exportSource.overlayAlpha);
            // The result is stretched onto the full view rect with a fresh filtering paint, so
            // none of the shared paints are disturbed.
            canvas.drawBitmap(rendered, null, new RectF(0.0f, 0.0f, viewWidth, viewHeight), new Paint(Paint.FILTER_BITMAP_FLAG));
            // Only the temporary crop copy is recycled. The caller's source bitmap is left
            // untouched.
            if (background != sourceBitmap) {
                background.recycle();
            }
            return;
        }

        // A single call derives the bubble, placement, label, lens, scale, zoom, optics and chat
        // layout. The locals below unpack the fields used repeatedly.
        FrameParams renderFrame = FlagUtils.buildFrameParams(viewWidth, viewHeight, scale, timeMs, style, config, visual, frame, detail);
        ChatBubbleState bubbleState = renderFrame.bubble;
        LiquidMergePlacement placement = renderFrame.placement;
        float placementHalfWidth = placement.halfWidth;
        float placementSize = placement.size;
        float placementOffsetY = placement.offsetY;
        float placementOffsetX = placement.offsetX;
        LabelLayout layout = renderFrame.label;
        LensShape lens = renderFrame.lens;
        float lensWidth = lens.width;
        float lensCenterX = lens.centerX;
        float placementScale = renderFrame.scale;
        float fitScale = renderFrame.zoom;
        LiquidMergeLook look = renderFrame.optics;
        ChatLayout chatState = renderFrame.chat;
        Path shapePath = outlinePath;
        // Both background paths end with the photo drawn to the view and the glass area composited
        // over it. Preview skips this so only the overlay is drawn.
        if (!preview) {
            RenderState renderState;
            // The shader path needs API 33 for RuntimeShader, a hardware canvas for drawRenderNode
            // with a RenderEffect, and the cache object from the constructor.
            if (Build.VERSION.SDK_INT >= 33 && canvas.isHardwareAccelerated() && (renderState = renderCache) != null) {
                float glowStrength = renderFrame.glow;
                BlendMode2 blendMode = style.style;
                RectF destBounds = (RectF) renderState.bounds;
                RenderNode recorder = (RenderNode) renderState.renderNode;
                // The Clear blend style uses a separate shader that is created lazily on first
                // use. Every other style shares the default shader.
                RuntimeShader shader = blendMode == BlendMode2.Clear ? (RuntimeShader) ((Lazy) renderState.lazyShader).getValue() : (RuntimeShader) renderState.shader;
                // Rebinding the picture input is the expensive step, so it only happens when the
                // bitmap instance, the caller's key or the chosen shader changes. Switching styles
                // therefore rebinds even for the same photo.
                if (sourceBitmap != (Bitmap) renderState.sourceBitmap || sourceKey != renderState.sourceKey || shader != (RuntimeShader) renderState.sourceShader) {
                    BitmapShader inputShader = new BitmapShader(sourceBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                    LiquidGlassShaders.setLinearFilter(inputShader);
                    LiquidGlassShaders.setPictureInput(shader, inputShader);
                    LiquidGlassShaders.setSourceSize(shader, sourceBitmap.getWidth(), sourceBitmap.getHeight());
                    renderState.sourceBitmap = sourceBitmap;
                    renderState.sourceKey = sourceKey;
                    renderState.sourceShader = shader;
                }

                // These uniforms depend on the view, zoom and lens geometry, which can change
                // every frame, so they are set unconditionally.
                LiquidGlassShaders.setResolution(shader, viewWidth, viewHeight);
                LiquidGlassShaders.setZoom(shader, fitScale);
                LiquidGlassShaders.setUnitScale(shader, placementScale);
                // The last argument is the placement half-width padded by 70 units. For example, a
                // half-width of 100 is passed as 170.
                LiquidGlassShaders.setPlace(shader, placementOffsetX, placementOffsetY, placementSize, placementHalfWidth + 70.0f);
                // The fourth value is the square root of the stretch. For example, a stretch of
                // 2.25 passes 1.5.
                LiquidGlassShaders.setCircle(shader, lens.circleX, lens.circleRadius, lens.circleStretch, (float) Math.sqrt(lens.circleStretch));
                LiquidGlassShaders.setPill(shader, lensCenterX, lensWidth, lens.pillHalfW, lens.pillHalfH);
                // The first optics value works as a switch. It is 1 whenever a blur will be
                // chained below (glow above 0.01) and 0 otherwise.
                LiquidGlassShaders.setOptics(shader, glowStrength > 0.01f ? 1.0f : 0.0f, look.bend, look.depth, look.depthEffect);
                if (blendMode == BlendMode2.Clear) {
                    // The lift uniform is written only for the Clear shader; the default shader
                    // never receives it here.
                    LiquidGlassShaders.setLiftUniform(shader, look.lift);
                }

                LiquidGlassShaders.setFinish(shader, look.chromatic, look.highlight);
                // Expects at least 28 floats: four general values, then six groups of four, one
                // per numbered chat uniform.
                float[] chatParams = bubbleState != null ? BuildersKt.bubbleUniforms(bubbleState) : EditorHelpersKt.packRenderParams(chatState);
                LiquidGlassShaders.setChatInfo(shader, chatParams[0], chatParams[1], chatParams[2], chatParams[3]);
                int paramIndex = 0;
                // Group i reads indices 4i+4 to 4i+7. For example, group 5 reads 24 to 27, the
                // last four of the 28.
                while (paramIndex < 6) {
                    String uniformName = TextUtils2.joinIntSuffix(paramIndex, "chat");
                    int base = paramIndex * 4;
                    shader.setFloatUniform(uniformName, chatParams[base + 4], chatParams[base + 5], chatParams[base + 6], chatParams[base + 7]);
                    ++paramIndex;
                }

                // The node covers the view in whole pixels, with each side clamped to at least 1
                // so a sub-pixel view still gets a valid size.
                recorder.setPosition(0, 0, Math.max(MathKt.roundToInt(viewWidth), 1), Math.max(MathKt.roundToInt(viewHeight), 1));
                RecordingCanvas recordingCanvas = recorder.beginRecording();

                // Same cover fit as drawBitmapCover, but recorded into the node. For example, a
                // 1080 × 1920 view over a 4000 × 3000 photo at zoom 1 gives scale max(0.27, 0.64)
                // = 0.64. That draws 2560 × 1920 starting at x = −740.
                try {
                    float coverScale = Math.max(viewWidth / sourceBitmap.getWidth(), viewHeight / sourceBitmap.getHeight()) * fitScale;
                    float scaledWidth = sourceBitmap.getWidth() * coverScale;
                    float scaledHeight = sourceBitmap.getHeight() * coverScale;
                    destBounds.set((viewWidth - scaledWidth) / 2.0f, (viewHeight - scaledHeight) / 2.0f, (scaledWidth + viewWidth) / 2.0f, (scaledHeight + viewHeight) / 2.0f);
                    recordingCanvas.drawBitmap(sourceBitmap, null, destBounds, (Paint) renderState.paint);
                } finally {
                    recorder.endRecording();
                }

                // The frost shader effect is the base. A blur is added only when glow is
                // significant.
                RenderEffect lensEffect = LiquidGlassShaders.createFrostEffect(shader);
                if (glowStrength > 0.01f) {
                    // With createChainEffect(outer, inner), the inner blur is applied to the
                    // recorded photo first and the shader effect then runs on the blurred result.
                    RenderEffect blurEffect = RenderEffect.createBlurEffect(glowStrength, glowStrength, Shader.TileMode.CLAMP);
                    lensEffect = RenderEffect.createChainEffect(lensEffect, blurEffect);
                }

                // The effect is replaced every frame, so a glow dropping to 0.01 or below removes
                // the blur on the next draw.
                recorder.setRenderEffect(lensEffect);
                canvas.drawRenderNode(recorder);
            } else {
                // Software fallback: the sharp photo is drawn first at full opacity, and the glass
                // area is composited over it by drawShadow below.
                drawBitmapCover(canvas, sourceBitmap, viewWidth, viewHeight, fitScale, 255);
                // Also used as the box-blur radius in pixels of the downscaled image, so a change
                // in frostRadius invalidates the cached blur.
                int maxOffset = look.frostRadius;
                Bitmap frostBitmap = this.blurredBitmap;
                // The blur is rebuilt when the cached bitmap is missing or recycled, or when the
                // source, key or radius differ from those it was built from.
                if (frostBitmap == null || frostBitmap.isRecycled()
                        || this.cachedSource != sourceBitmap
                        || this.cachedKey != sourceKey
                        || this.cachedRadius != maxOffset) {
                    // Blurring at one eighth size cuts the cost roughly 64-fold. For example, a
                    // 4000 × 3000 photo is blurred at 500 × 375. Each side is clamped to at least
                    // 2 pixels.
                    int downscale = 8;
                    int smallWidth = Math.max(sourceBitmap.getWidth() / downscale, 2);
                    int smallHeight = Math.max(sourceBitmap.getHeight() / downscale, 2);
                    // createScaledBitmap can return the source itself when the size already
                    // matches. The check below keeps the caller's bitmap from being recycled in
                    // that case.
                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(sourceBitmap, smallWidth, smallHeight, true);
                    int[] pixels = new int[smallWidth * smallHeight];
                    scaledBitmap.getPixels(pixels, 0, smallWidth, 0, 0, smallWidth, smallHeight);
                    if (scaledBitmap != sourceBitmap) {
                        scaledBitmap.recycle();
                    }
                    // Scratch buffer for the blur passes. Each iteration writes pixels into temp
                    // and then temp back into pixels, so the final result is in pixels.
                    int[] temp = new int[pixels.length];
                    if (maxOffset > 0) {
                        int pass = 0;
                        // Three repeated box blurs approximate a Gaussian. A radius of 0 skips
                        // blurring and leaves just the downscaled image.
                        while (pass < 3) {
                            BoxBlur.blurPass(pixels, temp, smallWidth, smallHeight, maxOffset, true);
                            BoxBlur.blurPass(temp, pixels, smallWidth, smallHeight, maxOffset, false);
                            ++pass;
                        }
                    }

                    // Building from the int array gives a fresh ARGB_8888 bitmap independent of
                    // the recycled scaled copy.
                    frostBitmap = Bitmap.createBitmap(pixels, smallWidth, smallHeight, Bitmap.Config.ARGB_8888);
                    this.blurredBitmap = frostBitmap;
                    this.cachedSource = sourceBitmap;
                    this.cachedKey = sourceKey;
                    this.cachedRadius = maxOffset;
                }

                // The outline is rebuilt from scratch every frame in one of five branches,
                // matching the shape the shader path computes.
                shapePath.reset();
                // A bubble becomes one rounded rect centred on the origin. It is skipped if either
                // half-extent is below 0.5 units, which leaves the path empty and draws only the
                // shadow pass on nothing.
                if (bubbleState != null) {
                    float halfWidth = bubbleState.halfWidth;
                    if (halfWidth >= 0.5f) {
                        float halfHeight = bubbleState.halfHeight;
                        if (halfHeight >= 0.5f) {
                            float corner = bubbleState.cornerRadius;
                            shapePath.addRoundRect(-halfWidth, -halfHeight, halfWidth, halfHeight, corner, corner, Path.Direction.CW);
                        }
                    }

                    // Every branch ends with drawShadow, which needs outlinePath to be complete
                    // before it is called.
                    drawShadow(canvas, frostBitmap, viewWidth, viewHeight, fitScale, placementScale, look, placement);
                } else if ((chatState != null ? chatState.bubbleGroup : null) != null) {
                    ArrayList items = chatState.bubbleGroup.items;
                    int size = items.size();
                    int itemIndex = 0;
                    while (itemIndex < size) {
                        BubbleItem item = (BubbleItem) items.get(itemIndex);
                        itemIndex++;
                        float radius = item.radius;
                        // Items with radius 0.2 or less are treated as collapsed and contribute no
                        // geometry.
                        if (radius > 0.2f) {
                            float halfWidth = item.halfWidth;
                            float centerY = item.centerY;
                            shapePath.addRoundRect(-halfWidth, centerY - radius, halfWidth, centerY + radius, radius, radius, Path.Direction.CW);
                        }
                    }

                    drawShadow(canvas, frostBitmap, viewWidth, viewHeight, fitScale, placementScale, look, placement);
                } else if ((chatState != null ? chatState.pathSource : null) != null) {
                    Animations.buildChatPath(this, shapePath, chatState.pathSource);
                    drawShadow(canvas, frostBitmap, viewWidth, viewHeight, fitScale, placementScale, look, placement);
                } else if (chatState == null) {
                    // Trace the lens outline column by column, bisecting its signed distance for the edge height.
                    int extent = (int) (placementHalfWidth + 60.0f);
                    // Columns run over every integer x from −extent to extent. For example, a
                    // half-width of 100 gives extent 160 and 321 columns.
                    IntProgression range = new IntRange(-extent, extent);
                    ArrayList<Pair> edgePoints = new ArrayList<>();
                    Iterator iterator = range.iterator();
                    while (true) {
                        IntProgressionIterator stepIterator = (IntProgressionIterator) iterator;
                        if (!stepIterator.hasNext()) {
                            break;
                        }
                        float xFloat = stepIterator.nextInt();
                        Pair edgePoint;
                        // A column whose centre line (y = 0) is outside the lens, with positive
                        // distance, has no interior and is dropped.
                        if (MotionUtils.computeShapeDistance(xFloat, 0.0f, lens) > 0.0f) {
                            edgePoint = null;
                        } else {
                            // The search assumes the edge lies between y = 0 (inside) and y = 44.
                            // Ten halvings narrow it to 44/1024, about 0.043 units, and lowY
                            // always stays on the inside.
                            float highY = 44.0f;
                            float lowY = 0.0f;
                            for (int step = 0; step < 10; ++step) {
                                float midY = (lowY + highY) / 2.0f;
                                if (MotionUtils.computeShapeDistance(xFloat, midY, lens) <= 0.0f) {
                                    lowY = midY;
                                } else {
                                    highY = midY;
                                }
                            }
                            Float pointX = xFloat;
                            Float pointY = lowY;
                            edgePoint = new Pair(pointX, pointY);
                        }
                        if (edgePoint != null) {
                            edgePoints.add(edgePoint);
                        }
                    }

                    int next;
                    // Neighbouring kept columns at most 1.1 apart form one run, so a lens split
                    // into separate blobs gives separate closed polygons instead of bridges across
                    // gaps.
                    for (int index = 0; index < edgePoints.size(); index = next) {
                        int end = index;
                        while (true) {
                            next = end + 1;
                            if (next >= edgePoints.size() || !(((Number) edgePoints.get(next).getFirst()).floatValue()
                                    - ((Number) edgePoints.get(end).getFirst()).floatValue() <= 1.1f)) {
                                break;
                            }
                            end = next;
                        }

                        // Each run becomes a polygon mirrored about the x-axis. Its upper edge
                        // runs left to right at −y.
                        shapePath.moveTo(((Number) edgePoints.get(index).getFirst()).floatValue(), -((Number) edgePoints.get(index).getSecond()).floatValue());
                        if (index <= end) {
                            int pointIndex = index;
                            while (true) {
                                shapePath.lineTo(((Number) edgePoints.get(pointIndex).getFirst()).floatValue(), -((Number) edgePoints.get(pointIndex).getSecond()).floatValue());
                                if (pointIndex == end) {
                                    break;
                                }
                                ++pointIndex;
                            }
                        }

                        // The lower edge walks the same points back from right to left at +y
                        // before closing. The lens is assumed symmetric vertically, which this
                        // mirroring builds in.
                        if (index <= end) {
                            while (true) {
                                shapePath.lineTo(((Number) edgePoints.get(end).getFirst()).floatValue(), ((Number) edgePoints.get(end).getSecond()).floatValue());
                                if (end == index) {
                                    break;
                                }
                                --end;
                            }
                        }

                        shapePath.close();
                    }

                    drawShadow(canvas, frostBitmap, viewWidth, viewHeight, fitScale, placementScale, look, placement);
                } else {
                    // Chat without a group or custom path: an optional central pill plus two side
                    // parts, each part a circle and a capsule.
                    float chatRadius = chatState.radius;
                    if (chatRadius > 0.2f) {
                        float halfWidth = chatState.halfWidth;
                        float centerY = chatState.centerY;
                        shapePath.addRoundRect(-halfWidth, centerY - chatRadius, halfWidth, centerY + chatRadius, chatRadius, chatRadius, Path.Direction.CW);
                    }

                    // Left and right parts are handled identically. Each adds a circle when its
                    // radius exceeds 0.2 and a capsule when its box half-height does.
                    ArrayList split = CollectionsKt.arrayListOf(new BubblePart[]{chatState.leftPart, chatState.rightPart});
                    int size = split.size();
                    int partIndex = 0;
                    while (partIndex < size) {
                        BubblePart part = (BubblePart) split.get(partIndex);
                        partIndex++;
                        float radius = part.radius;
                        float centerY = part.centerY;
                        if (radius > 0.2f) {
                            shapePath.addCircle(part.circleX, centerY, radius, Path.Direction.CW);
                        }

                        float boxHalfH = part.boxHalfH;
                        if (boxHalfH > 0.2f) {
                            float boxCenterX = part.boxCenterX;
                            float boxHalfW = part.boxHalfW;
                            // Corner radius equals the half-height, so the box has fully round
                            // ends.
                            shapePath.addRoundRect(boxCenterX - boxHalfW, centerY - boxHalfH, boxCenterX + boxHalfW, centerY + boxHalfH, boxHalfH, boxHalfH, Path.Direction.CW);
                        }
                    }

                    drawShadow(canvas, frostBitmap, viewWidth, viewHeight, fitScale, placementScale, look, placement);
                }
            }
        }

        // From here the canvas is in shape units. The origin sits at the glass centre, moved by
        // the placement offset, and one unit equals scale × size pixels.
        canvas.save();
        // For example, on a 1080 × 1920 view with offset (10, −20) and scale 2, the origin lands
        // at (560, 920).
        canvas.translate(placementOffsetX * placementScale + viewWidth / 2.0f, placementOffsetY * placementScale + viewHeight / 2.0f);
        float totalScale = placementScale * placementSize;
        canvas.scale(totalScale, totalScale);
        Paint localLabelPaint = labelPaint;
        // Bubble frames draw only their own content and return without the title or halo.
        if (bubbleState != null) {
            float progress = bubbleState.progress;
            float halfHeight = bubbleState.halfHeight;
            float halfWidth = bubbleState.halfWidth;
            if (frame != null) {
                MoonSprite moon = frame.moon;
                if (moon != null) {
                    // The moon sprite is authored in a space with a 62-unit radius, so it is
                    // stretched non-uniformly to fit the bubble's half-extents.
                    float xScale = halfWidth / 62.0f;
                    float yScale = halfHeight / 62.0f;
                    float shifted = progress - 0.32f;
                    float fade = MotionUtils.smoothProgress(-0.005f, 0.03f, shifted);
                    // The moon is skipped while the bubble is too thin (either scale under 0.05)
                    // or the fade-in has barely started.
                    if (!(Math.min(xScale, yScale) < 0.05f) && !(fade <= 0.004f)) {
                        // The boost starts at 1.5 and falls toward 1, brightening the moon briefly
                        // as it appears.
                        float boost = (1.0f - MotionUtils.smoothProgress(0.02f, 0.3f, shifted)) * 0.5f + 1.0f;
                        canvas.save();
                        canvas.scale(xScale, yScale);
                        float ripple = MotionUtils.smoothProgress(0.0f, 0.22f, shifted);
                        // The expanding ring is drawn only mid-animation. Its radius grows from 62
                        // to 62 × 1.32 ≈ 81.8 while stroke width and alpha shrink with the
                        // remaining fraction.
                        if (0.001f <= ripple && ripple <= 0.999f) {
                            strokePaint.setStyle(Paint.Style.STROKE);
                            float remaining = 1.0f - ripple;
                            strokePaint.setStrokeWidth(1.2f * remaining);
                            strokePaint.setColor(Color.argb(MathKt.roundToInt(90.0f * remaining), 255, 255, 255));
                            canvas.drawCircle(0.0f, 0.0f, (ripple * 0.32f + 1.0f) * 62.0f, strokePaint);
                        }

                        // Three passes of the same sprite: a dark copy offset down-right, a light
                        // copy offset up-left, and the main white layer on top, giving an embossed
                        // look.
                        BoxParser.drawMoonLayer(this, canvas, moon, Color.argb(MathKt.roundToInt(72.0f * fade), 0, 0, 0), 0.45f, 0.45f);
                        BoxParser.drawMoonLayer(this, canvas, moon, Color.argb(MathKt.roundToInt(96.0f * fade), 255, 255, 255), -0.35f, -0.35f);
                        float glowAlpha = 228.0f * fade * boost;
                        // The boosted alpha can exceed a byte. For example, 228 × 1.5 = 342 is
                        // clamped to 255.
                        BoxParser.drawMoonLayer(this, canvas, moon, Color.argb(MathKt.roundToInt(glowAlpha > 255.0f ? 255.0f : glowAlpha), 255, 255, 255), 0.0f, 0.0f);
                        canvas.restore();
                    }
                } else {
                    // The daylight chart is authored in a fixed coordinate space with its baseline
                    // at y = 83 and its labels at fixed positions below.
                    LiquidDaylight daylight = frame.daylight;
                    if (daylight != null) {
                        Long sunsetMs = daylight.sunsetMs;
                        SunPosition sun = daylight.sun;
                        long shotMs = daylight.shotMs;
                        long sweepStartMs = daylight.curveStartMs;
                        int timeZoneOffset = daylight.offsetMinutes;
                        Long sunriseMs = daylight.sunriseMs;
                        float baseWidth = bubbleState.dimensions.width;
                        // The chart is scaled so its authored width maps onto the bubble's
                        // half-width. It is skipped below 0.02, when it would be unreadably small.
                        float curveScale = halfWidth / baseWidth;
                        if (!(curveScale < 0.02f)) {
                            canvas.save();
                            // Moves to the bubble's top edge and scales, then shifts left by the
                            // authored width so the chart starts at the bubble's left edge.
                            canvas.translate(0.0f, -halfHeight);
                            canvas.scale(curveScale, curveScale);
                            canvas.translate(-baseWidth, 0.0f);
                            long spanMs = daylight.curveEndMs - sweepStartMs;
                            // The span is clamped to at least 1 ms so the time-to-x mapping never
                            // divides by zero.
                            float timeSpan = spanMs < 1L ? 1L : spanMs;
                            float valueAlpha = bubbleState.alphaAt(0);
                            float lineAlpha = bubbleState.alphaAt(1);
                            float sweep = MotionUtils.smoothProgress(0.38f, 0.95f, progress);
                            // The sweep starts at sunrise, or at the curve start when sunrise is
                            // unknown, but never after the shot time and never before the curve
                            // start. For example, curve 05:00, sunrise 06:00, shot 12:00 gives a
                            // start of 06:00.
                            long startMs;
                            if (sunriseMs != null) {
                                startMs = sunriseMs;
                            } else {
                                startMs = sweepStartMs;
                            }
                            if (startMs > shotMs) {
                                startMs = shotMs;
                            }
                            if (startMs >= sweepStartMs) {
                                sweepStartMs = startMs;
                            }
                            // The marker moves from the sweep start to the shot time as the sweep
                            // runs. Continuing the example, sweep 0.5 puts it at 09:00.
                            long markerMs = sweepStartMs + (long) ((shotMs - sweepStartMs) * sweep);
                            float altitude;
                            // At full sweep the exact sun altitude is used instead of the value
                            // computed along the curve.
                            if (sweep >= 1.0f) {
                                altitude = (float) sun.altitude;
                            } else {
                                altitude = BoxParser.sunAltitudeAt(daylight, markerMs);
                            }
                            // shapePaint may still carry a shader or dash effect from an earlier
                            // frame, so both are cleared first.
                            shapePaint.setShader(null);
                            shapePaint.setPathEffect(null);
                            // The short baseline at y = 83 grows rightward from x = 177, by up to
                            // 146 units as progress advances.
                            if (lineAlpha > 0.004f) {
                                shapePaint.setStyle(Paint.Style.STROKE);
                                shapePaint.setStrokeWidth(0.55f);
                                shapePaint.setColor(-1);
                                shapePaint.setAlpha(MathKt.roundToInt(lineAlpha * 81.6f));
                                canvas.drawLine(177.0f, 83.0f, MotionUtils.smoothProgress(0.24f, 0.62f, progress) * 146.0f + 177.0f, 83.0f, shapePaint);
                            }

                            if (sweep > 0.0f) {
                                // buildCurve leaves the sun path in outlinePath. The two lineTo
                                // calls drop it to the baseline and back to the start, closing the
                                // area under the curve.
                                BoxParser.buildCurve(this, daylight, sweep, timeSpan, sweepStartMs, markerMs);
                                outlinePath.lineTo(BoxParser.xForTime(daylight, timeSpan, markerMs), 83.0f);
                                outlinePath.lineTo(BoxParser.xForTime(daylight, timeSpan, sweepStartMs), 83.0f);
                                outlinePath.close();
                                shapePaint.setStyle(Paint.Style.FILL);
                                shapePaint.setColor(-1);
                                // A fixed vertical gradient from the 60° altitude line down to the
                                // baseline fades the area fill.
                                shapePaint.setShader(new LinearGradient(0.0f, BoxParser.yForAltitude(60.0f), 0.0f, 83.0f, 956286072, 16761976,
                                        Shader.TileMode.CLAMP));
                                canvas.drawPath(outlinePath, shapePaint);
                                shapePaint.setShader(null);
                                // The curve is rebuilt because the previous path was closed into
                                // an area. The stroke must cover only the curve itself.
                                BoxParser.buildCurve(this, daylight, sweep, timeSpan, sweepStartMs, markerMs);
                                shapePaint.setStyle(Paint.Style.STROKE);
                                shapePaint.setStrokeWidth(1.05f);
                                shapePaint.setStrokeJoin(Paint.Join.ROUND);
                                shapePaint.setAlpha(242);
                                canvas.drawPath(outlinePath, shapePaint);
                            }

                            // The remaining parts of the day (before the sweep start and after the
                            // shot) are drawn as dotted outlines near the end of the animation.
                            float dashAlpha = MotionUtils.smoothProgress(0.9f, 1.0f, progress);
                            if (dashAlpha > 0.004f) {
                                shapePaint.setStyle(Paint.Style.STROKE);
                                shapePaint.setStrokeWidth(0.9f);
                                shapePaint.setStrokeCap(Paint.Cap.ROUND);
                                // Near-zero dashes with round caps render as dots spaced 3.2 units
                                // apart.
                                shapePaint.setPathEffect(new DashPathEffect(new float[]{0.01f, 3.2f}, 0.0f));
                                shapePaint.setAlpha(MathKt.roundToInt(dashAlpha * 114.75f));
                                BoxParser.buildCurve(this, daylight, sweep, timeSpan, daylight.shotMs, daylight.curveEndMs);
                                canvas.drawPath(outlinePath, shapePaint);
                                long curveStartMs = daylight.curveStartMs;
                                // The part before the sweep start exists only when sunrise came
                                // after the curve start.
                                if (sweepStartMs > curveStartMs) {
                                    BoxParser.buildCurve(this, daylight, sweep, timeSpan, curveStartMs, sweepStartMs);
                                    canvas.drawPath(outlinePath, shapePaint);
                                }

                                // The dash effect and round cap are reset so later strokes on
                                // shapePaint are solid.
                                shapePaint.setPathEffect(null);
                                shapePaint.setStrokeCap(Paint.Cap.BUTT);
                            }

                            // Marker: a dashed drop line to the baseline, a radial glow of radius
                            // 12.7, a solid dot of radius 2.6, and the marker's clock time above
                            // it.
                            if (sweep > 0.0f) {
                                float markerX = BoxParser.xForTime(daylight, timeSpan, markerMs);
                                float markerY = BoxParser.yForAltitude(altitude);
                                shapePaint.setStyle(Paint.Style.STROKE);
                                shapePaint.setStrokeWidth(0.55f);
                                shapePaint.setPathEffect(new DashPathEffect(new float[]{0.7f, 2.1f}, 0.0f));
                                shapePaint.setAlpha(90);
                                canvas.drawLine(markerX, markerY + 4.5f, markerX, 83.0f, shapePaint);
                                shapePaint.setPathEffect(null);
                                shapePaint.setStyle(Paint.Style.FILL);
                                shapePaint.setShader(new RadialGradient(markerX, markerY, 12.7f, -1929390442, 16766614, Shader.TileMode.CLAMP));
                                canvas.drawCircle(markerX, markerY, 12.7f, shapePaint);
                                shapePaint.setShader(null);
                                shapePaint.setColor(-1);
                                canvas.drawCircle(markerX, markerY, 2.6f, shapePaint);
                                localLabelPaint.setTypeface(FontUtils.mediumTypeface);
                                localLabelPaint.setStyle(Paint.Style.FILL);
                                localLabelPaint.setStrokeWidth(0.0f);
                                localLabelPaint.setTextSize(7.7f);
                                localLabelPaint.setTextAlign(Paint.Align.CENTER);
                                localLabelPaint.setColor(Color.argb(242, 255, 255, 255));
                                canvas.drawText(MoonPhaseCalculator.formatClockTime(markerMs, timeZoneOffset), markerX, markerY - 8.5f, localLabelPaint);
                                localLabelPaint.setTextAlign(Paint.Align.LEFT);
                            }

                            Typeface mediumTypeface = FontUtils.mediumTypeface;
                            localLabelPaint.setTypeface(mediumTypeface);
                            Paint.Style fillStyle = Paint.Style.FILL;
                            localLabelPaint.setStyle(fillStyle);
                            localLabelPaint.setStrokeWidth(0.0f);
                            float sunLabelAlpha = bubbleState.alphaAt(2);
                            // Sunrise and sunset labels are drawn only when both times exist, each
                            // centred under its own x on the time axis.
                            if (sunLabelAlpha > 0.004f && sunriseMs != null && sunsetMs != null) {
                                localLabelPaint.setTextSize(7.0f);
                                localLabelPaint.setTextAlign(Paint.Align.CENTER);
                                localLabelPaint.setColor(Color.argb(MathKt.roundToInt(168.0f * sunLabelAlpha), 255, 255, 255));
                                canvas.drawText("日出 ".concat(MoonPhaseCalculator.formatClockTime(sunriseMs.longValue(), timeZoneOffset)), BoxParser.xForTime(daylight, timeSpan, sunriseMs.longValue()), 94.5f, localLabelPaint);
                                canvas.drawText("日落 ".concat(MoonPhaseCalculator.formatClockTime(sunsetMs.longValue(), timeZoneOffset)), BoxParser.xForTime(daylight, timeSpan, sunsetMs.longValue()), 94.5f, localLabelPaint);
                                localLabelPaint.setTextAlign(Paint.Align.LEFT);
                            }

                            // Large thin-weight altitude readout with one decimal and a caption,
                            // both left-aligned.
                            if (valueAlpha > 0.004f) {
                                localLabelPaint.setTypeface(FontUtils.thinTypeface);
                                localLabelPaint.setTextSize(35.0f);
                                localLabelPaint.setColor(Color.argb(MathKt.roundToInt(255.0f * valueAlpha), 255, 255, 255));
                                canvas.drawText(String.format(Locale.US, "%.1f°", altitude), 13.5f, 49.0f, localLabelPaint);
                                localLabelPaint.setTypeface(mediumTypeface);
                                localLabelPaint.setTextSize(7.7f);
                                localLabelPaint.setColor(Color.argb(MathKt.roundToInt(178.0f * valueAlpha), 255, 255, 255));
                                canvas.drawText("太阳高度角", 16.0f, 62.0f, localLabelPaint);
                            }

                            // Direction line: the rounded azimuth, a compass sector name, and the
                            // time relative to solar noon.
                            float visibility = MotionUtils.smoothProgress(0.86f, 0.97f, progress);
                            if (visibility > 0.004f) {
                                localLabelPaint.setColor(Color.argb(MathKt.roundToInt(224.0f * visibility), 255, 255, 255));
                                int azimuthDegrees = MathKt.roundToInt(sun.azimuth);
                                double azimuth = sun.azimuth;
                                // Eight names, one per 45° sector. For example, azimuth 100 rounds
                                // to sector 2 and 350 rounds to 8, which wraps to 0. The +8 and %8
                                // keep a negative azimuth such as −30 (sector −1) at index 7.
                                String direction = (String) ArraysKt.asList(new String[]{"正北", "东北", "正东", "东南", "正南", "西南", "正西", "西北"})
                                        .get((MathKt.roundToInt(azimuth / 45.0) % 8 + 8) % 8);
                                // A positive value means noon is still ahead. For example,
                                // 5,400,000 ms gives 90 minutes, written as 1 hour and 30 minutes.
                                int minutesToNoon = MathKt.roundToInt((daylight.noonMs - shotMs) / 60000.0);
                                int absMinutes = Math.abs(minutesToNoon);
                                String daylightGap;
                                if (absMinutes < 60) {
                                    daylightGap = EaseUtil.formatCount(absMinutes, " 分钟");
                                } else {
                                    int minutes = absMinutes % 60;
                                    int hours = absMinutes / 60;
                                    daylightGap = minutes != 0 ? hours + " 小时 " + minutes + " 分" : EaseUtil.formatCount(hours, " 小时");
                                }

                                String noonText;
                                // The three cases cover before noon, exactly noon (zero after
                                // rounding) and after noon.
                                if (minutesToNoon > 0) {
                                    noonText = "正午前 ".concat(daylightGap);
                                } else if (minutesToNoon >= 0) {
                                    noonText = "正午";
                                } else {
                                    noonText = "正午后 ".concat(daylightGap);
                                }

                                canvas.drawText("方位 " + azimuthDegrees + "° " + direction + "  ·  " + noonText, 16.0f, EaseUtil.interpolate(1.0f, visibility, 2.8f, 79.5f), localLabelPaint);
                            }

                            // Moon phase icon: a faint full disc with the lit part drawn over it,
                            // followed by the date, moon name and lit percentage.
                            float moonAlpha = MotionUtils.smoothProgress(0.9f, 1.0f, progress);
                            if (moonAlpha > 0.004f) {
                                float textY = EaseUtil.interpolate(1.0f, moonAlpha, 2.8f, 92.0f);
                                float moonY = textY - 2.6f;
                                float moonLit = daylight.moonLit;
                                boolean waxing = daylight.moonWaxing;
                                shapePaint.setStyle(fillStyle);
                                shapePaint.setColor(-1);
                                shapePaint.setAlpha(MathKt.roundToInt(46.0f * moonAlpha));
                                canvas.drawCircle(20.0f, moonY, 3.4f, shapePaint);
                                // The terminator ellipse's half-width is |1 − 2·lit| × 3.4. For
                                // example, lit 0.25 gives 1.7 and bulges one way, while lit 0.75
                                // gives 1.7 bulging the other way, as the arc sweep sign flips.
                                float terminator = 1.0f - moonLit * 2.0f;
                                float terminatorRadius = Math.abs(terminator) * 3.4f;
                                outlinePath.reset();
                                float top = moonY - 3.4f;
                                float bottom = moonY + 3.4f;
                                // The outer half-circle covers the right side for a waxing moon
                                // and the left for a waning one, and the terminator arc closes it
                                // back.
                                outlinePath.arcTo(new RectF(16.6f, top, 23.4f, bottom), waxing ? -90.0f : 90.0f, 180.0f, false);
                                outlinePath.arcTo(new RectF(20.0f - terminatorRadius, top, 20.0f + terminatorRadius, bottom), waxing ? 90.0f : -90.0f,
                                        terminator > 0.0f ? -180.0f : 180.0f, false);
                                outlinePath.close();
                                shapePaint.setAlpha(MathKt.roundToInt(235.0f * moonAlpha));
                                canvas.drawPath(outlinePath, shapePaint);
                                localLabelPaint.setColor(Color.argb(MathKt.roundToInt(224.0f * moonAlpha), 255, 255, 255));
                                // Adding the offset in minutes and reading the result at UTC gives
                                // the local calendar date. For example, an offset of 480 shifts
                                // the time by 8 hours.
                                OffsetDateTime shotTime = Instant.ofEpochMilli(timeZoneOffset * 60000L + shotMs).atOffset(ZoneOffset.UTC);
                                canvas.drawText(String.format("%04d.%02d.%02d", Arrays.copyOf(new Object[]{shotTime.getYear(), shotTime.getMonthValue(), shotTime.getDayOfMonth()}, 3)) + " " + daylight.moonName
                                        + " " + MathKt.roundToInt(daylight.moonLit * 100.0f) + "%", 27.0f, textY, localLabelPaint);
                            }

                            // Restored to opaque so the next frame's chart paint starts from full
                            // alpha.
                            shapePaint.setAlpha(255);
                            canvas.restore();
                        }
                    } else {
                        // Bubble frames with neither a moon nor daylight data go to a generic
                        // bubble drawer.
                        ComposableLambdas.drawBubbleFallback(this, canvas, bubbleState, frame, title, timeMs, visual);
                    }
                }

                // Balances the save at the shape transform before returning.
                canvas.restore();
                return;
            }
        }

        // Chat frames with a badge draw a dedicated layout and skip the halo and title.
        if (chatState != null && (frame != null ? frame.badge : null) != null) {
            Animations.drawChatLayout(this, canvas, chatState, frame.badge, frame.avatar, timeMs, visual, frame.startMs);
            canvas.restore();
            return;
        }

        // The halo is drawn only for a noticeable glow, centred at the lens circle on y = 0.
        if (lens.glowStrength > 0.01f) {
            SunHaloParams haloParams = MotionUtils.computeFrames(frameIndex);
            drawSunHalo(canvas, lens, haloParams, 0.0f);
        }

        Paint titlePaint = textPaint;
        titlePaint.setColor(-1);
        Typeface titleTypeface;
        // Ordinals 0, 1 and 2 map to the light, medium and bold typefaces. The same mapping is
        // repeated for the subtitle block.
        switch (textWeight.ordinal()) {
            case 0:
                titleTypeface = FontUtils.lightTypeface;
                break;
            case 1:
                titleTypeface = FontUtils.mediumTypeface;
                break;
            case 2:
                titleTypeface = FontUtils.boldTypeface;
                break;
            default:
                Diagnostics.unreachable();
                return;
        }

        titlePaint.setTypeface(titleTypeface);
        // Bold is thickened further by stroking the glyph outlines with 0.45 units on top of the
        // fill.
        titlePaint.setStyle(textWeight == TextWeight.Bold ? Paint.Style.FILL_AND_STROKE : Paint.Style.FILL);
        titlePaint.setStrokeWidth(textWeight == TextWeight.Bold ? 0.45f : 0.0f);
        titlePaint.setStrokeJoin(Paint.Join.ROUND);
        titlePaint.setTextSize(17.0f);
        // Without a label layout the title is fully opaque.
        float textAlpha = layout != null ? layout.alpha : 1.0f;
        if (title.length() > 0 && textAlpha > 0.004f) {
            // The title must fit twice the lens width minus 12 units of padding each side. For
            // example, width 80 allows 112 units, and a 140-unit title shrinks from 17 to 17 ×
            // 112/140 = 13.6.
            float maxWidth = (lensWidth - 12.0f * 2.0f) * 2.0f;
            float measured = titlePaint.measureText(title);
            if (measured > maxWidth && measured > 0.0f) {
                titlePaint.setTextSize(maxWidth / measured * titlePaint.getTextSize());
            }

            if (textAlpha < 1.0f) {
                titlePaint.setColor(Color.argb(MathKt.roundToInt(255.0f * textAlpha), 255, 255, 255));
            }

            // Semi-transparent titles get a shadow from FontUtils.alphaColor so the shadow fades
            // with the text.
            int shadowColor = textAlpha < 1.0f ? FontUtils.alphaColor(textAlpha) : 1075854152;
            titlePaint.setShadowLayer(1.5f, 0.0f, 1.0f, shadowColor);
            titlePaint.getTextBounds(title, 0, title.length(), textBounds);
            // Subtracting the ink bounds' centre centres the glyphs themselves, not the advance
            // box, on the lens centre horizontally and on y = 0 vertically.
            canvas.drawText(title, titlePaint.measureText(title) / 2.0f + lensCenterX - textBounds.exactCenterX(), -textBounds.exactCenterY(), titlePaint);
            titlePaint.clearShadowLayer();
            titlePaint.setColor(-1);
        }

        // The subtitle block is an avatar icon followed by a title line and an optional second
        // line, centred as a block on y = 0.
        if (frame != null && layout != null) {
            float subtitleAlpha = layout.subtitleAlpha;
            if (subtitleAlpha > 0.003f) {
                String frameTitle = frame.title;
                // The icon sits 30 units inside the lens's left edge, and text starts 27.8 units
                // to its right.
                float iconX = lensCenterX - lensWidth + 30.0f;
                ComposableLambdas.drawAnnotation(this, canvas, frame.avatar, iconX, 0.0f, layout.iconScale, subtitleAlpha, timeMs, frame.startMs);
                float textX = iconX + 16.8f + 11.0f;
                // Right padding is 18 units. For example, lens centre 0 and width 120 give iconX
                // −90, textX −62.2 and 120 units of room. Under 4 units the text is skipped.
                float availableWidth = lensCenterX + lensWidth - 18.0f - textX;
                if (!(availableWidth <= 4.0f)) {
                    Typeface labelTypeface;
                    switch (textWeight.ordinal()) {
                        case 0:
                            labelTypeface = FontUtils.lightTypeface;
                            break;
                        case 1:
                            labelTypeface = FontUtils.mediumTypeface;
                            break;
                        case 2:
                            labelTypeface = FontUtils.boldTypeface;
                            break;
                        default:
                            Diagnostics.unreachable();
                            return;
                    }

                    localLabelPaint.setTypeface(labelTypeface);
                    localLabelPaint.setStyle(textWeight == TextWeight.Bold ? Paint.Style.FILL_AND_STROKE : Paint.Style.FILL);
                    localLabelPaint.setStrokeWidth(textWeight == TextWeight.Bold ? 0.45f : 0.0f);
                    // The title-weight paint settings are saved so they can be reapplied after the
                    // subtitle is measured in medium weight.
                    Typeface paintTypeface = localLabelPaint.getTypeface();
                    Paint.Style paintStyle = localLabelPaint.getStyle();
                    float strokeWidth = localLabelPaint.getStrokeWidth();
                    // The title is measured right after fitting with the title weight applied, so
                    // titleBounds matches what is drawn.
                    float fittedTitle = ComposableLambdas.fitTextSize(this, frameTitle, 16.5f, availableWidth);
                    localLabelPaint.getTextBounds(frameTitle, 0, frameTitle.length(), titleBounds);
                    Typeface mediumTypeface = FontUtils.mediumTypeface;
                    localLabelPaint.setTypeface(mediumTypeface);
                    Paint.Style fillStyle = Paint.Style.FILL;
                    localLabelPaint.setStyle(fillStyle);
                    localLabelPaint.setStrokeWidth(0.0f);
                    String subtitleText = frame.subtitle;
                    // An empty subtitle is treated as absent, so no spacing or height is reserved
                    // for it.
                    if (android.text.TextUtils.isEmpty(subtitleText)) {
                        subtitleText = null;
                    }

                    float fittedSubtitle = subtitleText != null ? ComposableLambdas.fitTextSize(this, subtitleText, 10.5f, availableWidth) : 0.0f;
                    if (subtitleText != null) {
                        localLabelPaint.getTextBounds(subtitleText, 0, subtitleText.length(), subtitleBounds);
                    }

                    float titleAscent = -(float) titleBounds.top;
                    float subtitleAscent = subtitleText != null ? -(float) subtitleBounds.top : 0.0f;
                    float titleSpacing;
                    if (subtitleText != null) {
                        titleSpacing = 4.2f;
                    } else {
                        titleSpacing = 0.0f;
                    }

                    // Centres the combined ascents on y = 0. For example, ascents 12 and 8 with
                    // spacing 4.2 give −12.1, which puts the title baseline at −0.1 and the
                    // subtitle baseline at 12.1.
                    float blockTop = -(titleAscent + titleSpacing + subtitleAscent) / 2.0f;
                    localLabelPaint.setTypeface(paintTypeface);
                    localLabelPaint.setStyle(paintStyle);
                    localLabelPaint.setStrokeWidth(strokeWidth);
                    ComposableLambdas.drawFittedText(this, canvas, frame.title, fittedTitle, textX, blockTop - titleBounds.top, layout.titleY, 1.0f);
                    if (subtitleText != null) {
                        localLabelPaint.setTypeface(mediumTypeface);
                        localLabelPaint.setStyle(fillStyle);
                        localLabelPaint.setStrokeWidth(0.0f);
                        ComposableLambdas.drawFittedText(this, canvas, subtitleText, fittedSubtitle, textX, blockTop + titleAscent + titleSpacing - subtitleBounds.top, layout.subtitleY, 0.85f);
                    }
                }
            }
        }

        canvas.restore();
    }

    /**
     * Composites the glass area for the software path. It draws a soft shadow of outlinePath
     * offset downward, then clips to the shape and draws the frosted bitmap as a cover over the
     * whole view plus a white lift layer. The path is in shape units, so the canvas is scaled by
     * size × amount around the placement centre, matching the transform draw uses for the overlay.
     */
    public final void drawShadow(Canvas canvas, Bitmap source, float targetWidth, float targetHeight, float baseScale, float amount, LiquidMergeLook style, LiquidMergePlacement placement) {
        float glassWidth = placement.size * amount;
        float centerX = placement.offsetX * amount + targetWidth / 2.0f;
        float centerY = placement.offsetY * amount + targetHeight / 2.0f;
        canvas.save();
        canvas.translate(centerX, centerY);
        canvas.scale(glassWidth, glassWidth);
        Paint paintLocal = bitmapPaint;
        paintLocal.setShader(null);
        paintLocal.setStyle(Paint.Style.FILL);
        // Fixed translucent shadow color, blurred by the mask filter below.
        paintLocal.setColor(771751936);
        paintLocal.setMaskFilter(new BlurMaskFilter(9.0f, BlurMaskFilter.Blur.NORMAL));
        canvas.save();
        // The 6-unit downward offset is in shape units, so on screen it scales with the glass
        // size.
        canvas.translate(0.0f, 6.0f);
        Path shapePath = outlinePath;
        canvas.drawPath(shapePath, paintLocal);
        canvas.restore();
        // Cleared at once because bitmapPaint is reused for the bitmap and lift draws, which must
        // stay sharp.
        paintLocal.setMaskFilter(null);
        canvas.restore();
        canvas.save();
        canvas.translate(centerX, centerY);
        canvas.scale(glassWidth, glassWidth);
        // The clip uses the same transform as the shadow, so it matches the shape exactly.
        canvas.clipPath(shapePath);
        // Undoes the scale and translation while keeping the clip, so the frost bitmap is drawn in
        // view coordinates and lines up with the sharp photo underneath.
        float inverseScale = 1.0f / glassWidth;
        canvas.scale(inverseScale, inverseScale);
        canvas.translate(-centerX, -centerY);
        float frostMix = style.frostMix;
        if (frostMix > 0.0f) {
            // Alpha is frostMix scaled so 0.85 already reaches full opacity. For example, 0.5
            // gives 150, and anything from 0.85 up is clamped to 255.
            drawBitmapCover(canvas, source, targetWidth, targetHeight, baseScale, RangesKt.coerceIn(MathKt.roundToInt(frostMix * 255.0f / 0.85f), 0, 255));
        }

        // The white wash over the clipped area has alpha lift × 1.7 × 255. For example, lift 0.2
        // gives 87, and it is capped at 255.
        paintLocal.setColor(Color.argb(RangesKt.coerceIn(MathKt.roundToInt(255.0f * style.lift * 1.7f), 0, 255), 255, 255, 255));
        canvas.drawRect(0.0f, 0.0f, targetWidth, targetHeight, paintLocal);
        paintLocal.setColor(-1);
        canvas.restore();
    }

    /**
     * Draws an animated sun at the lens circle's x and at y = root. It uses 18 dots on a ring, an
     * optional expanding ring, an optional strength ring and a solid core, all scaled by the
     * circle radius and glow. Both halo arrays must hold at least 18 entries. Every element shares
     * one drop shadow, which is cleared at the end.
     */
    public final void drawSunHalo(Canvas canvas, LensShape lens, SunHaloParams halo, float root) {
        float centerX = lens.circleX;
        float ringStrength = halo.ringStrength;
        // One unit equals one thirtieth of the circle radius, so the halo's proportions stay fixed
        // as the lens grows.
        float unit = lens.circleRadius / 30.0F;
        float glow = lens.glowStrength;
        // Raising glow to the 0.6 power lifts low values. For example, glow 0.5 gives about 0.66.
        float glowCurve = (float) Math.pow(glow, 0.6);

        float maxAlpha = 255.0F * glow;
        Paint paint = bitmapPaint;
        paint.setShader(null);
        paint.setColor(-1);
        // The shadow color's alpha is scaled by glow so the shadow fades with the sun.
        paint.setShadowLayer(1.6F, 0.0F, 0.8F, Color.argb(MathKt.roundToInt(Color.alpha(1075854152) * glow), Color.red(1075854152), Color.green(1075854152), Color.blue(1075854152)));
        paint.setStyle(Paint.Style.FILL);
        float rayRadius = 15.5F * glowCurve * unit;

        // Dots sit every 20°, starting straight up (−90°) and rotated by rayPhase. A length of
        // zero or less hides a dot.
        for (int index = 0; index < 18; ++index) {
            float rayLength = halo.rayLengths[index];
            if (!(rayLength <= 0.0F)) {
                double angle = Math.toRadians(index * 20.0f - 90.0f + halo.rayPhase);
                paint.setAlpha(MathKt.roundToInt(maxAlpha * glowCurve * halo.rayAlphas[index]));
                double cos = Math.cos(angle);
                double radius = rayRadius;
                canvas.drawCircle((float) (cos * radius) + centerX, (float) (Math.sin(angle) * radius) + root, 1.05F * unit * rayLength, paint);
            }
        }

        // The optional ring expands from 10 to 21 units as its value goes from 0 to 1, fading as
        // (1 − v)^1.5.
        Number first = halo.ringValue;
        if (first != null) {
            float ringValue = first.floatValue();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(1.2F * unit);
            paint.setAlpha(MathKt.roundToInt(0.55f * maxAlpha * (float) Math.pow(1.0F - ringValue, 1.5)));
            canvas.drawCircle(centerX, root, (ringValue * 11.0F + 10.0F) * unit, paint);
        }

        // The strength ring reaches full alpha at strength 0.5 and full stroke width at 1, while
        // its radius keeps growing with strength.
        if (ringStrength > 0.0F) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(1.8F * unit * (ringStrength > 1.0f ? 1.0f : ringStrength));
            float doubled = 2.0f * ringStrength;
            paint.setAlpha(MathKt.roundToInt(maxAlpha * glowCurve * (doubled > 1.0f ? 1.0f : doubled)));
            canvas.drawCircle(centerX, root, 10.0F * glowCurve * unit * ringStrength, paint);
        }

        paint.setStyle(Paint.Style.FILL);
        paint.setAlpha(MathKt.roundToInt(maxAlpha));
        // A weaker glow slightly enlarges the core. The factor is 1 at full glow and 1.125 when
        // glowCurve is 0.5.
        float coreScale = ((1.0f - glowCurve) * 0.25f + 1.0f) * (halo.coreScale * 4.6f * halo.coreRadius) * unit;
        canvas.drawCircle(centerX, root, coreScale, paint);
        // Removes the shadow so later users of bitmapPaint draw without it.
        paint.clearShadowLayer();
        paint.setColor(-1);
    }

    /**
     * Scales the bitmap uniformly to cover the target, multiplied by baseScale, and centres it,
     * cropping any overflow. For example, a 500 × 375 frost bitmap on a 1080 × 1920 view at zoom 1
     * scales by 5.12 to 2560 × 1920.
     */
    public final void drawBitmapCover(Canvas canvas, Bitmap source, float targetWidth, float targetHeight, float baseScale, int alpha) {
        float coverScale = Math.max(targetWidth / (float) source.getWidth(), targetHeight / (float) source.getHeight()) * baseScale;
        float scaledWidth = (float) source.getWidth() * coverScale;
        float scaledHeight = (float) source.getHeight() * coverScale;
        Paint paintLocal = bitmapPaint;
        paintLocal.setShader(null);
        paintLocal.setColor(-1);
        // Alpha is applied after setColor, which would otherwise overwrite it.
        paintLocal.setAlpha(alpha);
        paintLocal.setStyle(Paint.Style.FILL);
        RectF destRect = new RectF((targetWidth - scaledWidth) / 2.0f, (targetHeight - scaledHeight) / 2.0f, (targetWidth + scaledWidth) / 2.0f, (targetHeight + scaledHeight) / 2.0f);
        canvas.drawBitmap(source, null, destRect, paintLocal);
    }

    /**
     * Drops the cached frost bitmap and source references without recycling them, and empties the
     * RenderNode. The next draw then rebuilds both caches.
     */
    public final void clearCache() {
        this.blurredBitmap = null;
        this.cachedSource = null;
        if (Build.VERSION.SDK_INT >= 33) {
            RenderState renderState = this.renderCache;
            if (renderState != null) {
                // Clearing the stored source forces the hardware path to rebind the picture input
                // on its next draw.
                renderState.sourceBitmap = null;
                ((RenderNode) renderState.renderNode).discardDisplayList();
            }
        }
    }
}
