/*
 * Runs one media player command as a coroutine body: it either seeks to a position and starts
 * playback, or pauses if playing and then seeks to that position. invoke copies this lambda
 * through create and runs invokeSuspend once, returning Unit. A null player makes the call do
 * nothing. Non-fatal player errors are logged and swallowed, and fatal ones propagate.
 */
package unnamed;

import android.media.MediaPlayer;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Result;

public final class MusicPreviewPlayback extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaPlayerResource player;
    public final boolean startPlaying;
    public final long position;

    public MusicPreviewPlayback(MediaPlayerResource MediaPlayerResource, boolean z, long j, Continuation Continuation) {
        super(2, Continuation);
        this.player = MediaPlayerResource;
        this.startPlaying = z;
        this.position = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        MusicPreviewPlayback create = (MusicPreviewPlayback) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation Continuation) {
        return new MusicPreviewPlayback(this.player, this.startPlaying, this.position, Continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Unit unit = Unit.INSTANCE;
        MediaPlayerResource MediaPlayerResource = this.player;
        if (MediaPlayerResource != null) {
            MediaPlayer MediaPlayer = MediaPlayerResource.player;
            boolean z = this.startPlaying;
            long j = this.position;
            Object obj2 = unit;
            try {
                if (z) {
                    // Mode 3 is MediaPlayer.SEEK_CLOSEST, which seeks to the nearest frame rather
                    // than to a sync frame.
                    MediaPlayer.seekTo(j, 3);
                    MediaPlayer.start();
                } else {
                    // Pause is called only while playing. The seek that follows parks the playhead
                    // at position, so a later start resumes from there.
                    if (MediaPlayer.isPlaying()) {
                        MediaPlayer.pause();
                    }
                    MediaPlayer.seekTo(j, 3);
                }
            } catch (Throwable th) {
                // A fatal throwable escapes unchanged. Any other error becomes a Result.Failure,
                // so it is only logged below.
                Throwable findFatal = ExceptionUtils.findFatal(th);
                if (findFatal != null) {
                    throw rethrow(findFatal);
                }
                obj2 = new Result.Failure(th);
            }
            Throwable exceptionOf = Results.exceptionOrNull(obj2);
            if (exceptionOf != null) {
                ExceptionUtils.logError("music preview playback failed", exceptionOf);
            }
        }
        return unit;
    }

    /**
     * The unchecked generic cast lets any Throwable, checked ones included, be thrown without
     * wrapping. The declared return value is never produced.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
