/*
 * Plays a muted MediaPlayer onto a TextureView's surface. When the surface becomes available, it
 * lets go of any earlier player, checks the media source, and opens either the whole URI or a byte
 * range within it. It then starts asynchronous preparation, with listeners that report
 * preparation, completion, info and errors into the shared MutableState holders. The player and
 * its Surface live in two ObjectRefs that are passed to ColorUtils.releasePlayer on destruction,
 * on the check path and on any exception. The state flag and the media's disposed flag stop all
 * work once either is set.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;
import android.view.TextureView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class VideoTextureListener implements TextureView.SurfaceTextureListener {
    public final Ref.ObjectRef playerHolder;
    public final MutableState playerFlow;
    public final Ref.ObjectRef playerRef;
    public final MutableState completionFlow;
    public final MutableState messageFlow;
    public final Function0 onError;
    public final MutableState frameReady;
    public final Ref.BooleanRef state;

    public final Context context;

    public final PlaybackState media;
    public final ItemMetadata2 source;
    public final boolean looping;

    public VideoTextureListener(Ref.BooleanRef state, PlaybackState media, Ref.ObjectRef playerRef, ItemMetadata2 source, Context context, boolean looping, Ref.ObjectRef playerHolder, MutableState playerFlow, Function0 onError, MutableState messageFlow, MutableState completionFlow, MutableState frameReady) {
        this.state = state;
        this.media = media;
        this.playerRef = playerRef;
        this.source = source;
        this.context = context;
        this.looping = looping;
        this.playerHolder = playerHolder;
        this.playerFlow = playerFlow;
        this.onError = onError;
        this.messageFlow = messageFlow;
        this.completionFlow = completionFlow;
        this.frameReady = frameReady;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        surface.getClass();
        // Returns without touching any player once state is set, and the next check does the same
        // once the media is disposed.
        if (this.state.element) {
            return;
        }

        if (this.media.disposed) {
            return;
        }

        MutableState playerFlow = this.playerFlow;
        Ref.ObjectRef playerHolder = this.playerHolder;
        Ref.ObjectRef playerRef = this.playerRef;
        // Releases any previous player and surface first, so the player from an earlier surface is
        // let go before a new one is made.
        ColorUtils.releasePlayer(this.media, playerFlow, playerHolder, playerRef);

        try {
            // When the source fails the media check, no player is created; the message is shown
            // only if the listener is still live.
            if (!this.media.check(new MediaSourceCheck(this.source, 3))) {
                if (!this.state.element && !this.media.disposed) {
                    Function1 onMessage = (Function1) this.messageFlow.getValue();
                    onMessage.invoke("素材已失效，请重新选择");
                }
                return;
            }

            MediaPlayer mediaPlayer = new MediaPlayer();
            // The player is stored before configuration so that the catch block, and the listeners
            // later, can release it even if setDataSource throws.
            playerHolder.element = mediaPlayer;
            playerRef.element = new Surface(surface);

            Long offset = this.source.offset;
            Uri uri = this.source.uri;
            Long length = this.source.length;
            // offset and length must be either both set or both null; a mismatch throws, and the
            // catch below turns that into the user message.
            if ((offset == null) != (length == null)) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            if (offset != null && length != null) {
                // A byte range needs a non-negative offset and a positive length.
                if (offset < 0L || length <= 0L) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // try-with-resources closes the descriptor once setDataSource has returned; a null
                // descriptor throws and ends in the catch.
                try (AssetFileDescriptor ad = this.context.getContentResolver().openAssetFileDescriptor(uri, "r")) {
                    if (ad == null) {
                        throw new IllegalArgumentException("原文件不可读");
                    }
                    // The range starts at the asset's own start offset plus offset, and addExact
                    // throws ArithmeticException on long overflow instead of wrapping; for
                    // example, start 4096 and offset 1000 read length bytes from byte 5096.
                    mediaPlayer.setDataSource(ad.getFileDescriptor(), Math.addExact(ad.getStartOffset(), offset.longValue()), length.longValue());
                }
            } else {
                mediaPlayer.setDataSource(this.context, uri);
            }

            mediaPlayer.setSurface((Surface) playerRef.element);
            mediaPlayer.setLooping(this.looping);
            // A volume of 0 on both channels keeps playback silent.
            mediaPlayer.setVolume(0.0F, 0.0F);
            mediaPlayer.setOnPreparedListener(new PreparedListener(playerHolder, this.playerFlow, 3));
            mediaPlayer.setOnCompletionListener(new MediaCompletionListener(playerHolder, this.completionFlow, 0));
            mediaPlayer.setOnInfoListener(new VideoInfoListener(this.state, playerHolder, this.frameReady));
            mediaPlayer.setOnErrorListener(new ErrorListener(playerHolder, playerRef, this.media, this.messageFlow, this.playerFlow, this.onError));
            // Preparation finishes asynchronously, and setup continues in the prepared listener.
            mediaPlayer.prepareAsync();
        } catch (Exception error) {
            ColorUtils.releasePlayer(this.media, this.playerFlow, this.playerHolder, this.playerRef);
            Function1 onMessage = (Function1) this.messageFlow.getValue();
            onMessage.invoke("无法打开视频片段，请检查原图与视频访问权限");
        }
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        surface.getClass();
        // Returning true lets TextureView release the SurfaceTexture itself once the player has
        // been released.
        ColorUtils.releasePlayer(this.media, this.playerFlow, this.playerHolder, this.playerRef);
        return true;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        surface.getClass();
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surface) {
        surface.getClass();
        // frameReady is set only while the listener is live and playerFlow holds a player, so
        // frames drawn before that do not mark readiness.
        if (this.state.element || ((MediaPlayer) this.playerFlow.getValue()) == null) {
            return;
        }

        this.frameReady.setValue(Boolean.TRUE);
    }
}
