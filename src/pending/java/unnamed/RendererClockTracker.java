/*
 * Chooses between a standalone clock and at most one renderer media clock when handling playback
 * parameters. onRendererEnabled adopts a renderer's media clock when none is held, and fails if a
 * second, different one appears. While a renderer clock is held, getPlaybackParameters returns
 * DEFAULT, and setPlaybackParameters passes DEFAULT to the standalone clock instead of the
 * requested value.
 */
package unnamed;

import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.util.Clock;

public final class RendererClockTracker {
    public final PlaybackListener listener;
    public final StandaloneClock clock;
    public boolean started;
    public MediaClock rendererClock;
    public RendererSlot renderer;
    public boolean useStandaloneClock;

    public RendererClockTracker(PlaybackListener playbackListener, Clock handlerFactory) {
        this.listener = playbackListener;
        this.clock = new StandaloneClock(handlerFactory);
        this.useStandaloneClock = true;
    }

    public final PlaybackParameters getPlaybackParameters() {
        if (this.rendererClock != null) {
            return PlaybackParameters.DEFAULT;
        }
        return this.clock.params;
    }

    public final void onRendererEnabled(RendererSlot rendererSlot) {
        try {
            MediaClock mediaClock = rendererSlot.mediaClock;
            // Enabling a renderer without a clock, or the renderer that owns the held clock again,
            // changes nothing.
            if (mediaClock != null && mediaClock != this.rendererClock) {
                if (this.rendererClock != null) {
                    // A different clock arriving while one is held is rejected with a
                    // PlaybackError of type 2 and code 1000, which rethrow passes on unchecked.
                    PlaybackError playbackError = new PlaybackError(2, new IllegalStateException("Multiple renderer media clocks enabled."), 1000);
                    throw playbackError;
                }
                this.rendererClock = mediaClock;
                this.renderer = rendererSlot;
                PlaybackParameters params = this.clock.params;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final void setPlaybackParameters(PlaybackParameters playbackParams) {
        MediaClock mediaClock = this.rendererClock;
        if (mediaClock != null) {
            mediaClock.getClass();
            playbackParams = PlaybackParameters.DEFAULT;
        }
        this.clock.setParams(playbackParams);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
