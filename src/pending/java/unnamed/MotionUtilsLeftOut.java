package unnamed;
// MotionUtils.planTimings, which nothing in the tree calls, kept out of the build: it reads another version's archiving coordinator
// (Dispatcher6.state with PendingState, PendingHandle) and CameraLayoutUtils.computeBounds, none in the tree (nine errors).

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import kotlin.Pair;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public abstract class MotionUtilsLeftOut {
    /**
     * Picks the timeline by coordinator state: a pending handle wins, then any state, then active,
     * then merely present, else a fallback with an open-ended third value.
     */
    public static final TimelineClock planTimings(Dispatcher6 archiving, long elapsedMs) {
        PendingHandle handle;
        PendingState state;
        if (archiving !=null && (state = archiving.state) !=null) {
            handle = state.handle;
        } else {
            handle = null;
        }
        if (handle != null) return CameraLayoutUtils.computeBounds(elapsedMs);
        else if ((archiving !=null ? archiving.state : null) !=null) {
            long elapsedClamped = elapsedMs < 1 ? 1L : elapsedMs;
            // Start is a tenth of elapsed time, capped at 300; e.g. 1000 ms gives start 100 and
            // flip 600.
            long startStamp = Math.min(300L, elapsedClamped / 10L);
            long flipDuration = Math.min(2600L, Math.max(1L, elapsedClamped - startStamp - 300L));
            return new TimelineClock(1L, 1L, startStamp, flipDuration);

        } else if (archiving !=null && archiving.isActive()) {

            TimelineClock t = computeTimings(elapsedMs);
            // Converts the absolute end into a length including the start, plus one.
            long b2s = t.endMs - t.startMs + 1L;

            return new TimelineClock(1L, t.midMs, b2s, t.tailMs);
        } else if (archiving !=null) {
            return computeTimings(elapsedMs);
        } else {
            long elapsedClamped = elapsedMs < 1 ? 1L : elapsedMs;
            // Fallback: first phase is 30% of elapsed up to 850, second stays within 500..1500;
            // Long.MAX_VALUE marks the third value as never reached.
            long unavailableA = Math.min(850L, elapsedClamped * 3L / 10L);
            long unavailableB = Math.min(1500L, Math.max(500L, elapsedClamped - unavailableA - 200L));
            return new TimelineClock(Math.max(1L, unavailableA), unavailableB, Long.MAX_VALUE, 0L);
        }
    }

}
