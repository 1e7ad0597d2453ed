/*
 * Static helpers for animation and rendering: easing curves that the frame, sway and glass-look
 * calculations build on, time-to-progress mappings tied to one 850/1500/100/1100 ms schedule,
 * bitmap sizing and scaling, a blended signed distance of two shapes, and subtitle text. The class
 * has no mutable fields; its only static state is the fixed allowedModes list.
 */
package unnamed;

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

public abstract class MotionUtils {

    public static final List allowedModes;

    static {
        MediaKind2[] kinds = new MediaKind2[3];
        MediaKind2 logo = MediaKind2.LogoCapsule;
        MediaKind2 stack = MediaKind2.Stack;
        kinds[0] = MediaKind2.Merge;
        kinds[1] = logo;
        kinds[2] = stack;
        allowedModes = CollectionsKt.listOf(kinds);

    }


    /**
     * Smooth union of two signed distances at (p, q), q measured from the shapes' shared
     * horizontal axis: an ellipse-like cap (x divided by capAspect, y multiplied by its square
     * root) and a horizontal capsule well; negative means inside. When one distance is much
     * smaller, h reaches 0 or 1 and that distance is returned as is; near equality the k*h*(1-h)
     * term pulls the result below both, e.g. dCap = dWell = 0 with blend 0.2 gives h = 0.5 and
     * -0.05, rounding the join.
     */
    public static final float computeShapeDistance(
            float p, float q, LensShape shape
    ) {
        float k = shape.blend;

        float dxCap = (p - shape.capCenterX) / shape.capAspect;
        float dyCap = (float) Math.sqrt(shape.capAspect) * q;
        float dCap  = (float) Math.sqrt(dxCap * dxCap + dyCap * dyCap) - shape.capRadius;

        // Distance along x to the capsule's straight core: zero within wellHalfLength - wellRadius
        // of the centre, so the ends become round caps of wellRadius.
        float dxWell = Math.max(Math.abs(p - shape.wellCenterX) - (shape.wellHalfLength - shape.wellRadius), 0f);
        float dWell  = (float) Math.sqrt(dxWell * dxWell + q * q) - shape.wellRadius;

        float h = RangesKt.coerceIn(0.5f + 0.5f * (dWell - dCap) / k, 0f, 1f);
        return h * dCap + (1f - h) * dWell - k * h * (1f - h);
    }

    /**
     * Returns 1 + 2.55(u-1)^3 + 1.55(u-1)^2 for progress u through [start, start+dur]: 0 at u = 0,
     * 1 at u = 1, and above 1 in between, e.g. u = 0.7 gives about 1.071. Times before start give
     * 0, times past the end exactly 1.
     */
    public static final float easeOutOvershoot(float t, float start, float dur) {
        float u = RangesKt.coerceIn((t - start) / (dur), 0f, 1f);
        if (u <= 0f) return 0f;
        float s = 1.55f;
        float uu = u - 1f;
        return s * uu * uu + (2.55f * uu * uu * uu + 1f);
    }

