/*
 * Draws the trip map's overlay elements onto a canvas laid out for a surface 1080 wide: a status
 * chip in the top-left corner, and a photo card for the active stop tied to its map anchor by a
 * dashed leader line. All drawing shares one Paint and scratch RectF and Path objects, so each
 * method sets the paint state it relies on before drawing. drawPhotoRoute computes the card
 * placement under a separate photo camera and caches it, keyed by a RenderRequest. On later frames
 * it only shifts that card by how far the anchor has moved on the live camera. buildPath
 * separately fills linePath with a projected polyline for the caller to use.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlin.comparisons.ComparisonsKt;

/**
 * 行程地图的叠加层绘制
 */
public final class TripMapOverlay {

    public FootprintGesture state;
    /**
     * Single paint shared by every drawing step here; flags 3 combine anti-aliasing and bitmap
     * filtering, and each user sets style, color, effect and alpha itself.
     */
    public final Paint paint;
    /**
     * Holds the screen-space polyline built by buildPath, reset at the start of each call.
     */
    public final Path linePath;
    /**
     * Rounded-rectangle clip that gives the photo bitmap the same corners as the card fill.
     */
    public final Path clipPath;
    public final Matrix matrix;
    /**
     * Scratch rectangle reused by the status chip and the photo card, so its contents only hold
     * within one draw call.
     */
    public final RectF rect;
    /**
     * Destination rectangle for the photo bitmap inside the card.
     */
    public final RectF bitmapRect;
    public final Typeface regularTypeface;
    public final Typeface mediumTypeface;
    public final int colorPrimary;
    public final int colorSecondary;
    public final int colorStatus;

    public List points;
    /**
     * Passed to the camera lookup when computing the photo view; starts as the same empty list as
     * points.
     */
    public List pointsCopy;
    public FootprintImmersiveAtlas routeData;
    public float density;

    /**
     * Applied to the leader line; while it is null the line is drawn solid.
     */
    public DashPathEffect dashEffect;

    /**
     * Anchor position as projected by the photo camera when cachedLayout was computed;
     * drawPhotoRoute subtracts it from the live projection to move the cached card. Starts at (0,
     * 0).
     */
    public Pair offset;
    /**
     * Photo card rectangle in the photo camera's screen space, valid together with offset only
     * while lastRequest matches the current request.
     */
    public RectF cachedLayout;
    /**
     * Cache key for cachedLayout and offset; a request not equal to this one triggers the full
     * placement search.
     */
    public RenderRequest lastRequest;

    public TripMapOverlay() {
        this.routeData = new FootprintImmersiveAtlas(EmptyList.INSTANCE);
        this.paint = new Paint(3);
        this.linePath = new Path();
        this.clipPath = new Path();
        this.matrix = new Matrix();
        this.rect = new RectF();
        this.bitmapRect = new RectF();
        this.regularTypeface = Typeface.create("sans-serif", 0);
        this.mediumTypeface = Typeface.create("sans-serif-medium", 0);
        this.colorPrimary = -15351889;
        this.colorSecondary = -812488;
        this.colorStatus = -14272460;

        this.points = EmptyList.INSTANCE;
        this.pointsCopy = this.points;
        Float defaultNum = 0.0F;
        this.offset = new Pair(defaultNum, defaultNum);
    }

    /**
     * Draws one line of text at (x, y), cutting it and adding an ellipsis when it is wider than
     * maxWidth. Bit 128 of flags switches from center to left alignment, and bit 256 replaces the
     * given typeface with the regular one; 640 (512 + 128) gives left alignment with the caller's
     * typeface.
     */
    public static void drawFittedText(TripMapOverlay $this, Canvas $this$drawFittedText, String text, float x, float y, float size, int color, float maxWidth, Typeface typeface, int flags) {
        Paint.Align align = Paint.Align.CENTER;

        boolean leftAligned = (flags & 128) != 0;
        if (leftAligned) align = Paint.Align.LEFT;

        boolean useRegular = (flags & 256) != 0;
        if (useRegular) typeface = $this.regularTypeface;

        Paint p = $this.paint;
        // Clears state left on the shared paint by other drawing, so the text is filled solid and
        // fully opaque.
        p.setShader(null);
        p.setPathEffect(null);
        p.setStyle(Paint.Style.FILL);
        p.setAlpha(255);
        p.setTypeface(typeface);
        p.setTextAlign(align);
        p.setTextSize(size);

        float textWidth = p.measureText(text);
        if (!(textWidth <= maxWidth)) {
            String ellipsis = "…";
            // The kept prefix gets maxWidth minus the ellipsis width, floored at 0 so breakText
            // never gets a negative width.
            float availableWidth = maxWidth - p.measureText(ellipsis);
            if (availableWidth < 0) availableWidth = 0;
            // breakText counts how many leading characters fit in availableWidth, measuring
            // forward.
            int measuredWidth = p.breakText(text, true, availableWidth, null);
            int k = measuredWidth;
            // 不在代理对中间截断
            if (k > 0 && Character.isHighSurrogate(text.charAt(k - 1))) k = measuredWidth - 1;
            String string = StringsKt.take(text, k);
            text = string + ellipsis;
        }

        p.setColor(color);
        $this$drawFittedText.drawText(text, x, y, p);
    }

