/*
 * Builds one of two forms. From a LayoutSpec, it turns a route of coordinate pairs and a list of
 * stops into one polyline per leg, with anchor points and position offsets. From a Bitmap, it only
 * stores the bitmap and its companions. The layout constructor fills lengths with running
 * distances and uses them to choose, for each leg between consecutive stops, between following
 * flagged path sections and drawing a straight line. It then derives anchors from the legs, and
 * offsets so that positions keep rising from leg to leg. positionAt and boundaryPosition read
 * segments and offsets, so they apply to the layout form; getBitmap casts source and applies to
 * the bitmap form.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.RangesKt;
import kotlin.internal.ProgressionUtilKt;

/**
 * Holds either a bitmap with the inputs it was built from, or a path layout split into
 * segments between stops; the shared fields carry whichever of the two was given.
 */
public final class BitmapPathLayout {
    /**
     * Returned by getError as a Throwable; neither constructor assigns it, so it starts null.
     */
    public volatile Object error;
    public final Object source;
    /**
     * A double[] of running path distances in the layout form; the Bitmap.Config in the bitmap
     * form.
     */
    public final Object lengths;
    /**
     * An ArrayList of GeoPolyline, one per pair of consecutive stops, in the layout form; the
     * pixel array in the bitmap form.
     */
    public final Object segments;
    /**
     * One coordinate pair per stop in the layout form; the onResult function in the bitmap form.
     */
    public final Object anchors;
    /**
     * A float[] of per-leg position offsets in the layout form; the transform function in the
     * bitmap form.
     */
    public final Object offsets;

