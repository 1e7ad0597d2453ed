/*
 * Holds one snapshot of player state: the timeline, the current and loading period keys, the track
 * data, play flags and a position sampled at a known time. Each copy method builds a new instance
 * through the full constructor and carries every field it does not replace, so the snapshot is
 * never edited in place except through the four volatile position fields. Readers get the live
 * position from getCurrentPositionUs, which grows the stored position by elapsed time only while
 * isPlaying holds.
 */
package unnamed;

import android.os.SystemClock;

import androidx.compose.ui.graphics.Paint;
import java.util.List;
import androidx.media3.common.Timeline;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.PlaybackException;

/**
 * Immutable playback snapshot except for the volatile position fields; each copyWith method
 * changes only its own arguments.
 */
public final class PlaybackInfo2 {
    public final Timeline timeline;
    public final PeriodKey periodId;
    public final long requestedContentPositionUs;
    public final long startPositionUs;
    /**
     * Only the value 3 counts as ready in isPlaying; createDummy starts at 1.
     */
    public final int playbackState;
    public final PlaybackException playbackError;
    public final boolean isLoading;
    public final TrackGroupSet trackGroups;
    public final Paint trackSelectorResult;
    public final List staticMetadata;
    public final PeriodKey loadingMediaPeriodId;
    public final boolean playWhenReady;
    public final int repeatMode;
    public final int playbackSuppressionReason;
    public final PlaybackParameters playbackParameters;
    /**
     * The four volatile fields are the only ones that can be reassigned after construction, so
     * another thread may update them while this snapshot is being read.
     */
    public volatile long bufferedPositionUs;
    public volatile long totalBufferedDurationUs;
    /**
     * Content position at the moment stored in positionRealtimeMs; getCurrentPositionUs adds the
     * playback since then.
     */
    public volatile long positionUs;
    /**
     * Milliseconds on the SystemClock.elapsedRealtime clock, which is the clock every method here
     * uses to stamp and extrapolate positions.
     */
    public volatile long positionRealtimeMs;
    public final boolean sleepingForOffload;

    /**
     * createDummy uses this key for both periodId and loadingMediaPeriodId.
     */
    public static final PeriodKey UNSET_PERIOD;

    static {
        // A fresh Object makes this key differ from every other period key.
        PeriodKey key = new PeriodKey(new Object());
        UNSET_PERIOD = key;
    }

