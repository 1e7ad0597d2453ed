/*
 * Stateless math helpers for animated layout: an underdamped easing curve, a split of a duration
 * into timing phases, and the points of a quarter superellipse arc placed around an anchor. The
 * three static fields are fixed constant values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;
import kotlin.ranges.ClosedFloatingPointRange;

public abstract class CameraLayoutUtils {
    public static final List defaultItems = CollectionsKt.listOf(MenuSection.Params);
    public static final ClosedFloatingPointRange<Float> scaleRange = RangesKt.rangeTo(0.8f, 1.3f);
    public static final ClosedFloatingPointRange<Float> ratioRange = RangesKt.rangeTo(0.85f, 1.25f);

    public static float glowIntensity(float dist, float power) {
        // Non-positive distances return exactly 0, the curve's starting value.
        if (dist <= 0.0f) {
            return 0.0f;
        }
        // 0.48159998655319214 equals 1 minus 0.72 squared, so freq is the damped frequency for
        // damping ratio 0.72 and natural frequency power, and the result rises from 0 toward 1
        // with a small overshoot as dist grows.
        float freq = (float) Math.sqrt(0.48159998655319214) * power;
        float decay = (float) Math.exp(-0.72f * power * dist);
        double phase = dist * freq;
        float cosVal = (float) Math.cos(phase);
        return 1.0f - (0.72f * power / freq * (float) Math.sin(phase) + cosVal) * decay;
    }

    public static final TimingSpec timingFor(long duration) {
        long total = 1L;
        if (duration >= 1L) {
            total = duration;
        }
        // A duration below 1 counts as 1; for example 1000 gives lead 100 and body 600, 5000 gives
        // lead 300 and body 4400 clamped to 3400, and 0 gives lead 0 and body 1.
        long lead = Math.min(300L, total / 10L);
        long body = RangesKt.coerceIn(total - lead - 300L, 1L, 3400L);
        return new TimingSpec(1L, 1L, lead, body);
    }

    public static final ArrayList ringPoints(float radius, float exponent, android.graphics.PointF chatItem, float offsetX, float offsetY, float scaleX, float scaleY, boolean reversed) {
        // IntRange is inclusive, so indices 0 to 10 give 11 points spanning angles 0 to pi/2 in
        // steps of pi/20.
        IntProgression until = new kotlin.ranges.IntRange(0, 10);
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(until, 10));
        Iterator iterator = until.iterator();
        while (true) {
            IntIterator intIterator = (IntIterator) iterator;
            if (!intIterator.hasNext()) {
                return arrayList;
            }
            int intValue = intIterator.nextInt();
            if (reversed) {
                intValue = 10 - intValue;
            }
            double angle = (float) (intValue * 1.5707963267948966 / 10.0);
            float cos = (float) Math.cos(angle);
            float sinClamped = 0.0f;
            // At index 10 the float angle lies just past pi/2, so cos is a tiny negative; clamping
            // to 0 matters because pow of a negative base with a fractional power is NaN.
            if (cos < 0.0f) {
                cos = 0.0f;
            }
            float sin = (float) Math.sin(angle);
            if (!(sin < 0.0f)) {
                sinClamped = sin;
            }
            // Exponent 2 gives power 1, a plain circle arc, so index 5 yields x and y of about
            // 0.707 times radius; larger exponents push points toward the square corner.
            double power = 2.0 / exponent;
            float x = (float) Math.pow(cos, power) * radius;
            float y = (float) Math.pow(sinClamped, power) * radius;
            Float pointX = (x + offsetX) * scaleX + chatItem.x;
            Float pointY = (y + offsetY) * scaleY + chatItem.y;
            arrayList.add(new Pair(pointX, pointY));
        }
    }
}