    public static final SunHaloParams computeFrames(long elapsedMs) {
        // Long.MAX_VALUE skips the timeline and returns the settled end state: all 18 elements at
        // 1, no orbit, toJar null and scales of 1.
        if (elapsedMs == Long.MAX_VALUE) {
            float[] settled = new float[18];
            for (int index = 0; index < 18; ++index) {
                settled[index] = 1.0f;
            }
            float[] shown = new float[18];
            for (int index = 0; index < 18; ++index) {
                shown[index] = 1.0f;
            }
            return new SunHaloParams(settled, shown, 0f, null, 1.0f, 1.0f, 1f);
        }

        // Negative elapsed time counts as 0; everything below works in seconds.
        float time = (elapsedMs < 0 ? 0L : elapsedMs) / 1000f;

        // Both per-element loops ask parameters for the same index, so an element's pop-in (0.24
        // s, may overshoot 1) and its appear ramp (first 0.12 s) start together.
        DispatchFunction2 parameters = new DispatchFunction2(26);
        float[] popIn = new float[18];
        float pace = 0.24f;
        for (int index = 0; index < 18; ++index) {
            float start = ((Number) parameters.invoke(index)).floatValue();
            popIn[index] = easeOutOvershoot(time, start, pace);
        }

        float[] appear = new float[18];
        for (int index = 0; index < 18; ++index) {
            float t = ((Number) parameters.invoke(index)).floatValue();
            appear[index] = smoothProgress(t, t + 0.12f, time);
        }

        float spinTime = time - 0.75f < 0 ? 0f : time - 0.75f;

        // Arrival is the fraction through 0.3 s to 0.8 s and is null outside it, so toJar is null
        // before and after; inside, toJar = 1 - (1 - a)^3, e.g. at 0.55 s a = 0.5 and toJar =
        // 0.875.
        float toArrival = time - 0.3f, t3 = toArrival / 0.5f;
        Float arrival = (t3 >= 0f && t3 <= 1f) ? t3 : null;
        Float toJar = arrival != null ? 1f - (1f - arrival.floatValue()) * (1f - arrival.floatValue()) * (1f - arrival.floatValue()) : null;

        // The jar scales overshoot over staggered windows: left from 0 s over 0.32 s, right from
        // 0.08 s over 0.36 s.
        float jarL = easeOutOvershoot(time, 0f, 0.32f);
        float jarR = easeOutOvershoot(time, 0.08f, 0.36f);

        // Spin starts 0.75 s in. For its first 0.8 s the angle is 32(x^3 - x^4/2) with x =
        // spinTime/0.8, reaching 16 degrees at x = 1; after that 40(spinTime - 0.4) also gives 16
        // at 0.8 s, so the curve joins smoothly and then turns 40 degrees per second.
        float spinDegrees;
        {
            float spinEase;
            if (spinTime <= 0f) {
                spinDegrees = 0f;
            } else if (spinTime >= 0.8f) {
                spinEase = 0.4f + spinTime - 0.8f;
                spinDegrees = spinEase * 40f;
            } else {
                float x = spinTime / 0.8f;
                spinEase = x * x * x - (x * x * x * x) / 2f;
                spinDegrees = spinEase * 32f;
            }
        }

        // spinDegrees is never negative here, so the remainder stays in [0, 360) despite Java's
        // sign-keeping %.
        float orbitDegrees = spinDegrees % 360.0f;
        // The sine term repeats every 2 s of spin time and is weighted by smoothProgress over the
        // first second of spin.
        float swayScale = smoothProgress(0f, 1f, spinTime) * 0.08f * (float) Math.sin(spinTime * (float) Math.PI) + 1f;

        return new SunHaloParams(popIn, appear, orbitDegrees, toJar, jarL, jarR, swayScale);
    }


    /**
     * The clamped ratio feeds 174/(120 ratio + 30), capped at 1.3: ratio 1 gives 1.16, and any
     * ratio below about 0.865 hits the cap.
     */
    public static final float computeScale(float ratio) {
        float safeRatio = ((Number) RangesKt.coerceIn(Float.valueOf(ratio), LiquidMergeLayout.SCALE_RANGE)).floatValue();

        float extra = safeRatio * 120.0f + 30.0f;
        float factor = 174.0f / extra;
        return Math.min(1.3f, factor);
    }


    /**
     * While the coordinator is active progress is elapsed/1500; otherwise the first 850 ms count
     * as zero, e.g. 1600 ms inactive gives 0.5.
     */
    public static final float progressFor(Dispatcher6 coordinator, long elapsed) {
        long displayed = (coordinator != null && coordinator.isActive()) ? elapsed + 850L : elapsed;

        long from = 850L;
        float span = 1500.0f;

        float progress = (displayed - from) / span;

        return RangesKt.coerceIn(progress, 0.0f, 1.0f);
    }

