/*
 * Detects a player stuck at the end of a period or ad while it should be playing. Each detectStall
 * call reads the position, end and playing state. On reaching the end, it records the current
 * period and ad and schedules message 3. If a later call finds the same period and ad still at the
 * end after type milliseconds, it reports a timeout error. Otherwise it schedules the next check
 * for when the end should arrive.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Objects;
import androidx.media3.common.util.Util;

public final class PlaybackStallDetector {
    public final PlayerComponents state;
    public final int type;
    public Object lastObject;
    public int lastWindowIndex;
    public int lastPeriodIndex;
    public boolean stallFlagged;
    public long stallStartMs;

    public PlaybackStallDetector(PlayerComponents state, int type) {
        this.state = state;
        this.type = type;
    }

    public final void detectStall() {
        long endPositionMs;
        PlayerComponents components = this.state;
        TimelinePeriod period = (TimelinePeriod) components.period;
        TaskHandler handler = (TaskHandler) components.handler;
        PlayerCore player = (PlayerCore) components.player;
        PlaybackTimeline timeline = player.getTimeline();
        Object periodUid = null;
        if (!timeline.isEmpty()) {
            periodUid = timeline.getUidOfPeriod(player.getCurrentPeriodIndex());
        }
        int adGroupIndex = player.getCurrentAdGroupIndex();
        int adIndex = player.getCurrentAdIndexInAdGroup();
        boolean playing = false;
        long positionMs = player.getCurrentPosition();
        // Outside an ad, with a known period, the position is made relative to the period start
        // and the end is the period duration. In an ad, the end is the player's duration. With
        // neither, the end stays unset and no stall can be detected.
        if (periodUid == null || adGroupIndex != -1) {
            if (adGroupIndex == -1) {
                endPositionMs = -9223372036854775807L;
            } else {
                endPositionMs = player.getDuration();
            }
        } else {
            timeline.getPeriodByUid(periodUid, period);
            positionMs -= Util.usToMs(period.positionInWindowUs);
            endPositionMs = Util.usToMs(period.durationUs);
        }
        // Playback state 3 is the ready state. It counts as playing only when play-when-ready is
        // set and there is no suppression reason.
        if (player.getPlaybackState() == 3 && player.getPlayWhenReady()) {
            player.verifyThread();
            if (player.playbackInfo.suppressionReason == 0) {
                playing = true;
            }
        }
        if (playing && endPositionMs != -9223372036854775807L && positionMs >= endPositionMs) {
            ((ClockSource) components.clock).getClass();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // A matching period uid, ad group and ad index continue the recorded stall, and any
            // change restarts the timing.
            if (this.stallFlagged && Objects.equals(periodUid, this.lastObject) && adGroupIndex == this.lastWindowIndex && adIndex == this.lastPeriodIndex) {
                // type serves as the timeout in milliseconds.
                if (elapsedRealtime - this.stallStartMs >= this.type) {
                    ErrorReporter reporter = (ErrorReporter) components.errorReporter;
                    PlaybackTimeoutError timeoutError = new PlaybackTimeoutError(3, this.type);
                    reporter.target.sendError(new PlaybackError(2, timeoutError, 1003));
                }
            } else {
                this.stallFlagged = true;
                this.stallStartMs = elapsedRealtime;
                this.lastObject = periodUid;
                this.lastWindowIndex = adGroupIndex;
                this.lastPeriodIndex = adIndex;
                handler.removeMessages(3);
                handler.sendDelayed(3, this.type);
            }
        } else {
            handler.removeMessages(3);
            if (playing && endPositionMs != -9223372036854775807L) {
                player.verifyThread();
                // The next check fires when the end should be reached at the current speed. For
                // example, end 10000 ms, position 9000 ms and speed 2.0 give ceil(500) = 500 ms.
                handler.sendDelayed(3, (int) Math.ceil((endPositionMs - positionMs) / player.playbackInfo.playbackParameters.speed));
            }
            // Moving away from the end resets the flag, so a later arrival starts a fresh timeout.
            this.stallFlagged = false;
        }
    }
}
