package unnamed;

import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.foundation.ScrollKt;
import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntries;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Environment;
import android.text.Layout;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import java.io.File;
import java.text.Bidi;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.maplibre.geojson.Geometry;
import org.maplibre.geojson.GeometryCollection;
import org.maplibre.geojson.LineString;
import org.maplibre.geojson.MultiLineString;
import org.maplibre.geojson.MultiPoint;
import org.maplibre.geojson.MultiPolygon;
import org.maplibre.geojson.Point;
import org.maplibre.geojson.Polygon;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.draw.ClipKt;
import kotlin.ranges.IntProgression;
import kotlin.collections.EmptyList;
import kotlin.ranges.RangesKt;
import kotlin.ExceptionsKt;

// Members of MediaUtilsKt that nothing in the tree calls (library internals or code from other versions); kept out of the build.
public abstract class MediaUtilsKtLeftOut {
    // Clears the property and deletes its marker file under ".SystemConfig" on external storage;
    // returns "" when the file was deleted, otherwise null.
    public static String removeSystemConfig(String key) {
        try {
            System.clearProperty(key);
        } catch (Throwable ignored) {}
        String result = "";
        // The check is made on a literal empty string, so this branch is the only path taken.
        if (WatermarkUtils.isEmpty("")) {
            String relativePath = hz0.n(new StringBuilder(".SystemConfig"), File.separator, key);
            try {
                if (StorageUtils.isExternalStorageAvailable()) {
                    String root = Environment.getExternalStorageDirectory().getAbsolutePath();
                    File file = new File(root, relativePath);
                    if (file.exists()) {
                        file.delete();
                        // Returns "" only when an existing file was deleted; a missing file,
                        // unavailable storage or an exception all give null.
                        return result;
                    }
                }
            } catch (Exception ignored) {}
            result = null;
        }
        return result;
    }

    // Bounding box as {minLongitude, minLatitude, maxLongitude, maxLatitude}.
    public static double[] bbox(Geometry geometry) {
        if (geometry instanceof Point) {
            Point point = (Point) geometry;
            ArrayList points = new ArrayList<>();
            points.add(point);
            return bboxOfPoints(points);
        }
        if (geometry instanceof MultiPoint) {
            MultiPoint multiPoint = (MultiPoint) geometry;
            ArrayList points = new ArrayList<>();
            points.addAll(multiPoint.coordinates());
            return bboxOfPoints(points);
        }
        if (geometry instanceof LineString) {
            LineString lineString = (LineString) geometry;
            ArrayList points = new ArrayList<>();
            points.addAll(lineString.coordinates());
            return bboxOfPoints(points);
        }
        boolean isMultiLine = geometry instanceof MultiLineString;
        int lineIndex = 0;
        if (isMultiLine) {
            MultiLineString multiLine = (MultiLineString) geometry;
            ArrayList points = new ArrayList<>();
            for (; lineIndex < multiLine.coordinates().size(); lineIndex++) {
                points.addAll((Collection) multiLine.coordinates().get(lineIndex));
            }
            return bboxOfPoints(points);
        }
        if (geometry instanceof Polygon) {
            Polygon polygon = (Polygon) geometry;
            ArrayList points = new ArrayList<>();
            // Every ring is included, holes too; holes lie inside the outer ring, so they do not
            // widen the box.
            for (int ring = 0; ring < polygon.coordinates().size(); ring++) {
                for (int index = 0; index < ((List) polygon.coordinates().get(ring)).size(); index++) {
                    points.add(((List) polygon.coordinates().get(ring)).get(index));
                }
            }
            return bboxOfPoints(points);
        }
        if (geometry instanceof MultiPolygon) {
            MultiPolygon multiPolygon = (MultiPolygon) geometry;
            ArrayList points = new ArrayList<>();
            for (int polygonIndex = 0; polygonIndex < multiPolygon.coordinates().size(); polygonIndex++) {
                for (int ring = 0; ring < ((List) multiPolygon.coordinates().get(polygonIndex)).size(); ring++) {
                    for (int index = 0; index < ((List) ((List) multiPolygon.coordinates().get(polygonIndex))
                            .get(ring)).size(); index++) {
                        points.add(((List) ((List) multiPolygon.coordinates().get(polygonIndex)).get(ring))
                                .get(index));
                    }
                }
            }
            return bboxOfPoints(points);
        }
        if (!(geometry instanceof GeometryCollection)) {
            // Any other Geometry subtype is rejected with an unchecked exception.
            throw new RuntimeException("Unknown geometry class: " + String.valueOf(geometry.getClass()));
        }
        // Each child box is reduced to its four corners and merged, which gives the same result as
        // merging the boxes directly.
        ArrayList<Point> corners = new ArrayList<>();
        for (Geometry child : ((GeometryCollection) geometry).geometries()) {
            double[] childBox = bbox(child);
            corners.add(Point.fromLngLat(childBox[0], childBox[1]));
            corners.add(Point.fromLngLat(childBox[2], childBox[1]));
            corners.add(Point.fromLngLat(childBox[2], childBox[3]));
            corners.add(Point.fromLngLat(childBox[0], childBox[3]));
        }
        MultiPoint multiPoint = MultiPoint.fromLngLats(corners);
        ArrayList points = new ArrayList<>();
        points.addAll(multiPoint.coordinates());
        return bboxOfPoints(points);
    }