    /**
     * Branches run in order, so a non-null state wins over isActive: state gives (elapsed -
     * 300)/2600, active (elapsed - 1600)/1100, other non-null coordinators (elapsed - 2450)/1100,
     * null 0; e.g. an idle coordinator at 3000 ms yields 0.5.
     */
    public static final float alphaFor(Dispatcher6 coordinator, long elapsed) {
        if ((coordinator != null ? coordinator.state : null) != null) {
            long shifted = elapsed - 300;

            float raw = shifted / 2600.0f;
            return RangesKt.coerceIn(raw, 0.0f, 1.0f);
        }

        if (coordinator != null && coordinator.isActive()) {
            long duration = elapsed + -1600;

            return RangesKt.coerceIn(duration / 1100.0f, 0.0f, 1.0f);
        }

        if (coordinator != null) {
            long duration = 2450;
            return RangesKt.coerceIn((elapsed - duration) / 1100.0f, 0.0f, 1.0f);
        }

        return 0.0f;
    }

    public static final float smoothProgress(float edge1, float edge2, float x) {
        float t = RangesKt.coerceIn((x - edge1) / (edge2 - edge1), 0.0f, 1.0f);
        return TextUtils2.scaleOffset(t, 2.0f, 3.0f, t * t);
    }

    public static final long scaledDuration(float ratio, long full) {
        // Never below 1, so even a zero ratio yields a 1 ms duration.
        long result = MathKt.roundToLong(full * ratio);
        long min = 1;
        return result < min ? min : result;
    }

    /**
     * Zero counts as N or E, and Locale.US keeps the decimal point a dot, e.g. (-33.8688,
     * 151.2093) gives "33.869°S  151.209°E".
     */
    public static final String formatCoordinates(double lat, double lng) {
        double absLat = Math.abs(lat);
        String ns = lat >= 0.0 ? "N" : "S";
        double absLng = Math.abs(lng);
        String ew = lng >= 0.0 ? "E" : "W";
        Object[] args = {Double.valueOf(absLat), ns, Double.valueOf(absLng), ew};
        String format = String.format(Locale.US, "%.3f°%s  %.3f°%s", Arrays.copyOf(args, args.length));
        return format;
    }

    public static final int toFrameCount(long t) {
        // Milliseconds to frames at 30 per second, rounded half up by adding 500 before dividing,
        // floor 2: 1000 gives 30, 10 gives 2.
        int raw = (int) ((t * 30L + 500L) / 1000L);
        return raw < 2 ? 2 : raw;
    }

    /**
     * Underdamped spring on x clamped to [0, 1]; damping must stay below 1 in magnitude or the
     * square root gives NaN. settle is (ratio sin + cos) e^(-damping w t), 1 at t = 0; multiplying
     * by 1 - t^6 makes the curve start at 0 and end at exactly 1.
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
        return 1.0f - (1.0f - (float) Math.pow(t, 6.0)) * settle;
    }

    public static final Pair computeBitmapSize(ScaledImageSpec spec, float fallbackScale) {
        // Non-finite or non-positive scales, NaN included, fall back to 1; others are clamped to
        // [0.5, 2].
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

        // Up to 1 the first value is 1080 and the second 1080/scale rounded even; above 1 the
        // first is 1080 scale rounded even and the second 1080, e.g. 0.75 gives (1080, 1440) and
        // 1.5 gives (1620, 1080), so values stay within 1080 to 2160.
        if (wt <= 1f) {
            int height = (int) ((float) Math.rint(1080.0f / wt / 2.0f) * 2.0f);
            if (height < 2) height = 2;
            return new Pair(1080, height);

        } else {
            int height = (int) ((float) Math.rint((wt * 1080.0f) / 2.0f) * 2.0f);
            if (height < 2) height = 2;
            return new Pair(height, 1080);
        }
    }

    /**
     * Scales the four phases of the 3550 ms schedule by how far timeMs is past 300 ms, each at
     * least 1 ms, the third being the gap plus the first two, e.g. 2075 gives (425, 750, 1225,
     * 550), and 3850 on gives (850, 1500, 2450, 1100).
     */
    public static final TimelineClock computeTimings(long timeMs) {
        long startsAt = 300;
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
        return new TimelineClock(phaseA, phaseB, gap + (phaseA + phaseB), tail);
    }

