/*
 * Maps playback times to byte positions for seeking, using two equal-length arrays of byte
 * positions and microsecond times. The constructor copies both arrays into growable lists.
 * getSeekPoints binary-searches the time list for the entry at or before the requested time, then
 * returns that entry alone or paired with the next one. The search needs the times in ascending
 * order. With no entries the map reports itself unseekable and every seek resolves to the start.
 */
package unnamed;

import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;
import androidx.media3.common.util.LongArray;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;

/* Seek map built from parallel lists of byte positions and times. */
public final class ChunkIndexSeekMap implements SeekMap {
    public final LongArray positions;
    public final LongArray timesUs;
    public long durationUs;

    public ChunkIndexSeekMap(long durationUs, long[] positions, long[] timesUs) {
        // Both arrays must have the same length, otherwise checkArgument throws
        // IllegalArgumentException before anything is copied.
        Assertions.checkArgument(positions.length == timesUs.length);
        int itemCount = timesUs.length;
        // Example: times {2000000, 4000000} with positions {800, 1600} become times {0, 2000000,
        // 4000000} and positions {0, 800, 1600}.
        if (itemCount > 0 && timesUs[0] > 0L) {
            // Prepend a zero entry so that times before the first listed one can be sought.
            this.positions = new LongArray(itemCount + 1);
            this.timesUs = new LongArray(itemCount + 1);
            this.positions.add(0L);
            this.timesUs.add(0L);
        } else {
            this.positions = new LongArray(itemCount);
            this.timesUs = new LongArray(itemCount);
        }
        this.positions.addAll(positions);
        this.timesUs.addAll(timesUs);

        this.durationUs = durationUs;
    }

    @Override
    public final boolean isSeekable() {
        return timesUs.size() > 0;
    }

    @Override
    public final SeekMap.SeekPoints getSeekPoints(long timeUs) {
        if (timesUs.size() == 0) {
            SeekPoint seekPoint = SeekPoint.START;

            return new SeekMap.SeekPoints(seekPoint, seekPoint);
        }

        // With both flags true this returns the index of the last time not above timeUs, or 0 when
        // timeUs is below every entry. For times {0, 5000000, 10000000} and timeUs 7000000 it
        // gives index 1.
        int floorIndex = Util.binarySearchFloor(timesUs, timeUs, true, true);
        final long floorTimeUs = timesUs.get(floorIndex);
        final SeekPoint seekPoint = new SeekPoint(floorTimeUs, positions.get(floorIndex));

        // An exact hit, or a floor at the last entry, has no later point to bracket with.
        if (floorTimeUs == timeUs || floorIndex == timesUs.size() - 1) {
            return new SeekMap.SeekPoints(seekPoint, seekPoint);
        } else {
            // Continuing the example, this returns 5000000 as the seek point and 10000000 as the
            // limit.
            SeekPoint limitingSeekPoint = new SeekPoint(timesUs.get(floorIndex + 1), positions.get(floorIndex + 1));

            return new SeekMap.SeekPoints(seekPoint, limitingSeekPoint);
        }
    }

    @Override
    public final long getDurationUs() {
        return durationUs;
    }
}
