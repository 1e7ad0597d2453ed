// ActiveSurface: what PlayerStateHandler's player binding undoes when it leaves: the lifecycle observer, the TextureView's listener, the player and the surface it drew on.
package unnamed;

import android.media.MediaPlayer;
import android.view.Surface;
import android.view.TextureView;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Ref;

public final class ActiveSurface implements DisposableEffectResult {
    public final LifecycleOwner owner;
    public final LifecycleObserver observer;
    public final TextureView textureView;
    public final TextureView.SurfaceTextureListener listener;
    public final DisposableEffectScope scope;
    public final Ref.ObjectRef surfaceRef;
    public final MediaPlayer player;

    public ActiveSurface(LifecycleOwner owner, LifecycleObserver observer, TextureView textureView, TextureView.SurfaceTextureListener listener, DisposableEffectScope scope, Ref.ObjectRef surfaceRef, MediaPlayer player) {
        this.owner = owner;
        this.observer = observer;
        this.textureView = textureView;
        this.listener = listener;
        this.scope = scope;
        this.surfaceRef = surfaceRef;
        this.player = player;
    }

    @Override
    public final void dispose() {
        this.owner.getLifecycle().removeObserver(this.observer);
        this.textureView.setSurfaceTextureListener(null);
        this.player.release();
        Surface surface = (Surface) this.surfaceRef.element;
        if (surface != null) {
            surface.release();
        }
        this.surfaceRef.element = null;
    }
}
