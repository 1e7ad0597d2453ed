/*
 * Builds a timeline over the pages of a LayoutSpec: each page gets arrival and departure times,
 * with travel time before it scaled by the length of the preceding leg. The run is then sampled
 * 120 times per unit into a smoothed array. One of three CurveParams sets is picked by speed, and
 * headroom from maxZoom widens the offsets and travel times. newWithDefaults builds a frame
 * carrying totalHeight.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class DecayCurve {
    public final LayoutSpec spec;
    public final CurveParams params;
    public final double headroom;
    public final float startOffset;
    public final float endOffset;
    public final BitmapPathLayout wave;
    public final ArrayList weights;
    public final float gap;
    public final float trailing;
    public final List segments;
    public final float totalHeight;
    public final int samplesPerUnit;
    public final float[] samples;

    public DecayCurve(LayoutSpec spec, float speed, ArrayList timestamps) {
        spec.getClass();
        this.spec = spec;
        Float safeSpeed = speed;
        // NaN and both infinities fail this test, so a non-finite speed falls back to 30, which
        // selects the middle parameter set.
        if (!(Math.abs(speed) <= Float.MAX_VALUE)) {
            safeSpeed = null;
        }
        float finalSpeed;
        if (safeSpeed != null) {
            finalSpeed = safeSpeed;
        } else {
            finalSpeed = 30.0f;
        }
        this.params = finalSpeed <= 22.5f ? new CurveParams(2.6f, 0.4f, 0.3f, 1.6f, 0.8f, 1.2f, 8.0f)
                : finalSpeed <= 45.0f ? new CurveParams(3.6f, 0.45f, 0.3f, 2.2f, 1.1f, 2.0f, 10.0f)
                : new CurveParams(4.4f, 0.5f, 0.35f, 2.8f, 1.4f, 2.6f, 12.0f);
        // Clamped to 0..20, e.g. maxZoom 15 gives headroom 5 and ref 1.1, while maxZoom 25 gives 0
        // so the params alone set the offsets.
        this.headroom = RangesKt.coerceIn(20.0 - spec.maxZoom, 0.0, 20.0);
        float ref = (float) (this.headroom * 0.22);
        this.startOffset = Math.max(this.params.lead, ref);
        this.endOffset = Math.max(this.params.tail, ref);
        this.wave = new BitmapPathLayout(spec);
        ArrayList segmentList = (ArrayList) this.wave.segments;
        ArrayList w = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(segmentList, 10));
        int segmentCount = segmentList.size();
        int index = 0;
        while (true) {
            double v2 = 0.0;
            if (index >= segmentCount) {
                break;
            }
            Object intervalBf = segmentList.get(index);
            index++;
            double totalDistance = ((GeoPolyline) intervalBf).totalDistance;
            // Legs of 0.001 or less weigh 0, so the next page gets no travel time added before it.
            if (totalDistance > 0.001) {
                v2 = totalDistance;
            }
            w.add(Double.valueOf(v2));
        }
        this.weights = w;
        CurveParams p = this.params;
        this.gap = p.gap;
        this.trailing = p.trailing;
        List cursor = CollectionsKt.createListBuilder();
        double distanceCur = this.startOffset;
        int allPoints = this.spec.pages.size();
        for (int segmentIndex = 0; segmentIndex < allPoints; segmentIndex++) {
            if (segmentIndex > 0) {
                int previous = segmentIndex - 1;
                // Travel time takes the larger of two saturating curves, e.g. leg 800 with
                // minPause 1 and maxPause 2 gives 1.5, while headroom 0 gives 0.5·800/2800 ≈ 0.14,
                // so 1.5 is added.
                if (((Number) this.weights.get(previous)).doubleValue() > 0.0) {
                    double distance = ((Number) this.weights.get(previous)).doubleValue();
                    CurveParams w41v = this.params;
                    float f3 = w41v.minPause;
                    // Pause before the next stop grows with the distance travelled.
                    distanceCur += Math.max((w41v.maxPause - f3) * distance / (800.0 + distance) + f3,
                            (this.headroom * 0.5 + 0.5) * distance / (distance + 2000.0));
                }
            }
            float arrivalSecond = (float) distanceCur;
            float t2 = arrivalSecond + this.gap;
            distanceCur += (double) this.params.dwell;
            float departureSecond = (float) distanceCur;
            float t3 = departureSecond - t2 - this.trailing;
            // Visit duration in ms excludes gap and trailing and is floored at 0, e.g. dwell 10,
            // gap 0.3 and trailing 2.2 give 7500 ms.
            long duration = (long) ((t3 < 0.0f ? 0.0f : t3) * 1000.0f);
            // Pages without a timestamp use 0, and any timestamp is clamped into 0..duration.
            long dm = RangesKt.coerceIn(((Number) (segmentIndex >= 0 && segmentIndex < timestamps.size()
                    ? timestamps.get(segmentIndex) : Long.valueOf(0L))).longValue(), 0L, duration);
            cursor.add(new FootprintVisit(arrivalSecond, departureSecond, t2, segmentIndex, dm));
        }
        this.segments = CollectionsKt.build(cursor);
        // CollectionsKt.last throws NoSuchElementException when the spec has no pages.
        this.totalHeight = ((FootprintVisit) CollectionsKt.last(this.segments)).departureSeconds + this.endOffset;
        this.samplesPerUnit = 120;
        // One sample per 1/120 unit plus the start sample, e.g. totalHeight 10 gives 1201 samples.
        int size = (int) (float) Math.ceil(this.totalHeight * 120.0f) + 1;
        float[] buf = new float[size];
        float current = buf[0] = this.wave.boundaryPosition(0);
        float smoothing = 1.0f - (float) Math.exp(-0.02500000037252903);
        int segmentIndex = 1;
        for (int pIndex = 1; pIndex < size; pIndex++) {
            float t5 = (float) pIndex / this.samplesPerUnit;
            // segmentIndex only moves forward because sample time only grows, so the scan over
            // visits stays linear overall.
            for (; segmentIndex < this.segments.size()
                    && t5 >= ((FootprintVisit) this.segments.get(segmentIndex)).arrivalSeconds; segmentIndex++) {}
            // Samples after the last arrival, or during a dwell before the previous departure,
            // keep the current value.
            if (segmentIndex < this.segments.size()) {
                int previous = segmentIndex - 1;
                if (t5 >= ((FootprintVisit) this.segments.get(previous)).departureSeconds) {
                    float dep = ((FootprintVisit) this.segments.get(previous)).departureSeconds;
                    float segt = ((FootprintVisit) this.segments.get(segmentIndex)).arrivalSeconds - dep;
                    GeoPolyline polyline = (GeoPolyline) ((ArrayList) this.wave.segments).get(previous);
                    float tl = t5 - dep;
                    double mm = polyline.totalDistance;
                    float x0 = Easing.computeEasedProgress(tl / segt, segt, mm);
                    float target = Easing.lerpAngle(current, this.wave.positionAt(x0 * mm, previous));
                    // step is eased progress gained over one sample, floored at 0; mm·step·120,
                    // shifted by 0.5 and divided by 1.5, feeds quinticEase to scale the smoothing.
                    float step = x0 - Easing.computeEasedProgress((tl - 1.0f / this.samplesPerUnit) / segt, segt, mm);
                    if (step < 0.0f) {
                        step = 0.0f;
                    }
                    current = (target - current) * smoothing
                            * Easing.quinticEase((float) ((mm * step * this.samplesPerUnit - 0.5) / 1.5)) + current;
                }
            }
            buf[pIndex] = current;
        }
        this.samples = buf;
    }

    public static FootprintImmersiveFrame newWithDefaults(float f, DecayCurve decayCurve, StopType stopType, int s, float f2, float f3, float f4, float f5, Float mv, float f6, float f7, float f8, int i) {
        // Default-argument mask: bits 32 to 2048 reset f3 to 1 and f4 to f8 to 0, and bit 256
        // passes null for mv; e.g. i = 288 sets f3 = 1 and null.
        if ((i & 32) != 0) {
            f3 = 1.0f;
        }
        if ((i & 64) != 0) {
            f4 = 0.0f;
        }
        if ((i & 128) != 0) {
            f5 = 0.0f;
        }
        Float valueOf = null;
        if ((i & 256) == 0) {
            valueOf = mv;
        }
        if ((i & 512) != 0) {
            f6 = 0.0f;
        }
        if ((i & 1024) != 0) {
            f7 = 0.0f;
        }
        if ((i & 2048) != 0) {
            f8 = 0.0f;
        }
        return new FootprintImmersiveFrame(stopType, s, f2, f3, valueOf, f6, f5, f4, null, f8, f, decayCurve.totalHeight, f7);
    }

    public final float normalizedPosition(int i) {
        LayoutSpec spec = this.spec;
        double totalHeight = spec.totalSpan;
        if (totalHeight > 0.0) {
            // Offset as a fraction of the span, e.g. 50 of 200 gives 0.25; without a positive span
            // pages are spaced evenly, index 2 of 5 giving 0.5.
            return (float) (spec.offsets[i] / totalHeight);
        }
        return (float) i / (spec.pages.size() - 1);
    }
}
