// Media3's binary-search seek position estimate (protected BinarySearchSeeker.SeekOperationParams.calculateNextSearchBytePosition), under the name the code uses.
package unnamed;

import androidx.media3.common.util.Util;

public final class SeekMath {
    public static long calculatePosition(long targetTimePosition, long floorTimePosition, long ceilingTimePosition, long floorBytePosition, long ceilingBytePosition, long approxBytesPerFrame) {
        if (floorBytePosition + 1 >= ceilingBytePosition || floorTimePosition + 1 >= ceilingTimePosition) {
            return floorBytePosition;
        }
        long seekTimeDuration = targetTimePosition - floorTimePosition;
        float estimatedBytesPerTimeUnit = (float) (ceilingBytePosition - floorBytePosition) / (ceilingTimePosition - floorTimePosition);
        long bytesToSkip = (long) (seekTimeDuration * estimatedBytesPerTimeUnit);
        long confidenceInterval = bytesToSkip / 20;
        long estimatedFramePosition = floorBytePosition + bytesToSkip - approxBytesPerFrame;
        long estimatedPosition = estimatedFramePosition - confidenceInterval;
        return Util.constrainValue(estimatedPosition, floorBytePosition, ceilingBytePosition - 1);
    }
}
