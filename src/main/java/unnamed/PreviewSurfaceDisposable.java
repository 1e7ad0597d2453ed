// PreviewSurfaceDisposable: undoes PreviewSurfaceBinder's binding: the TextureView loses its listener and the playback state is released.
package unnamed;

import android.view.TextureView;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Ref;

public final class PreviewSurfaceDisposable implements DisposableEffectResult {
    public final TextureView textureView;
    public final PlaybackState playbackState;
    public final Ref.ObjectRef surfaceRef;
    public final Ref.ObjectRef playerRef;
    public final MutableState extraState;
    public final MutableState secondState;

    public PreviewSurfaceDisposable(TextureView textureView, PlaybackState playbackState, Ref.ObjectRef surfaceRef, Ref.ObjectRef playerRef, MutableState extraState, MutableState secondState) {
        this.textureView = textureView;
        this.playbackState = playbackState;
        this.surfaceRef = surfaceRef;
        this.playerRef = playerRef;
        this.extraState = extraState;
        this.secondState = secondState;
    }

    @Override
    public final void dispose() {
        if (this.textureView != null) {
            this.textureView.setSurfaceTextureListener(null);
        }
        this.playbackState.release();
    }
}
