/*
 * media3 seek map that keeps parallel arrays of sample times and byte positions for each track id,
 * and answers seeks for the track chosen at construction. It always reports itself as seekable and
 * returns the duration it was given.
 */
package unnamed;

import android.util.SparseArray;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;
import androidx.media3.common.util.Util;

public final class SparseSeekMap implements SeekMap {
    public final SparseArray times;
    public final SparseArray positions;
    public final long durationUs;
    public final long fallbackPosition;
    public final int trackId;

    public SparseSeekMap(SparseArray times, SparseArray positions, long j, long j2, int i) {
        this.times = times;
        this.positions = positions;
        this.durationUs = j;
        this.fallbackPosition = j2;
        this.trackId = i;
    }

    @Override // androidx.media3.extractor.SeekMap
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override // androidx.media3.extractor.SeekMap
    public final SeekMap.SeekPoints getSeekPoints(long j) {
        SparseArray sparseArray = this.times;
        int i = this.trackId;
        long[] jArr = (long[]) sparseArray.get(i);
        SparseArray sparseArray2 = this.positions;
        long[] jArr2 = (long[]) sparseArray2.get(i);
        // When either array is missing for the track, the first stored entry of each map is used
        // instead, which assumes both maps are non-empty.
        if (jArr == null || jArr2 == null) {
            jArr = (long[]) sparseArray.get(i);
            jArr2 = (long[]) sparseArray2.get(i);
            if (jArr == null || jArr2 == null) {
                jArr = (long[]) sparseArray.valueAt(0);
                jArr2 = (long[]) sparseArray2.valueAt(0);
            }
        }
        // An empty time array, or a target before the first time, maps to time zero at
        // fallbackPosition.
        if (jArr.length == 0 || j < jArr[0]) {
            SeekPoint seekPoint = new SeekPoint(0L, this.fallbackPosition);
            return new SeekMap.SeekPoints(seekPoint, seekPoint);
        }
        // Finds the last time at or below the target. For example, times 0, 1000000 and 2000000
        // with positions 100, 5000 and 9000 and a target of 1500000 give index 1, so the point is
        // time 1000000 at position 5000. The positions array must reach that index.
        int iFloorIndex = Util.binarySearchFloor(jArr, j, true, true);
        SeekPoint seekPoint2 = new SeekPoint(jArr[iFloorIndex], jArr2[iFloorIndex]);
        return new SeekMap.SeekPoints(seekPoint2, seekPoint2);
    }

    @Override // androidx.media3.extractor.SeekMap
    public final boolean isSeekable() {
        return true;
    }
}
