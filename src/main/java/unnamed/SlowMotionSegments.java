/*
 * A media3 Metadata.Entry wrapping a list of slow-motion segments; equality, hash and text all
 * come from the list alone.
 */
package unnamed;

import java.util.ArrayList;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.Metadata;

public final class SlowMotionSegments implements Metadata.Entry {
    public final ArrayList segments;

    public SlowMotionSegments(ArrayList arrayList) {
        this.segments = arrayList;
        boolean isEmpty = arrayList.isEmpty();
        boolean overlapping = false;
        if (!isEmpty) {
            // Each segment's start is compared only with the previous segment's end, so the list
            // must be ordered by start time; [0–100], [50–200] overlaps, while [0–100], [100–200]
            // passes because touching ends are allowed.
            long end = ((Segment) arrayList.get(0)).endTimeMs;
            for (int i = 1; i < arrayList.size(); i++) {
                if (((Segment) arrayList.get(i)).startTimeMs < end) {
                    overlapping = true;
                    break;
                }
                end = ((Segment) arrayList.get(i)).endTimeMs;
            }
        }
        // Segments must not overlap.
        Assertions.checkArgument(!overlapping);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires an exact class match, so only another SlowMotionSegments with an equal list is
        // equal.
        return obj != null && SlowMotionSegments.class == obj.getClass() && this.segments.equals(((SlowMotionSegments) obj).segments);
    }

    @Override
    public final int hashCode() {
        return this.segments.hashCode();
    }

    @Override
    public final String toString() {
        return "SlowMotion: segments=" + this.segments;
    }
}
