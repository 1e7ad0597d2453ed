/*
 * Runs once as a coroutine body that fires a completion callback, based on playback flags captured
 * when it was created. The callback is read from callbackState when the body runs, so whatever
 * value is stored there at that time is used.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import androidx.compose.runtime.MutableState;
public final class PlaybackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState callbackState;
    public final boolean ended;
    public final boolean looping;
    public final boolean muted;
    public final boolean paused;
    public final boolean playing;
    public final ExportItem track;

    public PlaybackCoroutine(boolean playing, boolean muted, ExportItem track, boolean looping, boolean paused, boolean ended, MutableState callbackState, Continuation completion) {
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
        // Each invocation builds a fresh copy bound to the given continuation and runs its body
        // directly. The body never suspends, so Unit is returned.
        PlaybackCoroutine coroutine = (PlaybackCoroutine) create((CoroutineScope) arg1, (Continuation) arg2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PlaybackCoroutine(this.playing, this.muted, this.track, this.looping, this.paused, this.ended, this.callbackState, completion);
    }

    @Override
    public final Object invokeSuspend(Object input) {
        // Rethrows the failure if the resumed value is a failed Result.
        ResultKt.throwOnFailure(input);
        // The callback fires only when playback is playing and unmuted, the track is non-null and
        // ready, and it is not looping, not paused and has ended.
        if (this.playing && !this.muted) {
            ExportItem t = this.track;
            if (t != null && t.ready && !this.looping && !this.paused && this.ended) {
                ((Function0) this.callbackState.getValue()).invoke();
            }
        }

        return Unit.INSTANCE;
    }
}