    /**
     * Draws the status chip in the top-left corner. The text comes from formatRangeLabel, or, when
     * that is null, from the phase ordinal: one label for 1, another for 3, and a default for
     * every other ordinal.
     */
    public final void drawStatusChip(Canvas canvas, FrameTable frame, FootprintStoryFrame story, FootprintImmersiveFrame immersive, float unit) {
        String status = ComposeHelpersKt.formatRangeLabel(frame.route.stops, story);
        if (status == null) {

            int ordinal = immersive.phase.ordinal();
            if (ordinal != 1) {
                if (ordinal != 3) {
                    status = "准备出发";
                } else {
                    status = "行程结束";
                }
            } else {
                status = "行程中";
            }
        }
        Paint p = paint;
        Typeface mT = mediumTypeface;
        p.setTypeface(mT);
        // 12 * unit serves both as the text size and as the chip's left and top inset and its
        // horizontal padding.
        float fontPaddingX = 12 * unit;
        p.setTextSize(fontPaddingX);
        // Pre-trims the label to the surface width less 48 * unit, ellipsizing at the end.
        float maxWidth = 1080.0F - 48 * unit;
        TextPaint textPaint2 = new TextPaint(p);
        String m0 = TextUtils.ellipsize(status, textPaint2, maxWidth, TextUtils.TruncateAt.END).toString();
        float chipWidth = 24 * unit;
        // The chip is the text width plus 12 * unit padding per side, capped at 1080 - 24 * unit.
        // With unit 2 and text 100 wide it is 148 wide, spanning 24 to 172 horizontally and 24 to
        // 94 vertically.
        float chipWidth2 = Math.min(1080.0F - chipWidth, p.measureText(m0) + chipWidth);
        RectF chipRect = rect;
        chipRect.set(fontPaddingX, fontPaddingX, fontPaddingX + chipWidth2, 47 * unit);
        p.setStyle(Paint.Style.FILL);
        p.setColor(-335544321);
        float cornerRadius = 9 * unit;
        canvas.drawRoundRect(chipRect, cornerRadius, cornerRadius, p);
        float textY = chipRect.top + (22 * unit);
        // The max width is the chip width minus both paddings, so the text is shortened again if
        // the chip was capped; 640 means left aligned with the medium typeface.
        drawFittedText(this, canvas, m0, chipRect.left + fontPaddingX, textY, fontPaddingX, colorStatus, chipWidth2 - chipWidth, mT, 640);
    }

