package unnamed;

import android.media.MediaPlayer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Ref;

/** Starts a prepared preview player and publishes it, unless another player has replaced it meanwhile. */
public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final Ref.ObjectRef playerRef;
    public final MutableState playerFlow;
    public final int kind;

    public PreparedListener(Ref.ObjectRef playerRef, MutableState playerFlow, int kind) {
        this.playerRef = playerRef;
        this.playerFlow = playerFlow;
        this.kind = kind;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        if (this.playerRef.element != mediaPlayer) {
            return;
        }
        this.playerFlow.setValue(mediaPlayer);
        mediaPlayer.start();
    }
}
