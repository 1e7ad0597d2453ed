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
     * Never returns below 1, so a zero ratio still yields a 1 ms duration.
     */
    public static final long scaledDuration(float ratio, long full) {
        long result = MathKt.roundToLong(full * ratio);
        long min = 1;
        return result < min ? min : result;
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

    public static final String formatCoordinates(double lat, double lng) {
        double absLat = Math.abs(lat);
        String ns = lat >= 0.0 ? "N" : "S";
        double absLng = Math.abs(lng);
        String ew = lng >= 0.0 ? "E" : "W";
        Object[] args = {Double.valueOf(absLat), ns, Double.valueOf(absLng), ew};
        // Locale.US keeps the decimal point a dot regardless of device locale; e.g. (-33.8688,
        // 151.2093) gives "33.869°S  151.209°E".
        String format = String.format(Locale.US, "%.3f°%s  %.3f°%s", Arrays.copyOf(args, args.length));
        return format;
    }

    /**
     * Converts ms to frames at 30 fps, rounded, with at least 2 frames; e.g. 1000 ms gives 30.
     */
    public static final int toFrameCount(long t) {
        int raw = (int) ((t * 30L + 500L) / 1000L);
        return raw < 2 ? 2 : raw;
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

    /**
     * Damped spring response over 0..1; damping must stay below 1 or the frequency becomes NaN.
     */
    public static final float springValue(
            float x,
            float damping,
            float w
    ) {
        float t = RangesKt.coerceIn(x, 0.0f, 1.0f);

        float frequency = (float) Math.sqrt(1.0f - (damping * damping)) * w;
        float decay = (float) Math.exp((0.0f - (damping * w)) * t);
        float product = frequency * t;

        double angle = product;
        float sine = (float) Math.sin(angle);
        float cosine = (float) Math.cos(angle);

        float dykeRatio = w * damping / frequency;

        float settle = 1.0f - (1.0f - (dykeRatio * sine + cosine) * decay);
        // The t^6 term forces the value to reach 1 exactly at t = 1.
        return 1.0f - (1.0f - (float) Math.pow(t, 6.0)) * settle;
    }

    /**
     * Scale falls back to 1 when non-finite or not positive, else is clamped to 0.5..2; e.g. 0.5
     * gives 1080x2160 and 2 gives 2160x1080.
     */
    public static final Pair computeBitmapSize(ScaledImageSpec spec, float fallbackScale) {
        float wt = spec.scale != null
                ? spec.scale
                : fallbackScale;

        Float safe = wt;
        if (!(Math.abs(wt) <= Float.MAX_VALUE) || !(wt > 0)) {
            safe = null;
        }
        if (safe != null) {
            wt = RangesKt.coerceIn((float) safe, 0.5f, 2f);
        } else {
            wt = 1f;
        }

        if (wt <= 1f) {
            // Rounds to an even pixel count, at least 2.
            int height = (int) ((float) Math.rint(1080.0f / wt / 2.0f) * 2.0f);
            if (height < 2) height = 2;
            return new Pair(1080, height);

        } else {
            int height = (int) ((float) Math.rint((wt * 1080.0f) / 2.0f) * 2.0f);
            if (height < 2) height = 2;
            return new Pair(height, 1080);
        }
    }
}
