package unnamed;
// Members of MotionUtils that nothing in the tree calls (code from other versions); kept out of the build.

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import kotlin.Pair;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public abstract class MotionUtilsLeftOut {
    /**
     * Scales the four phases (850, 1500, 100, 1100 ms, total 3550) by how far past the 300 ms
     * start the clock is; e.g. 2075 ms gives ratio 0.5, so phaseA 425 and phaseB 750.
     */
    public static final TimelineClock computeTimings(long timeMs) {
        long startsAt = 300;
        // Both clamps keep every phase at least 1 ms, so even the first frame yields a nonzero
        // timeline.
        if (timeMs < 1) timeMs = 1;
        long elapsed = timeMs - startsAt;
        long totalDuration = 850 + 1500 + 100 + 1100;
        if (elapsed < 1) elapsed = 1;
        float progressRatio = (float) elapsed / (float) totalDuration;
        if (progressRatio > 1.0f) progressRatio = 1.0f;
        long phaseA = scaledDuration(progressRatio, 850);
        long phaseB = scaledDuration(progressRatio, 1500);
        long gap    = scaledDuration(progressRatio, 100);
        long tail   = scaledDuration(progressRatio, 1100);
        // The third value is the gap plus both earlier phases, i.e. the end of phase B.
        return new TimelineClock(phaseA, phaseB, gap + (phaseA + phaseB), tail);
    }

    /**
     * Joins the primary text with "Live" using a spaced dot; blank parts are dropped, so an empty
     * primary leaves just "Live".
     */
    public static final String buildSubtitle(
            SubtitleKind kind, String rawSubtitle, Pair latLng) {
        String primary;
        switch (kind.ordinal()) {
            case 0:
                primary = rawSubtitle;
                break;
            case 1:
                if (latLng != null) {
                    double lat = ((Number) latLng.getFirst()).doubleValue();
                    double lng = ((Number) latLng.getSecond()).doubleValue();
                    primary = formatCoordinates(lat, lng);
                } else {
                    primary = null;
                }
                // Missing coordinates become an empty string, which the blank filter then drops.
                if (primary == null) primary = "";
                break;
            default:
                // Any kind other than the first two ends here and yields null.
                Diagnostics.fail();
                return null;
        }

        Iterable parts = CollectionsKt.listOf(new String[]{primary, "Live"});

        ArrayList nonBlank = new java.util.ArrayList();
        for (Object element : parts) {
            String it = (String) element;
            boolean keep = !StringsKt.isBlank(it);
            if (keep) nonBlank.add(element);
        }
        java.util.List filtered = nonBlank;
        return CollectionUtils.joinToString(filtered, "  ·  ", null, null, null, 62);
    }

    /**
     * Returns the same bitmap when the size is unchanged; fill letterboxes into a new ARGB bitmap,
     * otherwise centre-crops the source.
     */
    public static final Bitmap scaleBitmap(Bitmap bitmap, float scale, boolean fill) {
        Pair scaledSize = ImageSizing.fitSize(scale, bitmap.getWidth(), bitmap.getHeight(), fill);
        int targetW = ((Number) scaledSize.getFirst()).intValue();
        int targetH = ((Number) scaledSize.getSecond()).intValue();

        if (targetW == bitmap.getWidth() && targetH == bitmap.getHeight()) {
            return bitmap;
        }

        if (fill) {
            Bitmap result = Bitmap.createBitmap(targetW, targetH, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);

            float scaleW = (float) targetW / bitmap.getWidth();
            float scaleH = (float) targetH / bitmap.getHeight();
            // The smaller factor fits the whole source inside the target, leaving transparent
            // bands on the other axis.
            float scaleMin = Math.min(scaleW, scaleH);

            float scaledW = bitmap.getWidth() * scaleMin;
            float scaledH = bitmap.getHeight() * scaleMin;
            float left = (targetW - scaledW) / 2f;
            float top  = (targetH - scaledH) / 2f;
            android.graphics.RectF dest = new android.graphics.RectF(left, top, (targetW + scaledW) / 2f, (targetH + scaledH) / 2f);

            Paint paint = new android.graphics.Paint(android.graphics.Paint.FILTER_BITMAP_FLAG);
            canvas.drawBitmap(bitmap, null, dest, paint);

            return result;
        } else {
            // Centre offsets assume the target is no larger than the source; a larger target makes
            // them negative.
            int x = (bitmap.getWidth() - targetW) / 2;
            int y = (bitmap.getHeight() - targetH) / 2;
            Bitmap cropped = Bitmap.createBitmap(bitmap, x, y, targetW, targetH);
            return cropped;
        }
    }

    /**
     * Picks the timeline by coordinator state: a pending handle wins, then any state, then active,
     * then merely present, else a fallback with an open-ended third value.
     */
    public static final TimelineClock planTimings(Dispatcher6 archiving, long elapsedMs) {
        PendingHandle handle;
        PendingState state;
        if (archiving !=null && (state = archiving.state) !=null) {
            handle = state.handle;
        } else {
            handle = null;
        }
        if (handle != null) return CameraLayoutUtils.computeBounds(elapsedMs);
        else if ((archiving !=null ? archiving.state : null) !=null) {
            long elapsedClamped = elapsedMs < 1 ? 1L : elapsedMs;
            // Start is a tenth of elapsed time, capped at 300; e.g. 1000 ms gives start 100 and
            // flip 600.
            long startStamp = Math.min(300L, elapsedClamped / 10L);
            long flipDuration = Math.min(2600L, Math.max(1L, elapsedClamped - startStamp - 300L));
            return new TimelineClock(1L, 1L, startStamp, flipDuration);

        } else if (archiving !=null && archiving.isActive()) {

            TimelineClock t = computeTimings(elapsedMs);
            // Converts the absolute end into a length including the start, plus one.
            long b2s = t.endMs - t.startMs + 1L;

            return new TimelineClock(1L, t.midMs, b2s, t.tailMs);
        } else if (archiving !=null) {
            return computeTimings(elapsedMs);
        } else {
            long elapsedClamped = elapsedMs < 1 ? 1L : elapsedMs;
            // Fallback: first phase is 30% of elapsed up to 850, second stays within 500..1500;
            // Long.MAX_VALUE marks the third value as never reached.
            long unavailableA = Math.min(850L, elapsedClamped * 3L / 10L);
            long unavailableB = Math.min(1500L, Math.max(500L, elapsedClamped - unavailableA - 200L));
            return new TimelineClock(Math.max(1L, unavailableA), unavailableB, Long.MAX_VALUE, 0L);
        }
    }

    public static final LiquidMergeLook toTransform(LiquidMergeGlass glass) {
        float radius = RangesKt.coerceIn(glass.blurDp, 0f, 20f);
        float distortion = RangesKt.coerceIn(glass.distortion, 0f, 1f);
        boolean clear = (glass.style == BlendMode2.Clear);

        // Blur radius is clamped to 0..20 and fades in over the first 3 units.
        float blurDrawPx   = (radius * 0.35f / 20f + 0.5f) * smoothProgress(0f, 3f, radius);
        int   motionBlurPx = MathKt.roundToInt((radius / 20f) * 3f);

        float stretchX;
        float stretchY;
        float saturation;

        if (clear) { // Clear mode
            float k = distortion;

            stretchX   = k * 28f;
            stretchY   = k * 10f + 20f;
            saturation = k * 0.12f;
        } else { // other styles
            stretchX    = Dimensions2.forStyle(distortion).height * 1.15f;
            stretchY    = 1.15f * Dimensions2.forStyle(distortion).width;
            saturation  = 1f;
        }

        float vignette = smoothProgress(0f, 8f, radius) * 0.045f + 0.025f;
        float chroma  = RangesKt.coerceIn(glass.chromatic, 0f, 1f);
        float sheen   = RangesKt.coerceIn(glass.highlight, 0f, 1f);

        return new LiquidMergeLook(blurDrawPx, motionBlurPx, stretchX, stretchY, saturation,
                vignette, chroma, sheen);
    }
}
