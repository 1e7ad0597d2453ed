package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * One-shot coroutine body that fires the stored callback once playback of a ready track has ended.
 */
public final class PlaybackCoroutine extends SuspendLambda2 implements SuspendFunction2 {
    public final MutableState callbackState;
    public final boolean ended;
    public final boolean looping;
    public final boolean muted;
    public final boolean paused;
    public final boolean playing;
    public final ExportItem track;

    public PlaybackCoroutine(boolean playing, boolean muted, ExportItem track, boolean looping, boolean paused, boolean ended, MutableState callbackState, ProducerNode completion) {
        super(2, completion);
        this.playing = playing;
        this.muted = muted;
        this.track = track;
        this.looping = looping;
        this.paused = paused;
        this.ended = ended;
        this.callbackState = callbackState;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Arguments arrive as scope then continuation, while create takes them in the reverse
        // order.
        PlaybackCoroutine coroutine = (PlaybackCoroutine) create((ProducerNode) arg2, (CoroutineScope) arg1);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ProducerNode create(ProducerNode completion, Object value) {
        return new PlaybackCoroutine(this.playing, this.muted, this.track, this.looping, this.paused, this.ended, this.callbackState, completion);
    }

    @Override
    public final Object invokeSuspend(Object input) {
        // Rethrows if the resumed value carries a failure, before any state is read.
        ResultUtils.throwOnFailure(input);
        if (this.playing && !this.muted) {
            ExportItem t = this.track;
            // Fires only when playing, unmuted, the track exists and is ready, and it ended
            // without looping or pausing; any other mix does nothing.
            if (t != null && t.ready && !this.looping && !this.paused && this.ended) {
                ((Action) this.callbackState.getValue()).invoke();
            }
        }

        return Unit.INSTANCE;
    }
}
