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

    /**
     * Step response of a damped oscillator, rising from 0 at dist 0 toward 1. Non-positive
     * distances return 0.
     */
    public static float glowIntensity(float dist, float power) {
        if (dist <= 0.0f) {
            return 0.0f;
        }
        float freq = (float) Math.sqrt(0.48159998655319214) * power;
        float decay = (float) Math.exp(-0.72f * power * dist);
        double phase = dist * freq;
        float cosVal = (float) Math.cos(phase);
        return 1.0f - (0.72f * power / freq * (float) Math.sin(phase) + cosVal) * decay;
    }
}
