package unnamed;

import android.media.MediaPlayer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/** A preview player's error: releases the player and its surface, tells the user and runs the error callback. */
public final class ErrorListener implements MediaPlayer.OnErrorListener {
    public final Ref.ObjectRef playerRef;
    public final Ref.ObjectRef surfaceRef;
    public final PlaybackState playbackState;
    public final MutableState messageFlow;
    public final MutableState playerFlow;
    public final Function0 onError;

    public ErrorListener(Ref.ObjectRef playerRef, Ref.ObjectRef surfaceRef, PlaybackState playbackState, MutableState messageFlow, MutableState playerFlow, Function0 onError) {
        this.playerRef = playerRef;
        this.surfaceRef = surfaceRef;
        this.playbackState = playbackState;
        this.messageFlow = messageFlow;
        this.playerFlow = playerFlow;
        this.onError = onError;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        if (this.playerRef.element != mediaPlayer) {
            return true;
        }
        ColorUtils.releasePlayer(this.playbackState, this.playerFlow, this.playerRef, this.surfaceRef);
        if (!this.playbackState.disposed) {
            ((Function1) this.messageFlow.getValue()).invoke("无法播放 Live 视频，请重播或重新导入原图");
        }
        if (this.onError != null) {
            this.onError.invoke();
        }
        return true;
    }
}
