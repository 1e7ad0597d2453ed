// PreviewSurfaceListener: the surface listener PreviewSurfaceBinder sets on a preview's TextureView; once the surface goes its playback state is released.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.view.TextureView;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Ref;

public final class PreviewSurfaceListener implements TextureView.SurfaceTextureListener {
    public final PlaybackState playbackState;
    public final Ref.ObjectRef playerRef;
    public final ItemMetadata2 source;
    public final Context context;
    public final Ref.ObjectRef surfaceRef;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;
    public final Ref.LongRef clock;
    public final Ref.BooleanRef started;
    public final MutableState fifthState;
    public final TextureView textureView;
    public final int width;
    public final int height;
    public final MutableState sixthState;
    public final Bitmap frame;
    public final MutableState extraState;

    public PreviewSurfaceListener(PlaybackState playbackState, Ref.ObjectRef playerRef, ItemMetadata2 source, Context context, Ref.ObjectRef surfaceRef, MutableState secondState, MutableState thirdState, MutableState fourthState, Ref.LongRef clock, Ref.BooleanRef started, MutableState fifthState, TextureView textureView, int width, int height, MutableState sixthState, Bitmap frame, MutableState extraState) {
        this.playbackState = playbackState;
        this.playerRef = playerRef;
        this.source = source;
        this.context = context;
        this.surfaceRef = surfaceRef;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.clock = clock;
        this.started = started;
        this.fifthState = fifthState;
        this.textureView = textureView;
        this.width = width;
        this.height = height;
        this.sixthState = sixthState;
        this.frame = frame;
        this.extraState = extraState;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        surfaceTexture.setDefaultBufferSize(this.width, this.height);
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        this.playbackState.release();
        return true;
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
