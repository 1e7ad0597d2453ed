/*
 * Seek map built from parallel arrays of byte positions and times in milliseconds, mapping between
 * them by linear interpolation between the nearest reference pairs. getTimeUs interpolates a
 * position to a time, and getSeekPoints clamps a time to the duration and interpolates back to a
 * position, returning that single point as both seek points.
 */
package unnamed;

import android.util.Pair;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;
import androidx.media3.common.util.Util;

public final class InterpolatingSeekMap implements Seeker {
    /**
     * Both arrays are searched with a binary search, so each must be ascending, and they pair up
     * index by index.
     */
    public final long[] positions;
    public final long[] timesMs;
    public final long durationUs;

    public InterpolatingSeekMap(long durationUs, long[] positions, long[] timesMs) {
        this.positions = positions;
        this.timesMs = timesMs;
        // an unset duration is taken from the last reference time
        this.durationUs = durationUs == -9223372036854775807L ? Util.msToUs(timesMs[timesMs.length - 1]) : durationUs;
    }

    // Linearly interpolates the y value at x between the closest reference points.
    public static Pair interpolate(long x, long[] xReference, long[] yReference) {
        // Finds the last index whose value is at most x, or 0 when x is below the first; for x
        // references {0,100,200} and y references {0,1000,3000}, x=150 gives index 1, proportion
        // 0.5 and y 2000.
        int index = Util.binarySearchFloor(xReference, x, true, true);
        long xBefore = xReference[index];
        long yBefore = yReference[index];
        int nextIndex = index + 1;
        // Past the last reference, the last pair is returned with its own x rather than the
        // requested one.
        if (nextIndex == xReference.length) {
            return Pair.create(xBefore, yBefore);
        }
        long xAfter = xReference[nextIndex];
        // Equal neighbouring x values give proportion 0 instead of dividing by zero.
        double proportion = xAfter == xBefore ? 0.0d : ((double) x - xBefore) / (xAfter - xBefore);
        long y = ((long) (proportion * (yReference[nextIndex] - yBefore))) + yBefore;
        return Pair.create(x, y);
    }

    @Override
    public long getDataEndPosition() {
        return -1L;
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public long getTimeUs(long position) {
        return Util.msToUs((Long) interpolate(position, this.positions, this.timesMs).second);
    }

    @Override
    public SeekMap.SeekPoints getSeekPoints(long timeUs) {
        Pair timeMsToPositionPair = interpolate(Util.usToMs(Util.constrainValue(timeUs, 0L, this.durationUs)), this.timesMs, this.positions);
        // The seek time is the x that interpolate returned, which can differ from the request, for
        // example when the time lies past the last reference point.
        long seekTimeUs = Util.msToUs((Long) timeMsToPositionPair.first);
        long position = (Long) timeMsToPositionPair.second;
        SeekPoint seekPoint = new SeekPoint(seekTimeUs, position);
        return new SeekMap.SeekPoints(seekPoint, seekPoint);
    }

    @Override
    public int getAverageBitrate() {
        return -2147483647;
    }

    @Override
    public long getDurationUs() {
        return this.durationUs;
    }
}
