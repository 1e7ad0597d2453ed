/*
 * Implements a Media3 seek map over several segments, each carrying a SegmentIndex with parallel
 * times and offsets arrays. getSeekPoints finds, in the segment at periodIndex, the entry at or
 * before the requested time and, when that falls short, the entry after it. It then lowers each
 * byte offset to the smallest offset any other segment has for the same time. The map always
 * reports itself seekable.
 */
package unnamed;

import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;

public final class SegmentedSeekMap implements SeekMap {
    public final long durationUs;
    public final Segment[] segments;
    public final int periodIndex;

    public SegmentedSeekMap(long durationUs, Segment[] segments, int periodIndex) {
        this.durationUs = durationUs;
        this.segments = segments;
        this.periodIndex = periodIndex;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final SeekMap.SeekPoints getSeekPoints(long timeUs) {
        Segment[] segments = this.segments;
        // With no segments, both seek points are START.
        if (segments.length == 0) {
            SeekPoint seekPoint = SeekPoint.START;
            return new SeekMap.SeekPoints(seekPoint, seekPoint);
        }
        int periodIndex = this.periodIndex;
        // -9223372036854775807L marks a missing second seek point.
        long secondTimeUs = -9223372036854775807L;
        long secondOffset = -1;
        long firstTimeUs = timeUs;
        // firstOffset starts at Long.MAX_VALUE, so the first Math.min adopts another segment's
        // offset. When periodIndex is -1 and no segment matches, it stays at that value.
        long firstOffset = Long.MAX_VALUE;
        if (periodIndex != -1) {
            SegmentIndex segmentIndex = segments[periodIndex].timeline;
            // floorIndex gives the last entry at or before timeUs. If timeUs precedes every entry,
            // the search falls back to ceilingIndex, the first entry at or after it.
            int index = segmentIndex.floorIndex(timeUs);
            if (index == -1) {
                index = segmentIndex.ceilingIndex(timeUs);
            }
            long[] offsets = segmentIndex.offsets;
            long[] times = segmentIndex.times;
            // Neither lookup matched, as with an empty timeline, so both points are START.
            if (index == -1) {
                SeekPoint startPoint = SeekPoint.START;
                return new SeekMap.SeekPoints(startPoint, startPoint);
            }
            firstTimeUs = times[index];
            firstOffset = offsets[index];
            // Example with times {0, 2000000, 4000000} and timeUs 3000000: the floor is index 1 at
            // 2000000, which is before the target and not the last entry. So index 2 at 4000000
            // becomes the second point. An exact hit, or a floor at the last entry, leaves a
            // single point.
            if (firstTimeUs < timeUs && index < segmentIndex.size - 1) {
                int nextIndex = segmentIndex.ceilingIndex(timeUs);
                if (nextIndex != -1 && nextIndex != index) {
                    long nextTimeUs = times[nextIndex];
                    secondOffset = offsets[nextIndex];
                    secondTimeUs = nextTimeUs;
                }
            }
        }
        // The other segments may pull the byte offsets further back.
        int i = 0;
        while (true) {
            Segment[] allSegments = this.segments;
            if (i >= allSegments.length) {
                break;
            }
            // Other segments are looked up at the chosen seek times, not at the requested time.
            // Their offsets only ever lower the result.
            if (i != periodIndex) {
                SegmentIndex otherIndex = allSegments[i].timeline;
                long[] otherOffsets = otherIndex.offsets;
                int firstMatch = otherIndex.floorIndex(firstTimeUs);
                if (firstMatch == -1) {
                    firstMatch = otherIndex.ceilingIndex(firstTimeUs);
                }
                if (firstMatch != -1) {
                    firstOffset = Math.min(otherOffsets[firstMatch], firstOffset);
                }
                if (secondTimeUs != -9223372036854775807L) {
                    int secondMatch = otherIndex.floorIndex(secondTimeUs);
                    if (secondMatch == -1) {
                        secondMatch = otherIndex.ceilingIndex(secondTimeUs);
                    }
                    if (secondMatch != -1) {
                        secondOffset = Math.min(otherOffsets[secondMatch], secondOffset);
                    }
                }
            }
            i++;
        }
        SeekPoint firstPoint = new SeekPoint(firstTimeUs, firstOffset);
        // Without a second time, the first point is returned twice, which is how SeekPoints
        // represents a single point.
        if (secondTimeUs != -9223372036854775807L) {
            return new SeekMap.SeekPoints(firstPoint, new SeekPoint(secondTimeUs, secondOffset));
        }
        return new SeekMap.SeekPoints(firstPoint, firstPoint);
    }
}