    public BitmapPathLayout(LayoutSpec layout) {
        // Throws NullPointerException on a null layout before any field is set.
        layout.getClass();
        this.source = layout;
        List path = layout.path;
        double[] cumulative = new double[path.size()];
        int size = path.size();
        // Start index for the offsets loop at the end, which begins at the second leg.
        int i = 1;
        // Running distance along the path up to each point.
        for (int k = 1; k < size; k++) {
            int prev = k - 1;
            // cumulative[0] stays 0, so points spaced 3 and then 4 apart give [0, 3, 7]. Each
            // point's first and second numbers go to distanceBetween in that order.
            cumulative[k] = cumulative[prev] + ExceptionUtils.distanceBetween(((Number) ((Pair) ((LayoutSpec) this.source).path.get(prev)).getFirst()).doubleValue(),
                    ((Number) ((Pair) ((LayoutSpec) this.source).path.get(prev)).getSecond()).doubleValue(),
                    ((Number) ((Pair) ((LayoutSpec) this.source).path.get(k)).getFirst()).doubleValue(),
                    ((Number) ((Pair) ((LayoutSpec) this.source).path.get(k)).getSecond()).doubleValue());
        }
        this.lengths = cumulative;
        // n stops give n - 1 legs; zero or one stop gives no legs, which leaves segments and
        // offsets empty.
        Iterable stopPairs = CollectionsKt.zipWithNext(((LayoutSpec) this.source).pages);
        int capacity = CollectionsKt.collectionSizeOrDefault(stopPairs, 10);
        ArrayList segmentList = new ArrayList<>(capacity);
        int index = 0;
        for (Object element : stopPairs) {
            int next = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Pair pair = (Pair) element;
            FrameRef start = (FrameRef) pair.getFirst();
            FrameRef end = (FrameRef) pair.getSecond();
            LayoutSpec spec = (LayoutSpec) this.source;
            double[] stopDistances = spec.offsets;
            // spec.offsets holds one path distance per stop, so it needs at least as many entries
            // as pages; from and to bound this leg.
            double from = stopDistances[index];
            double to = stopDistances[next];
            // Flag k covers the section from path point k to k + 1, so there may be at most one
            // flag fewer than there are path points.
            IntRange flagIndices = CollectionsKt.getIndices(spec.segmentFlags);
            ArrayList matched = new ArrayList<>();
            Iterator iterator = flagIndices.iterator();
            // Collect flagged path sections lying within this stop interval.
            while (true) {
                IntProgressionIterator indexIterator = (IntProgressionIterator) iterator;
                if (!indexIterator.hasNext()) {
                    break;
                }
                Object candidate = indexIterator.next();
                int intValue = ((Number) candidate).intValue();
                if ((Boolean) ((LayoutSpec) this.source).segmentFlags.get(intValue)) {
                    double[] cumulativeLengths = (double[]) this.lengths;
                    // A section matches when it starts no earlier than from and ends no later than
                    // to, each with 0.01 of slack. With from 10 and to 20, a section from 9.995 to
                    // 15 matches, but one from 9 to 15 does not.
                    if (cumulativeLengths[intValue] >= from - 0.01) {
                        // Moves to the section's end point; candidate still holds the start index,
                        // and that is what gets recorded.
                        intValue++;
                        if (cumulativeLengths[intValue] <= to + 0.01) {
                            matched.add(candidate);
                        }
                    }
                }
            }
            GeoPolyline segment;
            done: {
                straight: {
                    // There are three outcomes. No match draws a straight line. One match, or
                    // matches whose indices each rise by one, follow the path. Any gap, as in [2,
                    // 3, 5], falls back to the straight line.
                    if (!matched.isEmpty()) {
                        List neighbours = CollectionsKt.zipWithNext(matched);
                        // Follow the path only when the matched sections are consecutive.
                        contiguous: {
                            if (!neighbours.isEmpty()) {
                                Iterator pairIterator = neighbours.iterator();
                                Pair indexPair;
                                int startIndex;
                                do {
                                    if (!pairIterator.hasNext()) {
                                        break contiguous;
                                    }
                                    indexPair = (Pair) pairIterator.next();
                                    startIndex = ((Number) indexPair.getFirst()).intValue();
                                } while (((Number) indexPair.getSecond()).intValue() == startIndex + 1);
                                // A non-consecutive pair leaves here and skips the path-following
                                // branch.
                                break straight;
                            }
                        }
                        // Adding 2 to the last index takes in that section's end point, so matches
                        // [2, 3, 4] use points 2 through 5.
                        List subPath = ((LayoutSpec) this.source).path
                                .subList(((Number) CollectionsKt.first(matched)).intValue(), ((Number) CollectionsKt.last(matched)).intValue() + 2);
                        // true is the flag read later as closed, which marks a leg that follows
                        // the path.
                        segment = new GeoPolyline(subPath, true);
                        break done;
                    }
                }
                // Straight two-point leg from this stop's coordinates to the next stop's, marked
                // not closed.
                Pair[] ends = new Pair[2];
                Double startLatitude = start.latitude;
                Double startLongitude = start.longitude;
                ends[0] = new Pair(startLatitude, startLongitude);
                Double endLatitude = end.latitude;
                Double endLongitude = end.longitude;
                ends[1] = new Pair(endLatitude, endLongitude);
                List straightLine = CollectionsKt.listOf(ends);
                segment = new GeoPolyline(straightLine, false);
            }
            segmentList.add(segment);
            index = next;
        }
        this.segments = segmentList;
        // Each stop takes the last point of the previous leg if that leg follows the path,
        // otherwise the first point of the next leg if that one does, otherwise its own
        // coordinates. The first stop has no previous leg, and the last has no next leg.
        IntRange stopIndices = CollectionsKt.getIndices(((LayoutSpec) this.source).pages);
        int stopCount = CollectionsKt.collectionSizeOrDefault(stopIndices, 10);
        ArrayList stopAnchors = new ArrayList<>(stopCount);
        Iterator stopIterator = stopIndices.iterator();
        while (true) {
            IntProgressionIterator indexIterator = (IntProgressionIterator) stopIterator;
            if (!indexIterator.hasNext()) {
                break;
            }
            int stop = indexIterator.nextInt();
            Pair anchor;
            found: {
                if (stop > 0) {
                    ArrayList segs = (ArrayList) this.segments;
                    int before = stop - 1;
                    if (((GeoPolyline) segs.get(before)).closed) {
                        anchor = (Pair) CollectionsKt.last(((GeoPolyline) ((ArrayList) this.segments).get(before)).points);
                        break found;
                    }
                }
                if (stop < ((ArrayList) this.segments).size() && ((GeoPolyline) ((ArrayList) this.segments).get(stop)).closed) {
                    anchor = (Pair) CollectionsKt.first(((GeoPolyline) ((ArrayList) this.segments).get(stop)).points);
                } else {
                    Double latitude = ((FrameRef) ((LayoutSpec) this.source).pages.get(stop)).latitude;
                    Double longitude = ((FrameRef) ((LayoutSpec) this.source).pages.get(stop)).longitude;
                    anchor = new Pair(latitude, longitude);
                }
            }
            stopAnchors.add(anchor);
        }
        ArrayList resolved = new ArrayList<>(stopAnchors);
        int runEnd;
        // Stops joined by zero-length segments share one anchor.
        for (int runStart = 0; runStart < resolved.size(); runStart = runEnd + 1) {
            // Moves runEnd past legs of length at most 0.001, so stops runStart through runEnd are
            // joined by such legs. With leg lengths [5, 0, 0, 7] and runStart 1, runEnd stops at
            // 3, and stops 1 to 3 share one anchor.
            for (runEnd = runStart; runEnd < ((ArrayList) this.segments).size() && ((GeoPolyline) ((ArrayList) this.segments).get(runEnd)).totalDistance <= 0.001; runEnd++) {}
            Pair anchor;
            picked: {
                if (runStart > 0) {
                    ArrayList segs = (ArrayList) this.segments;
                    int before = runStart - 1;
                    if (((GeoPolyline) segs.get(before)).closed) {
                        anchor = (Pair) CollectionsKt.last(((GeoPolyline) ((ArrayList) this.segments).get(before)).points);
                        break picked;
                    }
                }
                // Uses the same preference as the first pass, but checks the leg before the run's
                // first stop and the leg after its last stop.
                anchor = runEnd < ((ArrayList) this.segments).size() && ((GeoPolyline) ((ArrayList) this.segments).get(runEnd)).closed
                        ? (Pair) CollectionsKt.first(((GeoPolyline) ((ArrayList) this.segments).get(runEnd)).points) : (Pair) resolved.get(runStart);
            }
            // Always true here; the inner loop moves runStart forward, and the outer update then
            // sets it to runEnd + 1.
            if (runStart <= runEnd) {
                while (true) {
                    resolved.set(runStart, anchor);
                    if (runStart == runEnd) {
                        break;
                    }
                    runStart++;
                }
            }
        }
        this.anchors = CollectionsKt.toList(resolved);
        // offsets[0] stays 0; each later offset raises a leg's start to where the previous leg
        // ended.
        float[] segmentOffsets = new float[((ArrayList) this.segments).size()];
        int segmentCount = ((ArrayList) this.segments).size();
        // Each segment starts no earlier than where the previous one ended.
        for (; i < segmentCount; i++) {
            ArrayList segs = (ArrayList) this.segments;
            int prev = i - 1;
            float reached = ((GeoPolyline) segs.get(prev)).headingAt(((GeoPolyline) ((ArrayList) this.segments).get(prev)).totalDistance) + segmentOffsets[prev];
            float startPosition = ((GeoPolyline) ((ArrayList) this.segments).get(i)).headingAt(0.0);
            // If the previous leg ends at 90 with offset 0 and this leg starts at 30, the offset
            // is 60; if it starts at 120, the offset is 0.
            segmentOffsets[i] = RangesKt.coerceAtLeast(reached, startPosition) - startPosition;
        }
        this.offsets = segmentOffsets;
    }

