/*
 * Models a path of (latitude, longitude) pairs measured by distance along it. The constructor
 * builds cumulative distances, a CubicSplineArea over them and a bearing for each point. pointAt
 * returns a spline-smoothed position and linearPointAt a straight interpolation. bearingAt and
 * headingAt give directions from positions half a unit apart. Distances are clamped to the range 0
 * to totalDistance.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;

public final class GeoPolyline {
    public final boolean closed;
    public final double[] cumulativeDistances;
    public final List points;
    public final float[] bearings;
    public final double totalDistance;
    public final CubicSplineArea spline;

    public GeoPolyline(List points, boolean closed) {
        points.getClass();
        this.points = points;
        this.closed = closed;
        double[] cumulative = new double[points.size()];
        int length = points.size();

        for (int i = 1; i < length; i++) {
            double prev = cumulative[i - 1];
            Pair from = (Pair) this.points.get(i - 1);
            Pair to = (Pair) this.points.get(i);
            double segmentLength = ExceptionUtils.distanceBetween(
                    ((Number) from.getFirst()).doubleValue(),
                    ((Number) from.getSecond()).doubleValue(),
                    ((Number) to.getFirst()).doubleValue(),
                    ((Number) to.getSecond()).doubleValue());
            // cumulative[i] is the distance from the first point to point i, and cumulative[0]
            // stays 0; the binary searches below rely on this array being sorted.
            cumulative[i] = prev + segmentLength;
        }

        this.cumulativeDistances = cumulative;

        Double total = 0.0;
        // An empty list leaves the total at 0.
        if (!points.isEmpty()) {
            total = cumulative[cumulative.length - 1];
        }
        this.totalDistance = total != null ? total.doubleValue() : 0.0;
        // The spline and the totals must be set before bearingAt runs below, because it calls
        // pointAt, which reads them.
        this.spline = new CubicSplineArea(cumulative, this.points);
        float[] heights = new float[this.points.size()];
        // Each point's bearing is blended with lerpAngle against the previous entry, starting from
        // 0 for the first point.
        float firstAngle = bearingAt(0.0);
        heights[0] = AngleUtils.lerpAngle(0.0f, firstAngle);
        int heightsLength = heights.length;
        for (int i = 1; i < heightsLength; i++) {
            float prevAngle = heights[i - 1];
            float nextAngle = bearingAt(cumulative[i]);
            heights[i] = AngleUtils.lerpAngle(prevAngle, nextAngle);
        }

        this.bearings = heights;
    }

    public final Pair pointAt(double distance) {
        double clamped = RangesKt.coerceIn(distance, 0.0, this.totalDistance);
        if (clamped <= 0.0 || this.totalDistance <= 0.0) {
            return (Pair) CollectionsKt.first(this.points);
        }

        if (clamped >= this.totalDistance) {
            return (Pair) CollectionsKt.last(this.points);
        }

        double remaining = this.totalDistance - clamped;
        // The half-width of the smoothing window grows with the distance from each end and levels
        // off toward 28. At 28 from the start and 1000 from the end it is 28·28/39.6·0.9996 ≈
        // 19.8.
        double adjustedClamped = (clamped * 28.0 / Math.hypot(clamped, 28.0)) * remaining / Math.hypot(remaining, 28.0);
        // Windows of 0.001 or less fall back to linear interpolation.
        if (adjustedClamped <= 0.001) {
            return linearPointAt(clamped);
        }
        Ref.DoubleRef v = new Ref.DoubleRef();
        Ref.DoubleRef w = new Ref.DoubleRef();
        CubicSplineArea spline = this.spline;
        double[] xs = spline.xs;
        // The spline is accumulated over the halves of the window before and after the distance.
        // The sums are divided by the half-width and added to the spline's first point, with the
        // second coordinate wrapped.
        CubicSplineArea.accumulateSegment(spline, adjustedClamped, clamped, v, w, 1, 0, xs.length - 1, clamped - adjustedClamped, clamped, true);
        CubicSplineArea.accumulateSegment(spline, adjustedClamped, clamped, v, w, 1, 0, xs.length - 1, clamped, clamped + adjustedClamped, false);
        double k = v.element / adjustedClamped;
        double x = spline.firstX + k;
        double y = ExceptionUtils.wrapDegrees(w.element / adjustedClamped + spline.firstY);

        return new Pair(Double.valueOf(x), Double.valueOf(y));
    }

    public final float headingAt(double distance) {
        double clamped = RangesKt.coerceIn(distance, 0.0, this.totalDistance);
        double[] cumulative = this.cumulativeDistances;
        int searchIndex = Arrays.binarySearch(cumulative, 0, cumulative.length, clamped);
        // A miss returns -(insertion point) - 1, so -searchIndex - 2 is the last point before the
        // distance. With cumulative 0, 10, 25 and distance 12, the search returns -3 and the
        // segment starts at point 1.
        int segmentStart = searchIndex >= 0
                ? searchIndex
                : RangesKt.coerceIn(-searchIndex - 2, 0, CollectionsKt.getLastIndex(this.points));
        float start = this.bearings[segmentStart];
        // The stored bearing is blended with the live bearing at the unclamped distance.
        float end = bearingAt(distance);
        return AngleUtils.lerpAngle(start, end);
    }

    public final float bearingAt(double distance) {
        Pair pair2 = pointAt(distance - 0.5);
        Pair pair22 = pointAt(distance + 0.5);
        // Equal samples, such as those from a single point or a zero-length path, give bearing 0.
        if (Intrinsics.areEqual(pair2, pair22)) {
            return 0.0f;
        }

        double dlng = Math.toRadians(ExceptionUtils.wrapDegrees(((Number) pair22.getSecond()).doubleValue() - ((Number) pair2.getSecond()).doubleValue()));
        double lat1 = Math.toRadians(((Number) pair2.getFirst()).doubleValue());
        double lat2 = Math.toRadians(((Number) pair22.getFirst()).doubleValue());
        double y = Math.sin(dlng) * Math.cos(lat2);
        // This is the standard initial bearing between two latitude/longitude points. atan2 gives
        // -180 to 180 degrees, and adding 360 then taking modulo 360 maps this to 0 to 360, so -90
        // becomes 270.
        double x = (Math.cos(lat1) * Math.sin(lat2)) - (Math.sin(lat1) * Math.cos(lat2) * Math.cos(dlng));
        return ((float) ((Math.toDegrees(Math.atan2(y, x)) + 360.0) % 360.0));
    }

    public final Pair linearPointAt(double distance) {
        // A single point or a zero total length returns the first point.
        if (this.points.size() == 1 || this.totalDistance <= 0.0) {
            return (Pair) CollectionsKt.first(this.points);
        }
        double clamped = RangesKt.coerceIn(distance, 0.0, this.totalDistance);
        double[] cumulative = this.cumulativeDistances;
        int index = Arrays.binarySearch(cumulative, 0, cumulative.length, clamped);
        if (index >= 0) {
            return (Pair) this.points.get(index);
        }
        // With cumulative 0, 10, 25 and distance 20, the search returns -3, giving upper 2, lower
        // 1 and t = (20 − 10) / 15 ≈ 0.67. The span floor of 1e-9 prevents division by zero
        // between duplicate points.
        int upperBound = RangesKt.coerceIn(-index - 1, 1, this.points.size() - 1);
        int lowerBound = upperBound - 1;
        double lower = cumulative[lowerBound];
        double upper = cumulative[upperBound];
        double span = upper - lower;
        double pos = (span < 1.0E-9d ? 1.0E-9d : span);
        double t = (clamped - lower) / pos;
        Pair previous = (Pair) this.points.get(lowerBound);
        Pair next = (Pair) this.points.get(upperBound);

        // Latitude is interpolated directly. Longitude adds a wrapped difference to the previous
        // value and wraps the result again.
        double lat = ((Number) previous.getFirst()).doubleValue() + (t * (((Number) next.getFirst()).doubleValue() - ((Number) previous.getFirst()).doubleValue()));
        double lng = ExceptionUtils.wrapDegrees(((Number) previous.getSecond()).doubleValue()
                + (t * ExceptionUtils.wrapDegrees(((Number) next.getSecond()).doubleValue() - ((Number) previous.getSecond()).doubleValue())));
        return new Pair(lat, lng);
    }

}
