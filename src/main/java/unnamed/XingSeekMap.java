/*
 * Converts between byte positions and playback times with a 100-entry table. Entry i is the byte
 * position, on a 0–256 scale of dataSize, where i percent of durationUs begins. Without a table
 * the stream is not seekable: every time reads as 0 and every seek lands just after the header.
 * Both directions interpolate linearly between neighbouring entries, with 256 standing after index
 * 99.
 */
package unnamed;

import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;
import androidx.media3.common.util.Util;
import java.math.RoundingMode;

public final class XingSeekMap implements Seeker {
    public final long dataStart;

    public final int headerSize;

    public final long durationUs;

    public final int bitrate;

    public final long dataSize;

    public final long[] seekTable;

    public final long endPosition;

    public XingSeekMap(long dataStart, int headerSize, long durationUs, long dataSize, long[] seekTable) {
        this.dataStart = dataStart;
        this.headerSize = headerSize;
        this.durationUs = durationUs;
        // Bits per second: (dataSize − headerSize) bytes × 8,000,000 / durationUs, rounded half
        // up; e.g. 1,000,000 bytes over 10,000,000 µs gives 800,000.
        int scaleLongRatio = (int) Util.scaleLargeValue(dataSize - headerSize, 8000000L, durationUs, RoundingMode.HALF_UP);
        this.bitrate = scaleLongRatio;
        this.dataSize = dataSize;
        this.seekTable = seekTable;
        // A dataSize of -1 means unknown, so the end position is -1 as well.
        this.endPosition = dataSize != -1 ? dataStart + dataSize : -1L;
    }

    @Override
    public final long getDataEndPosition() {
        return this.endPosition;
    }

    @Override
    public final boolean isSeekable() {
        return this.seekTable != null;
    }

    @Override
    public final long getTimeUs(long position) {
        long linearlyInterpolatedTimeUs;
        long relativePosition = position - this.dataStart;
        // Positions inside the header, and any position when there is no table, map to time 0.
        if (isSeekable() && relativePosition > this.headerSize) {
            double scaledPosition = (relativePosition * 256.0) / this.dataSize;
            // binarySearchFloor picks the last entry not above the scaled position. E.g. with
            // durationUs 10,000,000, entry 25 at index 10, 28 at index 11 and a scaled position of
            // 26.5, the fraction is 0.5. That lands halfway between 1,000,000 and 1,100,000,
            // giving 1,050,000 µs.
            int prevSeekPointIndex = Util.binarySearchFloor(this.seekTable, (long) scaledPosition, true, true);
            long prevLowerBound = this.seekTable[prevSeekPointIndex];
            double fraction = 0.0;
            int nextSeekPointIndex = prevSeekPointIndex + 1;
            long prevSeekTimeUs = (this.durationUs * prevSeekPointIndex) / 100;
            long nextSeekTimeUs = (this.durationUs * nextSeekPointIndex) / 100;
            long nextLowerBound = prevSeekPointIndex == 99 ? 256L : this.seekTable[nextSeekPointIndex];
            // Equal neighbours would divide by zero, so the fraction stays 0.
            if (prevLowerBound != nextLowerBound) {
                fraction = (scaledPosition - prevLowerBound) / (nextLowerBound - prevLowerBound);
            }
            linearlyInterpolatedTimeUs = prevSeekTimeUs + Math.round(fraction * (nextSeekTimeUs - prevSeekTimeUs));
        } else {
            linearlyInterpolatedTimeUs = 0L;
        }
        return linearlyInterpolatedTimeUs;
    }

    @Override
    public final SeekMap.SeekPoints getSeekPoints(long timeUs) {
        if (!isSeekable()) {
            SeekPoint seekPoint = new SeekPoint(0L, this.dataStart + this.headerSize);
            return new SeekMap.SeekPoints(seekPoint, seekPoint);
        }
        long clampedTimeUs = Util.constrainValue(timeUs, 0L, this.durationUs);
        double percent = clampedTimeUs * 100.0 / this.durationUs;
        double offset = 0.0d;
        if (percent <= 0.0) {
            offset = 0.0d;
        } else if (percent >= 100.0) {
            offset = 256.0d;
        } else {
            int prevTableIndex = (int) percent;
            double prevPointOffset = this.seekTable[prevTableIndex];
            double nextPointOffset = prevTableIndex == 99 ? 256.0 : this.seekTable[prevTableIndex + 1];
            offset = (nextPointOffset - prevPointOffset) * (percent - prevTableIndex) + prevPointOffset;
        }
        // Clamped to headerSize..dataSize−1, so a seek never lands in the header or past the data.
        // E.g. percent 25.5 between entries 60 and 64 gives 62, i.e. 62/256 of dataSize.
        long positionOffset = Util.constrainValue(Math.round((offset / 256.0) * this.dataSize), this.headerSize, this.dataSize - 1);
        SeekPoint seekPoint2 = new SeekPoint(clampedTimeUs, this.dataStart + positionOffset);
        return new SeekMap.SeekPoints(seekPoint2, seekPoint2);
    }

    @Override
    public final int getAverageBitrate() {
        return this.bitrate;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }
}