    public float positionAt(double distance, int index) {
        // Adds the leg's offset to its headingAt value, so results continue on from the previous
        // leg.
        return ((GeoPolyline) ((ArrayList) segments).get(index)).headingAt(distance) + ((float[]) offsets)[index];
    }

    /** Position at the boundary before {@code index}, skipping zero-length segments. */
    public float boundaryPosition(int index) {
        ArrayList segments = (ArrayList) this.segments;
        int previous = index - 1;
        // Counts down from index - 1 to 0; for index 0 the range is empty.
        int last = ProgressionUtilKt.getProgressionLastElement(previous, 0, -1);
        IntProgressionIterator backwards = new IntProgressionIterator(previous, last, -1);
        Object found;
        Object candidate;
        do {
            boolean hasNext = backwards.hasNext();
            found = null;
            if (!hasNext) {
                candidate = null;
                break;
            }
            candidate = backwards.next();
        } while (!(((GeoPolyline) segments.get(((Number) candidate).intValue())).totalDistance > 0.001));
        Integer integer = (Integer) candidate;
        if (integer != null) {
            int intValue = integer;
            // Uses the end of that leg: for index 3, with legs 2 and 1 of zero length, this
            // returns the end position of leg 0.
            return positionAt(((GeoPolyline) segments.get(integer)).totalDistance, intValue);
        }
        // With no earlier leg that has length, the first later leg from index onward supplies its
        // start position.
        Iterator iterator = RangesKt.until(index, segments.size()).iterator();
        while (true) {
            IntProgressionIterator forward = (IntProgressionIterator) iterator;
            if (!forward.hasNext()) {
                break;
            }
            Object next = forward.next();
            if (((GeoPolyline) segments.get(((Number) next).intValue())).totalDistance > 0.001) {
                found = next;
                break;
            }
        }
        Number number = (Integer) found;
        if (number != null) {
            return positionAt(0.0, number.intValue());
        }
        // Reached when no leg is longer than 0.001, including when there are no legs at all.
        return 0.0F;
    }

    public BitmapPainterNode createPainter(long constraints, float alpha, int filterQuality) {
        return new BitmapPainterNode(this, alpha, filterQuality);
    }

    public Throwable getError() {
        return (Throwable) error;
    }

    public Bitmap getBitmap() {
        return (Bitmap) source;
    }

    public BitmapPathLayout(Bitmap bitmap, Bitmap.Config config, int[] pixels, Function1 onResult, Function2 transform) {
        // Throws NullPointerException on a null bitmap; the other inputs are stored as given in
        // the shared fields.
        bitmap.getClass();
        this.source = bitmap;
        this.lengths = config;
        this.segments = pixels;
        this.anchors = onResult;
        this.offsets = transform;
    }
}