    /**
     * 绘制照片路由
     */
    public final void drawPhotoRoute(Canvas canvas, FrameTable routeData, FootprintStoryFrame story, Bitmap motionPhoto, MapProjection camera, float viewportHeight, float unit) {
        // Draws the active stop's photo card, faded in by chapterPhotoProgress, plus a dashed
        // leader line from the stop's projected anchor to the card. Returns without drawing when
        // there is no active stop, no media at that index, no usable bitmap, zero progress, no
        // layout, or an off-screen anchor.
        int idBacking;
        Integer activeId;
        float t;
        RectF bitmapRect = this.bitmapRect;
        Path clipPath = this.clipPath;
        Paint p = this.paint;
        // 获取图片，判空
        if (story == null || (activeId = story.activeStop) == null) {
            activeId = null;
        }
        if (activeId == null) {
            return;
        }

        idBacking = activeId;
        List mediaByKey = routeData.media;
        FootprintAtlas atlas = routeData.route;
        FootprintMedia media = idBacking < mediaByKey.size() ? (FootprintMedia) mediaByKey.get(idBacking) : null;
        if (media == null) {
            return;
        }

        Bitmap mediaBitmap = media.cover;
        Bitmap bmp = mediaBitmap;
        // A motion photo that is given and not recycled replaces the cover; otherwise the cover is
        // used, and a recycled cover stops drawing.
        if (motionPhoto != null) {
            if (motionPhoto.isRecycled()) {
                motionPhoto = null;
            }
            bmp = motionPhoto != null ? motionPhoto : bmp;
        }
        if (bmp.isRecycled()) {
            bmp = null;
        }
        if (bmp == null) {
            return;
        }
        // 获取完成

        if ((t = RangesKt.coerceIn(story.chapterPhotoProgress, 0, 1)) <= 0) {
            return;
        }

        BitmapPathLayout bitmapPath = routeData.layout;
        if (bitmapPath == null) {
            Logger2.fail("Required value was null.");
            return;
        }

        Pair target = (Pair) ((List) bitmapPath.anchors).get(idBacking);
        if (!camera.isOnScreen(target)) {
            return;
        }
        // Live screen position of the anchor, used for the leader line and to shift the cached
        // card.
        Pair projected = camera.project(target);
        int previousId = idBacking - 1 < 0 ? 0 : idBacking - 1;
        float hasPrevious = idBacking == 0 ? 0.0F : 1.0F;
        FootprintImmersiveFrame storyImmersive = story.immersive;
        Float zoom = storyImmersive != null ? storyImmersive.heading : null;
        // Photo-stop frame at the previous stop index (0 for the first stop) with the story's
        // heading; hasPrevious is 0 only for stop 0. Placement uses the camera derived from this
        // frame, not the live one.
        FootprintImmersiveFrame frame = new FootprintImmersiveFrame(StopType.PHOTO, previousId, hasPrevious, 0.0F, null, 0.0F, 0.0F, 1.0F, zoom, 0.0F, 0.0F, 0.0F, 0.0F, 7800);
        // The motion photo is not among the request's inputs, only the cover's size, so switching
        // between motion photo and cover alone does not change the key.
        RenderRequest request = new RenderRequest(routeData, frame, viewportHeight, mediaBitmap.getWidth(), mediaBitmap.getHeight());
        if (!Intrinsics.areEqual(lastRequest, request)) {
            FootprintImmersiveCamera photoCamera = DeviceInfo.cameraFor(routeData.viewport, bitmapPath, frame, pointsCopy, routeData.presentation).camera;
            MapProjection cameraPhoto = new MapProjection(photoCamera, viewportHeight);

            offset = cameraPhoto.project(target);
            // Keeps only route segments whose two ends are both on screen under the photo camera,
            // as projected pairs; a segment with one end off screen is dropped whole.
            ArrayList enrouteSegments = (ArrayList) bitmapPath.segments;

            // 照片视角下可见的路线线段
            ArrayList enroutePairs = new ArrayList();
            Iterator segiter = enrouteSegments.iterator();
            while (segiter.hasNext()) {
                GeoPolyline segment = (GeoPolyline) segiter.next();
                Iterator it2 = CollectionsKt.zipWithNext(segment.points).iterator();

                ArrayList projs = new ArrayList();
                while (it2.hasNext()) {
                    Pair obj2 = (Pair) it2.next();
                    Pair segp0 = (Pair) obj2.getFirst();
                    Pair segp1 = (Pair) obj2.getSecond();
                    Pair pair;
                    if (cameraPhoto.isOnScreen(segp0) && cameraPhoto.isOnScreen(segp1)) {
                        pair = new Pair(cameraPhoto.project(segp0), cameraPhoto.project(segp1));
                    } else {
                        pair = null;
                    }
                    if (pair != null) projs.add(pair);
                }
                CollectionsKt.addAll(enroutePairs, projs);
            }

            int imgWidth = mediaBitmap.getWidth();
            int imgHeight = mediaBitmap.getHeight();
            float keepClear = ((Number) offset.getFirst()).floatValue();
            float _target = ((Number) offset.getSecond()).floatValue();
            // Placement needs a positive viewport height and image size; otherwise it fails and
            // draws nothing.
            boolean validArgs = viewportHeight > 0.0f && imgWidth > 0 && imgHeight > 0;

            if (!validArgs) {
                Logger2.fail("Failed requirement.");
                return;
            }

            // Scale grows with viewport height at 1/220 per pixel up to a cap; with height 440 it
            // is 2, giving safe insets of 28 left and right, 116 top and 48 bottom.
            float scale = Math.min(2.7692308F, viewportHeight / 220.0f);
            RectF[] manEtExCandidates = new RectF[4];
            float left = 14 * scale;
            float top = 58 * scale;
            float right = 1080 - left;
            float bottom = viewportHeight - 24 * scale;
            // 可放置照片卡片的安全区域
            RectF safeRect = new RectF(left, top, right, bottom);

            float keepClearDistance = 26 * scale;
            float aspectRatio = (float) imgWidth / imgHeight;
            // Card size limits: width at most 583.2 and the safe width, height at most 44% of the
            // viewport and the safe height.
            float maxFrameWidth = Math.min(safeRect.width(), 583.2F);
            float maxFrameHeight = Math.min(safeRect.height(), viewportHeight * 0.44F);

            // 目标点上、下、左、右四个候选区域
            {
                // Each region is the safe rect cut 26 * scale away from the anchor on one side.
                // The min and max keep the cut edge inside the safe rect, but a region can still
                // end up empty or inverted, which the loop below skips.
                float avoidTop = Math.min(bottom, _target - keepClearDistance);
                manEtExCandidates[0] = new RectF(left, top, right, avoidTop);
                float avoidBottom = Math.max(top, _target + keepClearDistance);
                manEtExCandidates[1] = new RectF(left, avoidBottom, right, bottom);
                float avoidLeft = Math.min(right, keepClear - keepClearDistance);
                manEtExCandidates[2] = new RectF(left, top, avoidLeft, bottom);
                float avoidRight = Math.max(left, keepClear + keepClearDistance);
                manEtExCandidates[3] = new RectF(avoidRight, top, right, bottom);
            }

            List manExamine = CollectionsKt.listOf(manEtExCandidates);

            List etExaminers = CollectionsKt.createListBuilder();
            for (RectF exC : (List<RectF>) manExamine) {
                // Regions with no positive width or height yield no candidates.
                if (exC.width() <= 0 || exC.height() <= 0) continue;

                float availHeight = Math.min(maxFrameHeight, exC.height());
                float wS = exC.width();
                // Base width is the largest that keeps the aspect ratio within the region and the
                // size limits; for a 1000 by 300 region, a height limit of 193.6 and ratio 1.5,
                // this is min(583.2, 1000, 290.4) = 290.4.
                float baseWidth = Math.min(maxFrameWidth, Math.min(wS, availHeight * aspectRatio));

                // Each region yields four sizes, from the full base width down to 55%, so there
                // are at most 16 candidates.
                List factors = CollectionsKt.listOf(new Float[]{1.0f, 0.85f, 0.7f, 0.55f});
                for (Float obj3 : (List<Float>) factors) {
                    float b3 = obj3;
                    float width2 = baseWidth * b3;
                    float height = width2 / aspectRatio;
                    // Each candidate is centered on the anchor, then clamped inside its region;
                    // when it is wider or taller than the region the upper bound collapses to the
                    // lower one, pinning it to the left or top edge.
                    float x2 = keepClear - width2 / 2.0f;
                    float _minX = exC.left;
                    float _maxX = exC.right - width2;
                    if (_maxX < _minX) _maxX = _minX;
                    float clampedX = RangesKt.coerceIn(x2, _minX, _maxX);
                    float y2 = _target - height / 2.0f;
                    float _minY = exC.top;
                    float max4 = exC.bottom - height;
                    if (max4 < _minY) max4 = _minY;
                    float clampedY = RangesKt.coerceIn(y2, _minY, max4);
                    etExaminers.add(new RectF(clampedX, clampedY, width2 + clampedX, clampedY + height));
                }
            }
            List etEmanExaminers = CollectionsKt.build(etExaminers);
            RectF best;
            // With no candidate at all, the card falls back to centerCrop of the image against the
            // safe rect.
            if (!etEmanExaminers.isEmpty()) {
                ListIterator resIter = etEmanExaminers.listIterator(0);
                if (!resIter.hasNext()) {
                    Diagnostics.emptyCollection();
                    return;
                }
                RectF res2 = (RectF) resIter.next();
                // First pass finds the largest candidate area.
                float extremal = res2.width() * res2.height();

                while (resIter.hasNext()) {
                    RectF candidate = (RectF) resIter.next();
                    float area = candidate.width() * candidate.height();
                    extremal = Math.max(extremal, area);
                }

                // 只保留面积不小于最大面积 30% 的候选
                ArrayList filtered = new ArrayList();
                ListIterator filteredIter = etEmanExaminers.listIterator(0);
                while (filteredIter.hasNext()) {
                    Object e = filteredIter.next();
                    RectF rectAgain = (RectF) e;
                    float nextExtremal = rectAgain.width() * rectAgain.height();
                    // Drops candidates smaller than 30% of the largest area, so tiny shrunken
                    // cards never win merely by avoiding the route.
                    if (nextExtremal >= extremal * 0.3F) filtered.add(e);
                }

                List candidates = filtered;
                // Overlap is measured against each candidate grown by 7 * scale on every side, so
                // route passing just outside the card still counts.
                float goodSpace = 7.0f * scale;
                Iterable $this$map$iv = candidates;
                int scoreLen = CollectionsKt.collectionSizeOrDefault($this$map$iv, 10);
                ArrayList scores = new ArrayList(scoreLen);

                // 每个候选被路线穿过的长度
                for (Object target$iv$iv$iv2 : $this$map$iv) {
                    RectF exC = (RectF) target$iv$iv$iv2;
                    double keepCleanly = 0.0;
                    for (Pair cross : (Iterable<Pair>) enroutePairs) {

                        Pair point0 = (Pair) cross.getFirst();
                        Pair point1 = (Pair) cross.getSecond();

                        float dx = ((Number) point1.getFirst()).floatValue() - ((Number) point0.getFirst()).floatValue();
                        float dy = ((Number) point1.getSecond()).floatValue() - ((Number) point0.getSecond()).floatValue();
                        // t0 starts at 0 and float2 at 1. When all four edge tests pass, the
                        // counted length is (float2 - t0) times the segment length, floored at 0;
                        // a failed test counts 0.
                        FloatValue t0 = new FloatValue();
                        FloatValue float2 = new FloatValue();
                        float2.value = 1.0F;
                        boolean ok = TripMapGeometry.clipTest(float2, t0, -dx, ((Number) point0.getFirst()).floatValue() - exC.left + goodSpace) && TripMapGeometry.clipTest(float2, t0, dx, exC.right + goodSpace - ((Number) point0.getFirst()).floatValue()) && TripMapGeometry.clipTest(float2, t0, -dy, ((Number) point0.getSecond()).floatValue() - exC.top + goodSpace) && TripMapGeometry.clipTest(float2, t0, dy, exC.bottom + goodSpace - ((Number) point0.getSecond()).floatValue());
                        float cr = ok ? Math.max(0.0F, float2.value - t0.value) * ((float) Math.hypot(dx, dy)) : 0;
                        keepCleanly += (double) cr;
                    }
                    // A candidate's score is the summed length over all visible segments; two
                    // segments of 40 and 30 with half of each counted score 35.
                    Float keepCleanlyResult = (float) keepCleanly;
                    Pair crossScore = new Pair(exC, keepCleanlyResult);
                    scores.add(crossScore);
                }

                // 重叠最少者优先，相同时取面积大者
                Pair pair3;
                // Keeps the candidate with the smallest score, a tie going to the larger area and
                // full ties to the earlier one. For scores 12, 0, 0 with areas 9, 4, 6 the third
                // wins.
                Iterator scoreIter = scores.iterator();
                if (!scoreIter.hasNext()) {
                    Diagnostics.emptyCollection();
                    return;
                }
                pair3 = (Pair) scoreIter.next();
                while (scoreIter.hasNext()) {
                    Pair elem = (Pair) scoreIter.next();
                    int compareResult = ComparisonsKt.compareValues((Comparable) pair3.getSecond(), (Comparable) elem.getSecond());
                    if (compareResult == 0) {
                        RectF elemRect = (RectF) elem.getFirst();
                        RectF bestRect = (RectF) pair3.getFirst();
                        compareResult = Float.valueOf(elemRect.height() * elemRect.width()).compareTo(Float.valueOf(bestRect.height() * bestRect.width()));
                    }
                    if (compareResult > 0) {
                        pair3 = elem;
                    }
                }

                best = (RectF) pair3.getFirst();
            } else {
                best = TripMapGeometry.centerCrop(safeRect, imgWidth, imgHeight);
            }
            // The cached card and offset stay in photo-camera space until a different request
            // arrives.
            this.cachedLayout = best;
            lastRequest = request;
        }

        RectF layout = cachedLayout;

        if (!(layout != null)) {
            Logger2.fail("Required value was null.");
            return;
        }

        // Shifts the cached card by how far the anchor moved between the photo camera and the live
        // camera; with offset (500, 300) and live anchor (520, 290) the card moves 20 right and 10
        // up.
        float px = ((Number) projected.getFirst()).floatValue();
        float py = ((Number) projected.getSecond()).floatValue();
        float dx2 = px - ((Number) offset.getFirst()).floatValue();
        float dy2 = py - ((Number) offset.getSecond()).floatValue();
        // Recomputes the same scale and insets as the placement to clamp the shifted card back
        // into the safe area; a card larger than that area is pinned to the left or top inset.
        float unit2 = Math.min(2.7692308F, viewportHeight / 220);
        float lowX = 14 * unit2;
        float dynamicUnit = 1080 - lowX;
        float maxX = dynamicUnit - layout.width();
        if (maxX < lowX) maxX = lowX;

        float clampedX = RangesKt.coerceIn(layout.left + dx2, lowX, maxX);
        float keepCleanness = 58.0f * unit2;
        float highY = viewportHeight - 24 * unit2;
        float minY = highY - layout.height();
        if (minY < keepCleanness) minY = keepCleanness;
        float clampedY = RangesKt.coerceIn(layout.top + dy2, keepCleanness, minY);
        RectF outer = new RectF(clampedX, clampedY, clampedX + layout.width(), clampedY + layout.height());

        RectF rect = this.rect;
        rect.set(clampedX, clampedY, outer.right, outer.bottom);
        // Draws into a layer whose alpha follows progress, so a progress of 0.5 fades card, line
        // and photo together to alpha 127.
        int alpha3 = canvas.saveLayerAlpha(0.0f, 0.0f, 1080.0F, viewportHeight, (int) (255.0f * t));
        try {
            p.setStyle(Paint.Style.STROKE);
            p.setPathEffect(dashEffect);
            p.setStrokeWidth(1.1F * unit);
            p.setColor(colorPrimary);
            // The leader line ends at the card point nearest the anchor, found by clamping the
            // anchor into the rect; an anchor inside the card gives a zero-length line.
            canvas.drawLine(px, py, RangesKt.coerceIn(px, rect.left, rect.right), RangesKt.coerceIn(py, rect.top, rect.bottom), p);
            p.setPathEffect(null);
            p.setStyle(Paint.Style.FILL);
            p.setColor(604976432);
            float radius = unit * 10.0F;
            // The backing shape extends 2 * unit past each side and 4 * unit below the card, under
            // the card fill drawn next.
            canvas.drawRoundRect(rect.left - (2.0f * unit), rect.top, rect.right + (2.0f * unit), (4.0f * unit) + rect.bottom, radius, radius, p);
            p.setColor(-460040);
            float corner = 8.0F * unit;
            canvas.drawRoundRect(rect, corner, corner, p);
            clipPath.reset();
            clipPath.addRoundRect(rect, corner, corner, Path.Direction.CW);
            canvas.save();
            canvas.clipPath(clipPath);
            // The bitmap is placed by centerCrop relative to the card rect and drawn inside the
            // rounded clip, which trims anything beyond the card corners.
            RectF cropRect = TripMapGeometry.centerCrop(outer, bmp.getWidth(), bmp.getHeight());
            bitmapRect.set(cropRect.left, cropRect.top, cropRect.right, cropRect.bottom);
            p.setColor(-1);
            canvas.drawBitmap(bmp, null, bitmapRect, p);
            canvas.restore();
        } finally {
            // Restores the canvas to its state before the layer even if drawing throws, and resets
            // the shared paint's alpha for later users.
            canvas.restoreToCount(alpha3);
            p.setAlpha(255);
        }
    }

    /**
     * Rebuilds linePath from points under the given projection. Consecutive on-screen points are
     * joined, and any off-screen point ends the current subpath; A, then B off screen, then C and
     * D give moveTo A, moveTo C, lineTo D.
     */
    public final void buildPath(MapProjection $this$buildPath, List points) {
        Path path = this.linePath;
        path.reset();
        boolean started = false;
        Iterator iterator = points.iterator();
        while (iterator.hasNext()) {
            Pair point = (Pair) iterator.next();
            if (!$this$buildPath.isOnScreen(point)) {
                // 屏幕外的点断开线段，下一个点重新起笔
                started = false;
                continue;
            }
            Pair projected = $this$buildPath.project(point);
            float x = ((Number) projected.getFirst()).floatValue();
            float y = ((Number) projected.getSecond()).floatValue();
            if (!started) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
            started = true;
        }
    }
}
