/*
 * Immutable value that pairs a frame count with a per-frame duration in milliseconds, and gives
 * value-based equality, hashing and a readable string form.
 */
package unnamed;

public final class AnimatedIconSamplePlan {
    public final int frameCount;
    public final long frameDurationMs;

    /**
     * The arguments come as duration first and count second, which is the reverse of the field
     * order, so callers must pass them in that order.
     */
    public AnimatedIconSamplePlan(long frameDurationMs, int frameCount) {
        super();
        this.frameCount = frameCount;
        this.frameDurationMs = frameDurationMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof AnimatedIconSamplePlan)) {
                return false;
            }
            if (this.frameCount != ((AnimatedIconSamplePlan) other).frameCount) {
                return false;
            }
            if (this.frameDurationMs != ((AnimatedIconSamplePlan) other).frameDurationMs) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes durationHash + 31 * countHash, so plans that are equal under equals also hash
        // alike; for example, duration 100 and count 2 give 100 + 62 = 162.
        return Long.hashCode(this.frameDurationMs) + (Integer.hashCode(this.frameCount) * 0x1F);
    }

    @Override
    public final String toString() {
        return "AnimatedIconSamplePlan(frameCount=" + this.frameCount + ", frameDurationMs=" + this.frameDurationMs + ")";
    }
}
