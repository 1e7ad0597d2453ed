/*
 * Completion callback for a media player. It runs the current onComplete function only when the
 * finished player is still the one held in the shared reference, so completions from replaced
 * players are ignored. Both kind branches behave the same way.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import android.media.MediaPlayer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int kind;
    public final ObjectRef playerRef;
    public final MutableState onCompleteState;

    public MediaCompletionListener(ObjectRef playerRef, MutableState onCompleteState, int kind) {
        this.kind = kind;
        this.playerRef = playerRef;
        this.onCompleteState = onCompleteState;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        int kind = this.kind;
        // The callback is read from state at completion time, so a replacement stored later still
        // takes effect.
        State onComplete = this.onCompleteState;
        ObjectRef playerRef = this.playerRef;
        switch (kind) {
            case 0:
                // The check compares identity, so a different player instance is skipped even if
                // it plays the same media.
                if (playerRef.element == mediaPlayer) {
                    ((Function0) onComplete.getValue()).invoke();
                }
                break;
            default:
                if (playerRef.element == mediaPlayer) {
                    ((Function0) onComplete.getValue()).invoke();
                }
                break;
        }
    }
}