    public static final String buildSubtitle(
            SubtitleKind kind, String rawSubtitle, Pair latLng) {
        String primary;
        // Ordinal 0 uses rawSubtitle as given, ordinal 1 formats latLng or uses an empty string
        // when null, others call Diagnostics.fail and return null.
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
                if (primary == null) primary = "";
                break;
            default:
                Diagnostics.fail();
                return null;
        }

        Iterable parts = CollectionsKt.listOf(new String[]{primary, "Live"});

        // Blank parts are dropped before joining, so a missing location gives just "Live".
        ArrayList nonBlank = new java.util.ArrayList();
        for (Object element : parts) {
            String it = (String) element;
            boolean keep = !StringsKt.isBlank(it);
            if (keep) nonBlank.add(element);
        }
        java.util.List filtered = nonBlank;
        return CollectionUtils.joinToString(filtered, "  ·  ", null, null, null, 62);
    }

    public static final Bitmap scaleBitmap(Bitmap bitmap, float scale, boolean fill) {
        Pair scaledSize = CoverFiles.scaleSize(scale, bitmap.getWidth(), bitmap.getHeight(), fill);
        int targetW = ((Number) scaledSize.getFirst()).intValue();
        int targetH = ((Number) scaledSize.getSecond()).intValue();

        // The same bitmap object comes back when the size is unchanged, so callers cannot assume a
        // new copy.
        if (targetW == bitmap.getWidth() && targetH == bitmap.getHeight()) {
            return bitmap;
        }

        // Fill scales the whole source by the smaller ratio and centres it in a new bitmap, e.g.
        // 200x100 into 100x100 scales by 0.5 and draws at (0, 25, 100, 75), leaving the bands
        // above and below undrawn.
        if (fill) {
            Bitmap result = Bitmap.createBitmap(targetW, targetH, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);

            float scaleW = (float) targetW / bitmap.getWidth();
            float scaleH = (float) targetH / bitmap.getHeight();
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
            // Otherwise a centred crop of the target size is cut from the source, which needs the
            // target to fit inside it.
            int x = (bitmap.getWidth() - targetW) / 2;
            int y = (bitmap.getHeight() - targetH) / 2;
            Bitmap cropped = Bitmap.createBitmap(bitmap, x, y, targetW, targetH);
            return cropped;
        }
    }

    public static final LiquidMergeLook toTransform(LiquidMergeGlass glass) {
        float radius = RangesKt.coerceIn(glass.blurDp, 0f, 20f);
        float distortion = RangesKt.coerceIn(glass.distortion, 0f, 1f);
        boolean clear = (glass.style == BlendMode2.Clear);

        float blurDrawPx   = (radius * 0.35f / 20f + 0.5f) * smoothProgress(0f, 3f, radius);
        // Rounded half up: radius 20 gives 3, radius 10 gives 2.
        int   motionBlurPx = MathKt.roundToInt((radius / 20f) * 3f);

        float stretchX;
        float stretchY;
        float saturation;

        // Clear maps distortion k linearly, e.g. k = 0.5 gives stretch 14 by 25 and saturation
        // 0.06; other styles take X stretch from the height and Y stretch from the width of
        // Dimensions2.forStyle, times 1.15, with full saturation.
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

        // Vignette adds 0.045 times smoothProgress over radius 0 to 8 to a base of 0.025.
        float vignette = smoothProgress(0f, 8f, radius) * 0.045f + 0.025f;
        float chroma  = RangesKt.coerceIn(glass.chromatic, 0f, 1f);
        float sheen   = RangesKt.coerceIn(glass.highlight, 0f, 1f);

        return new LiquidMergeLook(blurDrawPx, motionBlurPx, stretchX, stretchY, saturation,
                vignette, chroma, sheen);
    }
}