    /**
     * Stores every argument as given, with no checks; the staticMetadata list is kept by
     * reference.
     */
    public PlaybackInfo2(Timeline timeline, PeriodKey periodId, long requestedContentPositionUs, long startPositionUs, int playbackState, PlaybackException playbackError, boolean isLoading, TrackGroupSet trackGroups, Paint trackSelectorResult, List staticMetadata, PeriodKey loadingMediaPeriodId, boolean playWhenReady, int repeatMode, int playbackSuppressionReason, PlaybackParameters playbackParameters, long bufferedPositionUs, long totalBufferedDurationUs, long positionUs, long positionRealtimeMs, boolean sleepingForOffload) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.requestedContentPositionUs = requestedContentPositionUs;
        this.startPositionUs = startPositionUs;
        this.playbackState = playbackState;
        this.playbackError = playbackError;
        this.isLoading = isLoading;
        this.trackGroups = trackGroups;
        this.trackSelectorResult = trackSelectorResult;
        this.staticMetadata = staticMetadata;
        this.loadingMediaPeriodId = loadingMediaPeriodId;
        this.playWhenReady = playWhenReady;
        this.repeatMode = repeatMode;
        this.playbackSuppressionReason = playbackSuppressionReason;
        this.playbackParameters = playbackParameters;
        this.bufferedPositionUs = bufferedPositionUs;
        this.totalBufferedDurationUs = totalBufferedDurationUs;
        this.positionUs = positionUs;
        this.positionRealtimeMs = positionRealtimeMs;
        this.sleepingForOffload = sleepingForOffload;
    }

    /**
     * Builds the starting state from an empty Timeline, empty track groups, an empty ImmutableList
     * of metadata and default playback parameters; only the track selector result comes from the
     * caller, and the buffered and position values start at zero.
     */
    public static PlaybackInfo2 createDummy(Paint emptyTrackSelectorResult) {
        Timeline timeline = Timeline.EMPTY;
        PeriodKey unsetPeriod = UNSET_PERIOD;
        TrackGroupSet trackGroups = TrackGroupSet.EMPTY;
        com.google.common.collect.ImmutableList staticMetadata = com.google.common.collect.ImmutableList.of();
        PeriodKey loadingMediaPeriodId = unsetPeriod;
        PlaybackParameters defaultPlaybackParameters = PlaybackParameters.DEFAULT;
        // The first position value is the minimum long plus one, used as an unset time; state 1
        // with playWhenReady false means nothing plays.
        return new PlaybackInfo2(timeline, unsetPeriod, -9223372036854775807L, 0L, 1, null, false, trackGroups, emptyTrackSelectorResult, staticMetadata, loadingMediaPeriodId, false, 1, 0, defaultPlaybackParameters, 0L, 0L, 0L, 0L, false);
    }

    /**
     * Freezes the extrapolated position along with the time it was taken.
     */
    public final PlaybackInfo2 copyWithPositionNow() {
        // While playing, this is the extrapolated value, so the copy records where playback has
        // reached rather than the older stored position.
        long currentPositionUs = getCurrentPositionUs();
        // Read after the position, so the new timestamp is the same as or a little later than the
        // moment used to extrapolate.
        long elapsed = android.os.SystemClock.elapsedRealtime();
        return new PlaybackInfo2(timeline, periodId, requestedContentPositionUs, startPositionUs, playbackState, playbackError, isLoading, trackGroups, trackSelectorResult, staticMetadata, loadingMediaPeriodId, playWhenReady, repeatMode, playbackSuppressionReason, playbackParameters, bufferedPositionUs, totalBufferedDurationUs, currentPositionUs, elapsed, sleepingForOffload);
    }

    public final PlaybackInfo2 copyWithTimeline(Timeline timeline) {
        // Periods, positions and the timestamp are carried over unchanged alongside the new
        // timeline.
        return new PlaybackInfo2(timeline, periodId, requestedContentPositionUs, startPositionUs, playbackState, playbackError, isLoading, trackGroups, trackSelectorResult, staticMetadata, loadingMediaPeriodId, playWhenReady, repeatMode, playbackSuppressionReason, playbackParameters, bufferedPositionUs, totalBufferedDurationUs, positionUs, positionRealtimeMs, sleepingForOffload);
    }

    /**
     * The discontinuity start becomes startPositionUs, and the timestamp is reset to now.
     */
    public final PlaybackInfo2 copyWithNewPosition(PeriodKey periodId, long positionUs, long requestedContentPositionUs, long discontinuityStartPositionUs, long totalBufferedDurationUs, TrackGroupSet trackGroups, Paint trackSelectorResult, List staticMetadata) {
        // The old timestamp is dropped because the given position is taken to be current now.
        long elapsed = android.os.SystemClock.elapsedRealtime();
        // bufferedPositionUs and loadingMediaPeriodId are carried over, while
        // totalBufferedDurationUs, tracks and metadata come from the arguments.
        return new PlaybackInfo2(timeline, periodId, requestedContentPositionUs, discontinuityStartPositionUs, playbackState, playbackError, isLoading, trackGroups, trackSelectorResult, staticMetadata, loadingMediaPeriodId, playWhenReady, repeatMode, playbackSuppressionReason, playbackParameters, bufferedPositionUs, totalBufferedDurationUs, positionUs, elapsed, sleepingForOffload);
    }

    public final PlaybackInfo2 copyWithLoadingMediaPeriodId(PeriodKey loadingMediaPeriodId) {
        return new PlaybackInfo2(timeline, periodId, requestedContentPositionUs, startPositionUs, playbackState, playbackError, isLoading, trackGroups, trackSelectorResult, staticMetadata, loadingMediaPeriodId, playWhenReady, repeatMode, playbackSuppressionReason, playbackParameters, bufferedPositionUs, totalBufferedDurationUs, positionUs, positionRealtimeMs, sleepingForOffload);
    }

    public final PlaybackInfo2 copyWithIsLoading(boolean isLoading) {
        return new PlaybackInfo2(timeline, periodId, requestedContentPositionUs, startPositionUs, playbackState, playbackError, isLoading, trackGroups, trackSelectorResult, staticMetadata, loadingMediaPeriodId, playWhenReady, repeatMode, playbackSuppressionReason, playbackParameters, bufferedPositionUs, totalBufferedDurationUs, positionUs, positionRealtimeMs, sleepingForOffload);
    }

    /**
     * Only playWhenReady, repeat mode and suppression reason change; playbackState stays.
     */
    public final PlaybackInfo2 copyWithPlaybackState(int repeatMode, int playbackSuppressionReason, boolean playWhenReady) {
        // Two of the three inputs to isPlaying change here, so whether getCurrentPositionUs
        // extrapolates can change with this copy even though positions are carried over.
        return new PlaybackInfo2(timeline, periodId, requestedContentPositionUs, startPositionUs, playbackState, playbackError, isLoading, trackGroups, trackSelectorResult, staticMetadata, loadingMediaPeriodId, playWhenReady, repeatMode, playbackSuppressionReason, playbackParameters, bufferedPositionUs, totalBufferedDurationUs, positionUs, positionRealtimeMs, sleepingForOffload);
    }

    public final PlaybackInfo2 copyWithPlaybackError(PlaybackException playbackError) {
        return new PlaybackInfo2(timeline, periodId, requestedContentPositionUs, startPositionUs, playbackState, playbackError, isLoading, trackGroups, trackSelectorResult, staticMetadata, loadingMediaPeriodId, playWhenReady, repeatMode, playbackSuppressionReason, playbackParameters, bufferedPositionUs, totalBufferedDurationUs, positionUs, positionRealtimeMs, sleepingForOffload);
    }

    /**
     * Moving into or out of state 3 also changes isPlaying and so how getCurrentPositionUs reads
     * the position.
     */
    public final PlaybackInfo2 copyWithPlaybackState(int playbackState) {
        return new PlaybackInfo2(timeline, periodId, requestedContentPositionUs, startPositionUs, playbackState, playbackError, isLoading, trackGroups, trackSelectorResult, staticMetadata, loadingMediaPeriodId, playWhenReady, repeatMode, playbackSuppressionReason, playbackParameters, bufferedPositionUs, totalBufferedDurationUs, positionUs, positionRealtimeMs, sleepingForOffload);
    }

    public final PlaybackInfo2 copyWithOffload(boolean sleepingForOffload) {
        return new PlaybackInfo2(timeline, periodId, requestedContentPositionUs, startPositionUs, playbackState, playbackError, isLoading, trackGroups, trackSelectorResult, staticMetadata, loadingMediaPeriodId, playWhenReady, repeatMode, playbackSuppressionReason, playbackParameters, bufferedPositionUs, totalBufferedDurationUs, positionUs, positionRealtimeMs, sleepingForOffload);
    }

    /**
     * While not playing, the stored position is returned as is.
     */
    public final long getCurrentPositionUs() {
        // Without playback no time is added, so the sampled value is exact.
        if (!isPlaying()) {
            return positionUs;
        }
        // Re-read until the position and its timestamp come from the same update.
        do {
            // The timestamp is read before and after the position; if a writer updates both
            // between the reads, the two timestamps differ and the loop tries again.
            long realtimeMs = positionRealtimeMs;
            long contentPositionUs = positionUs;
            long realtimeMsAgain = positionRealtimeMs;
            if (realtimeMs == realtimeMsAgain) {
                long now = android.os.SystemClock.elapsedRealtime();
                // Milliseconds since the position was sampled.
                long elapsed = now - realtimeMs;
                // Elapsed wall time scaled by playback speed, for example 100 ms at speed 1.5
                // gives 150.
                long playedUs = (long) (elapsed * playbackParameters.speed);
                // The sum is formed in milliseconds and turned back into microseconds through
                // msToUs.
                long positionMs = TimeConversions.usToMs(contentPositionUs);
                long sum = positionMs + playedUs;
                long clamped = TimeConversions.msToUs(sum);
                return clamped;
            }
        } while (true);
    }

    /**
     * True only in state 3 with playWhenReady set and no suppression.
     */
    public final boolean isPlaying() {
        // playbackState 3 alone is not enough; playWhenReady must be set and the suppression
        // reason must be 0.
        boolean isReady = playbackState == 3;
        boolean shouldPlay = playWhenReady;
        boolean notSuppressed = playbackSuppressionReason == 0;
        return isReady && shouldPlay && notSuppressed;
    }
}
