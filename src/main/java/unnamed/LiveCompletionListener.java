// LiveCompletionListener: a Live video played to its end (LiveVideoSurfaceListener): the player and its surface are released, the replay count moves on and the completion callback runs, unless another player replaced this one.
package unnamed;

import android.media.MediaPlayer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public final class LiveCompletionListener implements MediaPlayer.OnCompletionListener {
    public final Ref.ObjectRef playerRef;
    public final MutableIntState counter;
    public final Ref.ObjectRef surfaceRef;
    public final MutableState messageFlow;
    public final MutableState onComplete;
    public final MutableState playerFlow;
    public final PlaybackState playbackState;

    public LiveCompletionListener(Ref.ObjectRef playerRef, MutableIntState counter, Ref.ObjectRef surfaceRef, MutableState messageFlow, MutableState onComplete, MutableState playerFlow, PlaybackState playbackState) {
        this.playerRef = playerRef;
        this.counter = counter;
        this.surfaceRef = surfaceRef;
        this.messageFlow = messageFlow;
        this.onComplete = onComplete;
        this.playerFlow = playerFlow;
        this.playbackState = playbackState;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        if (this.playerRef.element != mediaPlayer) {
            return;
        }
        ColorUtils.releasePlayer(this.playbackState, this.playerFlow, this.playerRef, this.surfaceRef);
        this.counter.setIntValue(this.counter.getIntValue() + 1);
        Object callback = this.onComplete.getValue();
        if (callback instanceof Function0) {
            ((Function0) callback).invoke();
        }
    }
}
