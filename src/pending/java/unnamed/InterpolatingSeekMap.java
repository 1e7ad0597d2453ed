package unnamed;

import android.util.Pair;

/**
 * Seek map that interpolates between matching arrays of byte positions and millisecond times.
 */
public final class InterpolatingSeekMap implements Seeker {
    public final long[] positions;
    public final long[] timesMs;
    public final long durationUs;

    public InterpolatingSeekMap(long durationUs, long[] positions, long[] timesMs) {
        this.positions = positions;
        this.timesMs = timesMs;
        // an unset duration is taken from the last reference time
        this.durationUs = durationUs == -9223372036854775807L ? MediaUtil.msToUs(timesMs[timesMs.length - 1]) : durationUs;
    }

    // Linearly interpolates the y value at x between the closest reference points.
    public static Pair interpolate(long x, long[] xReference, long[] yReference) {
        // Picks the last index at or below x. Past the final point the last point is returned as
        // is, not extrapolated.
        int index = MediaUtil.binarySearchFloor(xReference, x, true);
        long xBefore = xReference[index];
        long yBefore = yReference[index];
        int nextIndex = index + 1;
        if (nextIndex == xReference.length) {
            return Pair.create(xBefore, yBefore);
        }
        long xAfter = xReference[nextIndex];
        // Equal x values give proportion 0, so there is no division by zero. Example: x=15 between
        // (10,100) and (20,200) gives 150.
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
        return MediaUtil.msToUs((Long) interpolate(position, this.positions, this.timesMs).second);
    }

    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        // The time is clamped to [0, durationUs] first, so the lookup stays inside the table.
        Pair timeMsToPositionPair = interpolate(MediaUtil.usToMs(MediaUtil.clamp(timeUs, 0L, this.durationUs)), this.timesMs, this.positions);
        long seekTimeUs = MediaUtil.msToUs((Long) timeMsToPositionPair.first);
        long position = (Long) timeMsToPositionPair.second;
        SeekPoint seekPoint = new SeekPoint(seekTimeUs, position);
        // Start and end are the same point, since only one exact position is computed.
        return new SeekPoints(seekPoint, seekPoint);
    }

    @Override
    public int getAverageBitrate() {
        // Integer.MIN_VALUE + 1, which stands for an unknown bitrate.
        return -2147483647;
    }

    @Override
    public long getDurationUs() {
        return this.durationUs;
    }
}
