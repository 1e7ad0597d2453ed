/*
 * Seek map for a stream of equal-sized audio frames, where every frame is blockSize bytes long and
 * holds samplesPerFrame samples. Times map to frame indices by sample rate, and frame indices map
 * to byte offsets from firstFramePosition.
 */
package unnamed;

import java.math.RoundingMode;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;

public final class ConstantBitrateSeekMap2 implements SeekMap {
    public final AudioFrameFormat format;
    public final int samplesPerFrame;
    public final long firstFramePosition;
    public final long frameCount;
    public final long durationUs;

    public ConstantBitrateSeekMap2(AudioFrameFormat format, int samplesPerFrame, long firstFramePosition, long streamEnd) {
        this.format = format;
        this.samplesPerFrame = samplesPerFrame;
        this.firstFramePosition = firstFramePosition;
        // Trailing bytes that do not fill a whole block are dropped by the integer division.
        long frameCount = (streamEnd - firstFramePosition) / format.blockSize;
        this.frameCount = frameCount;
        this.durationUs = framesToUs(frameCount);
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final SeekMap.SeekPoints getSeekPoints(long j) {
        AudioFrameFormat format = this.format;
        // Example: 48000 Hz, 1152 samples per frame and j of 1,000,000 µs give frame 41 (41.67
        // truncated), which starts at 984,000 µs and byte base + 41 × blockSize.
        long framesToUs = format.sampleRate * j / (this.samplesPerFrame * 1000000L);
        long clamped = Util.constrainValue(framesToUs, 0L, this.frameCount - 1);
        int frameBytes = format.blockSize;
        long base = this.firstFramePosition;
        long startTimeUs = framesToUs(clamped);
        SeekPoint startCue = new SeekPoint(startTimeUs, base + clamped * frameBytes);
        // When the chosen frame starts before j and is not the last one, the following frame is
        // returned as the second bracket point. In the example, that is frame 42 at 1,008,000 µs.
        if (startTimeUs < j && clamped != this.frameCount - 1) {
            long secondFrame = clamped + 1;
            SeekPoint endCue = new SeekPoint(framesToUs(secondFrame), base + secondFrame * frameBytes);
            return new SeekMap.SeekPoints(startCue, endCue);
        }
        return new SeekMap.SeekPoints(startCue, startCue);
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    public final long framesToUs(long frames) {
        long timestamp = frames * this.samplesPerFrame;
        long rate = this.format.sampleRate;
        String str = Util.DEVICE_DEBUG_INFO;
        return Util.scaleLargeValue(timestamp, 1000000L, rate, RoundingMode.DOWN);
    }
}
