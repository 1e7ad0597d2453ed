// VideoInfoListener: a preview player's first rendered frame (VideoTextureListener): marks the frame ready, unless the view is gone or another player replaced this one.
package unnamed;

import android.media.MediaPlayer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Ref;

public final class VideoInfoListener implements MediaPlayer.OnInfoListener {
    public final Ref.BooleanRef disposed;
    public final Ref.ObjectRef playerRef;
    public final MutableState frameReady;

    public VideoInfoListener(Ref.BooleanRef disposed, Ref.ObjectRef playerRef, MutableState frameReady) {
        this.disposed = disposed;
        this.playerRef = playerRef;
        this.frameReady = frameReady;
    }

    @Override
    public final boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START && !this.disposed.element && this.playerRef.element == mediaPlayer) {
            this.frameReady.setValue(Boolean.TRUE);
        }
        return false;
    }
}
