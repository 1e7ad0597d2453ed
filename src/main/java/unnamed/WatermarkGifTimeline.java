/*
 * Pairs a list of indices with an int array of delays and gives value equality over both,
 * comparing and hashing the array by its content.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class WatermarkGifTimeline {
    public final ArrayList indices;
    public final int[] delaysCentiseconds;

    public WatermarkGifTimeline(ArrayList indices, int[] delaysCentiseconds) {
        this.indices = indices;
        this.delaysCentiseconds = delaysCentiseconds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WatermarkGifTimeline)) return false;
        WatermarkGifTimeline timeline = (WatermarkGifTimeline) other;
        if (!this.indices.equals(timeline.indices)) return false;
        // Arrays.equals compares contents, so two timelines with separate but equal delay arrays
        // are equal.
        if (!Arrays.equals(this.delaysCentiseconds, timeline.delaysCentiseconds)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, indices that hash to 2 and delays that hash to 5 give 5 + 2 * 31 = 67.
        return Arrays.hashCode(this.delaysCentiseconds) + this.indices.hashCode() * 31;
    }

    @Override
    public final String toString() {
        String string2 = Arrays.toString(this.delaysCentiseconds);
        // The printed label starts with UserWatermarkGifTimeline, not this class's own name.
        StringBuilder stringBuilder = new StringBuilder("UserWatermarkGifTimeline(indices=");
        stringBuilder.append(this.indices);
        stringBuilder.append(", delaysCentiseconds=");
        stringBuilder.append(string2);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