    /**
     * Expects Point elements; any other element type throws ClassCastException.
     */
    public static double[] bboxOfPoints(ArrayList points) {
        double[] box = {Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY,
                Double.NEGATIVE_INFINITY};
        int size = points.size();
        int index = 0;
        while (index < size) {
            Object entry = points.get(index);
            index++;
            Point point = (Point) entry;
            if (box[0] > point.longitude()) {
                box[0] = point.longitude();
            }
            if (box[1] > point.latitude()) {
                box[1] = point.latitude();
            }
            if (box[2] < point.longitude()) {
                box[2] = point.longitude();
            }
            if (box[3] < point.latitude()) {
                box[3] = point.latitude();
            }
        }
        return box;
    }

    // Renders the glass panel region once per sampled icon frame (at most 24) into cropped bitmaps;
    // on failure every bitmap created so far is released before the error is rethrown.
    public static final VideoGlassOverlay buildVideoGlassOverlay(Context context, WatermarkConfig config,
            GlassParams params, int width, int height, int previewWidth, Function0 ensureActive) {
        // The glass is measured and placed in full-frame coordinates, then rendered only inside a
        // crop box padded by a margin so the stroke is not clipped.
        float distortion = params.distortion;
        float blur = params.blurRadius;
        ensureActive.invoke();
        float widthF = width;
        float heightF = height;
        GlassSize glassSize = WatermarkUtils.measureGlass(widthF, heightF, params,
                config.mediaType == MediaType.Video);
        GlassOffset glassOffset = WatermarkUtils.placeGlass(widthF, heightF, glassSize, params);
        float left = glassOffset.x;
        float top = glassOffset.y;
        float right = left + glassSize.width;
        float bottom = top + glassSize.height;
        // The margin is at least 2 px, or twice the stroke width when that is larger: a 3 px
        // stroke gives a 6 px margin.
        float margin = Math.max(2.0F, glassSize.strokeWidth * 2.0F);
        float cropLeftRaw = left - margin;
        // Crop edges are clamped to the frame and rounded outward (floor on left and top, ceil on
        // right and bottom) so partial pixels stay inside.
        float cropLeft = (float) Math.floor(cropLeftRaw < 0.0F ? 0.0F : cropLeftRaw);
        float cropTopRaw = top - margin;
        float cropTop = (float) Math.floor(cropTopRaw < 0.0F ? 0.0F : cropTopRaw);
        float cropRightRaw = right + margin;
        float cropRight = (float) Math.ceil(cropRightRaw > widthF ? widthF : cropRightRaw);
        float cropBottomRaw = bottom + margin;
        float cropBottom = (float) Math.ceil(!(cropBottomRaw > heightF) ? cropBottomRaw : heightF);
        int cropWidth = MathKt.roundToInt(cropRight - cropLeft);
        // Width and height are forced to at least 1 because createBitmap rejects zero sizes.
        if (cropWidth < 1) {
            cropWidth = 1;
        }
        int cropHeight = MathKt.roundToInt(cropBottom - cropTop);
        if (cropHeight < 1) {
            cropHeight = 1;
        }
        float strength = WatermarkUtils.effectStrength(config);
        FrameSequence iconFrames = config.iconFrames;
        long frameStep;
        if (iconFrames != null) {
            // Samples at most 24 icon frames; the step is never shorter than one frame, and is
            // stretched so 24 samples span the whole animation.
            int count = Math.min(iconFrames.frames.size(), 24);
            frameStep = Math.max(iconFrames.frameDurationMs,
                    (long) Math.ceil((double) iconFrames.totalDurationMs() / count));
        } else {
            frameStep = 0L;
        }
        ArrayList sampledIcons;
        if (iconFrames != null && frameStep > 0L) {
            int count = Math.min(iconFrames.frames.size(), 24);
            sampledIcons = new ArrayList<>(count);
            for (int index = 0; index < count; index++) {
                sampledIcons.add(iconFrames.frameAt(index * frameStep));
            }
        } else {
            sampledIcons = null;
        }
        List emptyList = EmptyList.INSTANCE;
        List iconList = sampledIcons == null ? emptyList : sampledIcons;
        // With no icon frames, one null source still renders a single static overlay.
        List sources = iconList.isEmpty() ? nq2.Q(null) : iconList;
        ArrayList overlays = new ArrayList<>(sources.size());
        try {
            for (Object source : sources) {
                Bitmap icon = (Bitmap) source;
                ensureActive.invoke();
                // Each bitmap is added to overlays right after creation so the failure path can
                // release it.
                Bitmap overlay = Bitmap.createBitmap(cropWidth, cropHeight, Bitmap.Config.ARGB_8888);
                overlays.add(overlay);
                Canvas canvas = new Canvas(overlay);
                canvas.translate(-cropLeft, -cropTop);
                WatermarkConfig frameConfig;
                if (icon == null) {
                    frameConfig = config;
                } else {
                    frameConfig = WatermarkConfig.copy$default(config, null, null, null, null, null, icon, null, null,
                            0.0F, 0.0F, null, null, null, null, null, null, null, null, 67108479);
                }
                WatermarkRenderer.draw(canvas, width, height, frameConfig, config.style, params, strength, false);
            }
            ensureActive.invoke();
        } catch (Throwable failure) {
            Throwable error = Logger2.unrecoverable(failure);
            if (error == null) {
                error = failure;
            }
            try {
                ArrayList releases = new ArrayList<>(q00.x0(overlays, 10));
                int size = overlays.size();
                int index = 0;
                while (index < size) {
                    Object entry = overlays.get(index);
                    index++;
                    Bitmap bitmap = (Bitmap) entry;
                    releases.add(new tb0(bitmap, 12));
                }
                Function0[] actions = (Function0[]) releases.toArray(new Function0[0]);
                ExceptionUtils.runAll(error, Arrays.copyOf(actions, actions.length));
            } catch (Throwable cleanupFailure) {
                Throwable cause = Logger2.unrecoverable(cleanupFailure);
                if (cause == null) {
                    cause = cleanupFailure;
                }
                if (cause != error) {
                    ExceptionsKt.addSuppressed(error, cause);
                }
            }
            throw sneakyThrow(error);
        }
        try {
            List overlayFrames = emptyList;
            // overlayFrames stays empty for a static icon; callers then use only the first bitmap.
            if (!iconList.isEmpty()) {
                overlayFrames = overlays;
            }
            Bitmap first = (Bitmap) p00.K0(overlays);
            float density = context.getResources().getDisplayMetrics().density;
            float clampedStrength = RangesKt.coerceIn(strength, 0.0F, 1.0F);
            // effectScale scales preview-sized effect values up to output size, clamped to
            // 0.25..16, and multiplied by display density (at least 0.1); a 4000 px output for a
            // 1000 px preview on density 2 gives 8.
            float effectScale = RangesKt.coerceIn(previewWidth > 0 ? widthF / previewWidth : 1.0F, 0.25F, 16.0F)
                    * (density < 0.1F ? 0.1F : density);
            float lensAmount = RangesKt.coerceIn(hz0.A(clampedStrength, 0.16F, 0.92F, distortion), 0.0F, 1.0F);
            float lensBase;
            float lensExtra;
            // Lens strength uses a piecewise curve: at 0.5 both branches give an inner value of 10
            // and an outer value of 14, so the curve has no jump there.
            if (lensAmount <= 0.5F) {
                lensBase = 4.0F;
                lensExtra = lensAmount * 12.0F;
            } else {
                lensBase = 6.0F;
                lensExtra = lensAmount * 8.0F;
            }
            // A negative blur is treated as 0.
            float blurPx = (clampedStrength * 0.25F + 0.9F) * (!(blur < 0.0F) ? blur : 0.0F) * effectScale;
            float lensInner = (lensExtra + lensBase) * effectScale;
            float lensOuter = (lensAmount <= 0.5F ? lensAmount * 12.0F + 8.0F : lensAmount * 28.0F) * effectScale;
            int panelLeft = MathKt.roundToInt(left);
            int panelTop = MathKt.roundToInt(top);
            int panelRight = MathKt.roundToInt(right);
            int panelBottom = MathKt.roundToInt(bottom);
            int overlayWidth = first.getWidth();
            int overlayHeight = first.getHeight();
            int overlayCount = overlayFrames.size();
            int iconCount;
            if (iconFrames != null) {
                iconCount = iconFrames.frames.size();
            } else {
                iconCount = 0;
            }
            Logger2.livePhotoLog("standard video gl watermark panel=" + panelLeft + "," + panelTop + "," + panelRight + ","
                    + panelBottom + " overlay=" + overlayWidth + "x" + overlayHeight + " overlayFrames="
                    + overlayCount + " iconFrames=" + iconCount + " radius=" + MathKt.roundToInt(glassSize.cornerRadius)
                    + " blur=" + blur + " distortion=" + distortion + " chromatic=" + params.chromaticAberration
                    + " effectScale=" + effectScale + " blurPx=" + blurPx + " lens=" + lensInner + "/" + lensOuter);
            return new VideoGlassOverlay(first, cropLeft, cropTop, cropLeft + first.getWidth(),
                    cropTop + first.getHeight(), left, top, right, bottom, glassSize.cornerRadius,
                    glassSize.strokeWidth, blurPx, lensInner, lensOuter, effectScale, params.chromaticAberration, strength,
                    overlayFrames, frameStep, params.highlightStrength, Animations.D0(config, params), Animations.K0(config));
        } catch (Throwable failure) {
            Throwable error = Logger2.unrecoverable(failure);
            if (error == null) {
                error = failure;
            }
            try {
                ArrayList releases = new ArrayList<>(q00.x0(overlays, 10));
                int size = overlays.size();
                int index = 0;
                while (index < size) {
                    Object entry = overlays.get(index);
                    index++;
                    Bitmap bitmap = (Bitmap) entry;
                    releases.add(new tb0(bitmap, 13));
                }
                Function0[] actions = (Function0[]) releases.toArray(new Function0[0]);
                ExceptionUtils.runAll(error, Arrays.copyOf(actions, actions.length));
            } catch (Throwable cleanupFailure) {
                Throwable cause = Logger2.unrecoverable(cleanupFailure);
                if (cause == null) {
                    cause = cleanupFailure;
                }
                if (cause != error) {
                    ExceptionsKt.addSuppressed(error, cause);
                }
            }
            throw sneakyThrow(error);
        }
    }

