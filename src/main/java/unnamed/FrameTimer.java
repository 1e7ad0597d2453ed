/*
 * Interface whose default methods do nothing: both delay methods return a Velocity2D wrapping 0,
 * and both offset methods return 0.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface FrameTimer {
    default Object delayUntil(long j, Continuation g) {
        return new Velocity2D(0L);
    }

    default Object delayBetween(long j, long j2, Continuation g) {
        return new Velocity2D(0L);
    }

    default long mapOffset(int i, long j, long j2) {
        return 0;
    }

    default long scaleOffset(long j, int i) {
        return 0;
    }
}
