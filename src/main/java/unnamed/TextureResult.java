// TextureResult: the disposal of TextureLoader 0's Live preview: the view lets go of its listener, the playback is marked gone and its player and surface are released.
package unnamed;

import android.view.TextureView;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Ref;

public final class TextureResult implements DisposableEffectResult {
    public final TextureView textureView;
    public final PlaybackState playbackState;
    public final Ref.ObjectRef playerRef;
    public final Ref.ObjectRef surfaceRef;
    public final MutableState playerFlow;

    public TextureResult(TextureView textureView, PlaybackState playbackState, Ref.ObjectRef playerRef, Ref.ObjectRef surfaceRef, MutableState playerFlow) {
        this.textureView = textureView;
        this.playbackState = playbackState;
        this.playerRef = playerRef;
        this.surfaceRef = surfaceRef;
        this.playerFlow = playerFlow;
    }

    @Override
    public final void dispose() {
        if (this.textureView != null) {
            this.textureView.setSurfaceTextureListener(null);
        }
        this.playbackState.release();
        ColorUtils.releasePlayer(this.playbackState, this.playerFlow, this.playerRef, this.surfaceRef);
    }
}
