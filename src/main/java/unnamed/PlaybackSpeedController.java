/*
 * PlaybackSpeedController holds speed bounds of 0.97 to 1.03 around a starting speed of 1.0, plus
 * offset and timestamp state in microseconds that uses TIME_UNSET for missing values.
 * updateTargetOffset derives one effective target from the target, current and bounding offsets.
 * Whenever that target moves, it resets the adjustment fields.
 */
package unnamed;

public final class PlaybackSpeedController {

        /** Marker for an unset time value. */
        private static final long TIME_UNSET = -9223372036854775807L;

        /**
         * These positions are stored once by the constructor, and updateTargetOffset does not read
         * them.
         */
        public final long minPositionUs;
        public final long maxPositionUs;

        public long targetOffsetUs;
        public long currentOffsetUs;
        public long minOffsetUs;
        public long maxOffsetUs;

        public float minSpeed;
        public float maxSpeed;
        public float speed;
        public long lastSpeedUs;
        public long adjustedOffsetUs;
        public long adjustTargetUs;
        public long lastSyncUs;
        public long lastAdjustUs;

        public PlaybackSpeedController(long minPositionUs, long maxPositionUs) {
            this.minPositionUs = minPositionUs;
            this.maxPositionUs = maxPositionUs;
            targetOffsetUs = TIME_UNSET;
            currentOffsetUs = TIME_UNSET;
            minOffsetUs = TIME_UNSET;
            maxOffsetUs = TIME_UNSET;
            minSpeed = 0.97F;
            maxSpeed = 1.03F;
            speed = 1.0F;
            lastSpeedUs = TIME_UNSET;
            adjustedOffsetUs = TIME_UNSET;
            adjustTargetUs = TIME_UNSET;
            lastSyncUs = TIME_UNSET;
            lastAdjustUs = TIME_UNSET;
        }

        /**
         * Recomputes the effective target offset; a set current offset wins, otherwise the target is clamped
         * to the min/max offsets. Resets the adjustment state when the result changes.
         */
        public final void updateTargetOffset() {
            // For example, with target 5000, current offset unset, min 6000 and max unset, the
            // effective target becomes 6000.
            long newTargetOffsetUs = targetOffsetUs;
            if (newTargetOffsetUs != TIME_UNSET) {
                if (currentOffsetUs != TIME_UNSET) {
                    newTargetOffsetUs = currentOffsetUs;
                } else {
                    if (minOffsetUs != TIME_UNSET && newTargetOffsetUs < minOffsetUs) {
                        newTargetOffsetUs = minOffsetUs;
                    }
                    // The max check runs after the min check, so when min exceeds max the max
                    // wins. For example, target 5000 with min 6000 and max 5500 gives 5500.
                    if (maxOffsetUs != TIME_UNSET && newTargetOffsetUs > maxOffsetUs) {
                        newTargetOffsetUs = maxOffsetUs;
                    }
                }
            } else {
                newTargetOffsetUs = TIME_UNSET;
            }
            // Returning early when the result is unchanged keeps the three timestamps, so repeated
            // calls with the same inputs do not restart the adjustment.
            if (adjustedOffsetUs == newTargetOffsetUs) {
                return;
            }

            adjustedOffsetUs = newTargetOffsetUs;
            // adjustTargetUs restarts from the new effective target, and lastSyncUs, lastAdjustUs
            // and lastSpeedUs go back to TIME_UNSET.
            adjustTargetUs = newTargetOffsetUs;
            lastSyncUs = TIME_UNSET;
            lastAdjustUs = TIME_UNSET;
            lastSpeedUs = TIME_UNSET;
        }
    }