    public static final float rightEdge(int offset, int lineStart, float[] bounds) {
        // Bounds holds two floats per character, left then right, indexed from the line start, so
        // offset lineStart + 3 reads slot 7.
        return bounds[(offset - lineStart) * 2 + 1];
    }

    /**
     * Returns the first offset on the line whose segment passes the inclusion test against rect,
     * searching runs in visual order, or -1 when nothing matches; isStart picks which end of the
     * selection is wanted.
     */
    public static final int findOffsetForRectInLine(nf4 textLayout, Layout layout, dp layoutHelper, int line,
            RectF rect, nw3 segmentFinder, q inclusionTest, boolean isStart) {
        int lineTop = layout.getLineTop(line);
        int lineBottom = layout.getLineBottom(line);
        int lineStart = layout.getLineStart(line);
        int lineEnd = layout.getLineEnd(line);
        // An empty line has no characters to hit, so it goes straight to -1.
        if (lineStart != lineEnd) {
            int arraySize = (lineEnd - lineStart) * 2;
            float[] bounds = new float[arraySize];
            Layout measuredLayout = textLayout.f;
            int offset = measuredLayout.getLineStart(line);
            int endOffset = textLayout.f(line);
            // Bounds is sized from one layout's line range but filled from the measured layout's
            // range; the check guards the fill loop against writing past the array.
            if (arraySize < (endOffset - offset) * 2) {
                nj1.a("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2");
            }
            kd1 positions = new kd1(textLayout);
            boolean ltrParagraph = measuredLayout.getParagraphDirection(line) == 1;
            int boundsIndex = 0;
            for (; offset < endOffset; offset++) {
                boolean rtlChar = measuredLayout.isRtlCharAt(offset);
                float charLeft;
                float charRight;
                // Which edge call gives the left and which the right depends on both paragraph
                // direction and character direction, so all four combinations are handled.
                if (ltrParagraph && !rtlChar) {
                    charLeft = positions.a(offset, false, false, true);
                    charRight = positions.a(offset + 1, true, true, true);
                } else if (ltrParagraph && rtlChar) {
                    charRight = positions.a(offset, false, false, false);
                    charLeft = positions.a(offset + 1, true, true, false);
                } else if (rtlChar) {
                    charRight = positions.a(offset, false, false, true);
                    charLeft = positions.a(offset + 1, true, true, true);
                } else {
                    charLeft = positions.a(offset, false, false, false);
                    charRight = positions.a(offset + 1, true, true, false);
                }
                bounds[boundsIndex] = charLeft;
                bounds[boundsIndex + 1] = charRight;
                boundsIndex += 2;
            }
            Layout helperLayout = (Layout) layoutHelper.a;
            int runLineStart = helperLayout.getLineStart(line);
            int runLineEnd = helperLayout.getLineEnd(line);
            int paragraph = layoutHelper.o(runLineStart, false);
            int paragraphStart = layoutHelper.q(paragraph);
            Bidi paragraphBidi = layoutHelper.f(paragraph);
            Bidi lineBidi;
            hp1[] runs;
            // Without paragraph bidi info the whole line is treated as one run whose direction is
            // taken from its first character.
            if (paragraphBidi != null && (lineBidi = paragraphBidi.createLineBidi(runLineStart - paragraphStart,
                    runLineEnd - paragraphStart)) != null) {
                int runCount = lineBidi.getRunCount();
                runs = new hp1[runCount];
                for (int run = 0; run < runCount; run++) {
                    runs[run] = new hp1(lineBidi.getRunStart(run) + runLineStart,
                            lineBidi.getRunLimit(run) + runLineStart, lineBidi.getRunLevel(run) % 2 == 1);
                }
            } else {
                runs = new hp1[]{new hp1(runLineStart, runLineEnd, helperLayout.isRtlCharAt(runLineStart))};
            }
            // runs are visited first-to-last for the start offset and last-to-first for the end offset
            IntProgression runOrder;
            if (isStart) {
                runOrder = new yk1(0, runs.length - 1, 1);
            } else {
                int lastRun = runs.length - 1;
                runOrder = IntProgression.Companion.fromClosedRange(lastRun, 0, -1);
            }
            int runIndex = runOrder.a;
            int lastIndex = runOrder.b;
            int step = runOrder.c;
            // Guards the loop against an empty run list before the first runs[runIndex] read.
            if (step > 0 && runIndex <= lastIndex || step < 0 && lastIndex <= runIndex) {
                while (true) {
                    hp1 run = runs[runIndex];
                    boolean rtlRun = run.c;
                    int runStart = run.a;
                    int runEnd = run.b;
                    float runLeft;
                    // In an RTL run the visually leftmost character is the last one logically, so
                    // the left edge comes from runEnd - 1 and the right edge from runStart.
                    if (rtlRun) {
                        runLeft = bounds[(runEnd - 1 - lineStart) * 2];
                    } else {
                        runLeft = bounds[(runStart - lineStart) * 2];
                    }
                    float runRight;
                    if (rtlRun) {
                        runRight = rightEdge(runStart, lineStart, bounds);
                    } else {
                        runRight = rightEdge(runEnd - 1, lineStart, bounds);
                    }
                    float rectLeft = rect.left;
                    int result;
                    found: {
                        if (isStart) {
                            // A run is only searched when it overlaps rect horizontally; otherwise
                            // the result stays -1 and the next run is tried.
                            if (runRight >= rectLeft) {
                                float rectRight = rect.right;
                                if (runLeft <= rectRight) {
                                    int startOffset;
                                    // When rect starts before the run's leading edge, the search
                                    // begins at the run start and no binary search is needed.
                                    if (!rtlRun && rectLeft <= runLeft || rtlRun && rectRight >= runRight) {
                                        startOffset = runStart;
                                    } else {
                                        int high = runEnd;
                                        int low = runStart;
                                        // Binary search on character left edges, keeping high -
                                        // low > 1 so the loop always ends with two neighbouring
                                        // offsets; RTL takes high because left edges decrease as
                                        // offsets increase.
                                        while (high - low > 1) {
                                            int mid = (high + low) / 2;
                                            float midLeft = bounds[(mid - lineStart) * 2];
                                            if (!rtlRun && midLeft > rect.left || rtlRun && midLeft < rect.right) {
                                                high = mid;
                                                continue;
                                            }
                                            low = mid;
                                        }
                                        startOffset = rtlRun ? high : low;
                                    }
                                    int segmentEnd = segmentFinder.f(startOffset);
                                    if (segmentEnd != -1) {
                                        int segmentStart = segmentFinder.b(segmentEnd);
                                        // Segments are clamped to the current run so a word
                                        // crossing a direction change is tested only for its part
                                        // inside this run.
                                        if (segmentStart < runEnd) {
                                            if (segmentStart < runStart) {
                                                segmentStart = runStart;
                                            }
                                            if (segmentEnd > runEnd) {
                                                segmentEnd = runEnd;
                                            }
                                            RectF segmentRect = new RectF(0.0F, lineTop, 0.0F, lineBottom);
                                            while (true) {
                                                segmentRect.left = rtlRun ? bounds[(segmentEnd - 1 - lineStart) * 2]
                                                        : bounds[(segmentStart - lineStart) * 2];
                                                float segmentRight;
                                                if (rtlRun) {
                                                    segmentRight = rightEdge(segmentStart, lineStart, bounds);
                                                } else {
                                                    // segmentEnd is decremented in place for LTR, so
                                                    // after this line it points at the last character
                                                    // instead of one past it.
                                                    segmentEnd--;
                                                    segmentRight = rightEdge(segmentEnd, lineStart, bounds);
                                                }
                                                segmentRect.right = segmentRight;
                                                if ((Boolean) inclusionTest.i(segmentRect, rect)) {
                                                    result = segmentStart;
                                                    break found;
                                                }
                                                segmentStart = segmentFinder.h(segmentStart);
                                                // Stops when there is no next segment or the next
                                                // one starts beyond this run.
                                                if (segmentStart == -1 || segmentStart >= runEnd) {
                                                    break;
                                                }
                                                segmentEnd = segmentFinder.f(segmentStart);
                                                if (segmentEnd > runEnd) {
                                                    segmentEnd = runEnd;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            result = -1;
                        } else {
                            if (runRight >= rectLeft) {
                                float rectRight = rect.right;
                                if (runLeft <= rectRight) {
                                    int endCandidate;
                                    // For the end offset the trailing edge is checked, so a rect
                                    // reaching past the run end selects its last character.
                                    if (!rtlRun && rectRight >= runRight || rtlRun && rectLeft <= runLeft) {
                                        endCandidate = runEnd - 1;
                                    } else {
                                        int high = runEnd;
                                        int low = runStart;
                                        while (high - low > 1) {
                                            int mid = (high + low) / 2;
                                            float midLeft = bounds[(mid - lineStart) * 2];
                                            if (!rtlRun && midLeft > rect.right || rtlRun && midLeft < rect.left) {
                                                high = mid;
                                                continue;
                                            }
                                            low = mid;
                                        }
                                        endCandidate = rtlRun ? high : low;
                                    }
                                    // The segment is looked up from the character after the
                                    // candidate so that the candidate itself falls inside that
                                    // segment.
                                    int segmentStart = segmentFinder.b(endCandidate + 1);
                                    if (segmentStart != -1) {
                                        int segmentEnd = segmentFinder.f(segmentStart);
                                        if (segmentEnd > runStart) {
                                            if (segmentStart < runStart) {
                                                segmentStart = runStart;
                                            }
                                            if (segmentEnd > runEnd) {
                                                segmentEnd = runEnd;
                                            }
                                            RectF segmentRect = new RectF(0.0F, lineTop, 0.0F, lineBottom);
                                            while (true) {
                                                segmentRect.left = rtlRun ? bounds[(segmentEnd - 1 - lineStart) * 2]
                                                        : bounds[(segmentStart - lineStart) * 2];
                                                segmentRect.right = rtlRun ? rightEdge(segmentStart, lineStart, bounds)
                                                        : rightEdge(segmentEnd - 1, lineStart, bounds);
                                                if ((Boolean) inclusionTest.i(segmentRect, rect)) {
                                                    // Returns the segment end (exclusive), unlike the
                                                    // start search, which returns the segment start.
                                                    result = segmentEnd;
                                                    break found;
                                                }
                                                segmentEnd = segmentFinder.i(segmentEnd);
                                                // Walks segments backwards and stops once it leaves
                                                // the run's start.
                                                if (segmentEnd == -1 || segmentEnd <= runStart) {
                                                    break;
                                                }
                                                segmentStart = segmentFinder.b(segmentEnd);
                                                if (segmentStart < runStart) {
                                                    segmentStart = runStart;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            result = -1;
                        }
                    }
                    if (result >= 0) {
                        return result;
                    }
                    if (runIndex == lastIndex) {
                        return -1;
                    }
                    runIndex += step;
                }
            }
        }
        return -1;
    }

    // True when width x height fits inside maxWidth x maxHeight with the same orientation
    // and an aspect ratio within 3%.
    public static boolean fitsWithinSameAspect(int maxWidth, int maxHeight, int width, int height) {
        // Any zero or negative dimension on either side means it does not fit.
        if (maxWidth > 0 && maxHeight > 0 && width > 0 && height > 0) {
            // An exact size match fits without checking the ratio.
            if (width != maxWidth || height != maxHeight) {
                // Orientation must match: a landscape max with a portrait candidate fails even if
                // it is smaller.
                if (width > maxWidth || height > maxHeight || (maxWidth > maxHeight) != (width > height)) {
                    return false;
                }
                float maxRatio = (float) maxWidth / maxHeight;
                // The ratio tolerance is relative to the max ratio: for a 1600x900 max (1.777),
                // 1280x720 passes, while 1200x900 (1.333, about 25% off) fails.
                if (!(Math.abs((float) width / height - maxRatio) / maxRatio <= 0.03F)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public static LinkedHashSet minusElement(Set set, Object element) {
        LinkedHashSet result = new LinkedHashSet<>(MapsKt.mapCapacity(set.size()));
        boolean removed = false;
        for (Object item : set) {
            boolean keep = true;
            // Only the first element equal to the given one is skipped; since a set holds no
            // duplicates, this removes at most one element.
            if (!removed && Intrinsics.areEqual(item, element)) {
                removed = true;
                keep = false;
            }
            if (keep) {
                result.add(item);
            }
        }
        return result;
    }

    public static Set minusAll(Set set, Iterable elements) {
        Collection collection;
        if (elements instanceof Collection) {
            collection = (Collection) elements;
        } else {
            collection = CollectionsKt.toList(elements);
        }
        // Nothing to remove, so the result is a copy of the set.
        if (collection.isEmpty()) {
            return p00.l1((Iterable) set);
        }
        // A Set argument gets O(1) contains lookups, so filtering directly avoids removeAll, whose
        // cost depends on which collection is larger.
        if (collection instanceof Set) {
            Iterable source = (Iterable) set;
            LinkedHashSet result = new LinkedHashSet<>();
            for (Object item : source) {
                if (!((Set) collection).contains(item)) {
                    result.add(item);
                }
            }
            return result;
        }
        LinkedHashSet result = new LinkedHashSet<>((Collection) set);
        result.removeAll(collection);
        return result;
    }

    // Snaps an angle in degrees to the nearest of 0, 90, 180 or 270.
    public static final int snapToRightAngle(int degrees) {
        // Normalizes negatives into 0..359 before bucketing: -90 % 360 is -90, plus 360 gives 270,
        // and % 360 keeps it at 270.
        int normalized = (degrees % 360 + 360) % 360;
        // Each bucket is half-open, so exactly 45 snaps to 90, and 315 through 359 wrap back to 0.
        if (45 <= normalized && normalized < 135) {
            return 90;
        }
        if (135 <= normalized && normalized < 225) {
            return 180;
        }
        if (225 <= normalized && normalized < 315) {
            return 270;
        }
        return 0;
    }

    public static LinkedHashSet plusAll(Set set, Iterable elements) {
        Number count;
        if (elements instanceof Collection) {
            count = ((Collection) elements).size();
        } else {
            count = null;
        }
        int expectedSize;
        if (count != null) {
            int added = count.intValue();
            expectedSize = set.size() + added;
        } else {
            // When the element count is unknown, capacity is guessed as twice the current size.
            expectedSize = set.size() * 2;
        }
        int capacity = MapsKt.mapCapacity(expectedSize);
        LinkedHashSet result = new LinkedHashSet<>(capacity);
        result.addAll((Collection) set);
        u00.A0(elements, result);
        return result;
    }

    // Uses the reported rate when valid, otherwise derives it from the first and last timestamps (microseconds).
    public static final int resolveFrameRate(Double frameRate, ArrayList timestampsUs) {
        // Rejects null, NaN, infinite and non-positive rates; NaN fails the comparisons and
        // infinity fails the MAX_VALUE check, so both fall through to the timestamp path.
        if (frameRate != null && Math.abs(frameRate.doubleValue()) <= Double.MAX_VALUE && frameRate > 0.0) {
            return RangesKt.coerceIn(nq2.l0(frameRate), 1, 240);
        }
        long span;
        if (timestampsUs.size() > 1) {
            // The span is last minus first timestamp, so it assumes the list is in ascending
            // order; an unordered list can give a span of zero or less and fall back to 30.
            span = ((Number) p00.T0(timestampsUs)).longValue() - ((Number) p00.V0(timestampsUs)).longValue();
        } else {
            span = 0L;
        }
        if (span > 0L) {
            return RangesKt.coerceIn(nq2.l0((timestampsUs.size() - 1) * 1E06 / span), 1, 240);
        }
        // With no usable rate and fewer than two timestamps, or a span of zero or less, the
        // default is 30.
        return 30;
    }

    public static final String horizontalOffsetLabel(float offset) {
        // Rounds the magnitude to a whole percent; a magnitude under 0.5% rounds to 0 and gets the
        // centered label.
        int percent = MathKt.roundToInt(Math.abs(ly3.n(offset)) * 100.0F);
        if (percent == 0) {
            return "\u5c45\u4e2d";
        }
        return (offset < 0.0F ? "\u5de6" : "\u53f3") + " " + percent + "%";
    }

    public static final String verticalOffsetLabel(float offset) {
        // Exactly 0% and exactly 100% get dedicated labels, and everything else gets a percentage
        // label.
        int percent = MathKt.roundToInt(ly3.o(offset) * 100.0F);
        if (percent != 0) {
            if (percent != 100) {
                return TextUtils2.joinIntBetween(percent, "\u4e0a\u79fb ", "%");
            }
            return "\u9876\u90e8";
        }
        return "\u5e95\u90e8";
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
