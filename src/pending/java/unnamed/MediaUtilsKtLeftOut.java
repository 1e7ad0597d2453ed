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

// Members of MediaUtilsKt that nothing in the tree calls: removeSystemConfig (the Alipay security SDK's id store), findOffsetForRectInLine (Compose ui-text's private getRangeForRect helper over its package-private HorizontalPositionCache) and buildVideoGlassOverlay (written against classes of another version that no file holds); kept out of the build.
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
            int runIndex = runOrder.getFirst();
            int lastIndex = runOrder.getLast();
            int step = runOrder.getStep();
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
                        runRight = MediaUtilsKt.rightEdge(runStart, lineStart, bounds);
                    } else {
                        runRight = MediaUtilsKt.rightEdge(runEnd - 1, lineStart, bounds);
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
                                                    segmentRight = MediaUtilsKt.rightEdge(segmentStart, lineStart, bounds);
                                                } else {
                                                    // segmentEnd is decremented in place for LTR, so
                                                    // after this line it points at the last character
                                                    // instead of one past it.
                                                    segmentEnd--;
                                                    segmentRight = MediaUtilsKt.rightEdge(segmentEnd, lineStart, bounds);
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
                                                segmentRect.right = rtlRun
                                                        ? MediaUtilsKt.rightEdge(segmentStart, lineStart, bounds)
                                                        : MediaUtilsKt.rightEdge(segmentEnd - 1, lineStart, bounds);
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

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
