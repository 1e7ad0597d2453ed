/*
 * Seek map that turns a seek time into a byte offset. The time is first mapped through the
 * LongTransform table, then SeekMath.calculatePosition places the result between dataStart and
 * dataEnd using the minimum and maximum bitrate bounds. It always reports itself as seekable. It
 * returns the same point as both seek candidates, so a seek lands on the computed offset rather
 * than choosing between two known points.
 */
package unnamed;

import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;

public final class ConstantBitrateSeekMap implements SeekMap {
    public final long dataEnd;
    public final long dataStart;
    public final long durationUs;
    public final long maxBitrate;
    public final long minBitrate;
    public final LongTransform table;

    public ConstantBitrateSeekMap(LongTransform table, long durationUs, long dataStart, long dataEnd, long minBitrate, long maxBitrate) {
        this.table = table;
        this.durationUs = durationUs;
        this.dataStart = dataStart;
        this.dataEnd = dataEnd;
        this.minBitrate = minBitrate;
        this.maxBitrate = maxBitrate;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final SeekMap.SeekPoints getSeekPoints(long timeUs) {
        long position = this.table.transform(timeUs);
        long minBitrate = this.minBitrate;
        long maxBitrate = this.maxBitrate;
        long bytePosition = SeekMath.calculatePosition(position, 0L, this.dataStart, this.dataEnd, minBitrate, maxBitrate);
        SeekPoint seekPosition = new SeekPoint(timeUs, bytePosition);
        return new SeekMap.SeekPoints(seekPosition, seekPosition);
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }
}
