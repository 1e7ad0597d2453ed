/*
 * Plays a media clip onto a TextureView surface and samples its frames into Compose state. When
 * the surface appears, the listener releases any earlier player and checks the source. It then
 * builds a MediaPlayer that reads either the whole URI or a byte range of the file descriptor,
 * attaches its listeners and prepares it asynchronously; when the surface is destroyed, the player
 * is released again. The player and Surface live in two Ref holders that releasePlayer and the
 * error listener also receive. On each texture update a frame is copied into a reused bitmap only
 * when a player exists, playback isn't paused, the view is visible, the lifecycle is at least
 * RESUMED and 33 ms have passed.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleRegistry;
import kotlin.io.CloseableKt;
import androidx.lifecycle.Lifecycle;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.SystemClock;
import android.view.Surface;
import android.view.TextureView;
import kotlin.jvm.functions.Function1;
import kotlin.Result;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.internal.Ref;

public final class LiveVideoTextureListener implements TextureView.SurfaceTextureListener {
    public final PlaybackState sourceState;

    public final Ref.ObjectRef surfaceHolder;

    public final ItemMetadata2 mediaSource;

    public final Context context;

    public final Ref.ObjectRef playerHolder;

    public final MutableState playerFlow;

    public final Function0 errorCallback;

    public final MutableState messageFlow;

    public final MutableState completionFlow;

    public final LifecycleRegistry lifecycleRegistry;

    /**
     * Holds the uptime in milliseconds of the last captured frame and is used to throttle
     * captures.
     */
    public final Ref.LongRef frameTimer;

    public final MutableState pausedFlow;

    public final MutableState visibleFlow;

    public final TextureView textureView;

    /**
     * The bitmap is passed to getBitmap on every capture, so frames overwrite the same memory.
     */
    public final Bitmap frameBitmap;

    public final MutableState frameState;

    public final MutableIntState frameCounter;

    public LiveVideoTextureListener(PlaybackState playbackState, Ref.ObjectRef cacheStore, ItemMetadata2 itemMetadata2, Context context, Ref.ObjectRef cacheStore2, MutableState stateHolder5, Function0 errorCallback, MutableState stateHolder52, MutableState stateHolder53, LifecycleRegistry lifecycleStateHolder, Ref.LongRef clock, MutableState stateHolder54, MutableState stateHolder55, TextureView textureView, Bitmap bitmap, MutableState stateHolder56, MutableIntState frameCounter) {
        this.sourceState = playbackState;
        this.surfaceHolder = cacheStore;
        this.mediaSource = itemMetadata2;
        this.context = context;
        this.playerHolder = cacheStore2;
        this.playerFlow = stateHolder5;
        this.errorCallback = errorCallback;
        this.messageFlow = stateHolder52;
        this.completionFlow = stateHolder53;
        this.lifecycleRegistry = lifecycleStateHolder;
        this.frameTimer = clock;
        this.pausedFlow = stateHolder54;
        this.visibleFlow = stateHolder55;
        this.textureView = textureView;
        this.frameBitmap = bitmap;
        this.frameState = stateHolder56;
        this.frameCounter = frameCounter;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i10) {
        MutableState messageFlow = this.messageFlow;
        ItemMetadata2 mediaSource = this.mediaSource;
        surfaceTexture.getClass();
        PlaybackState playbackState = this.sourceState;
        // Once the playback state is disposed, a new surface starts no player.
        if (playbackState.disposed) {
            return;
        }
        Ref.ObjectRef cacheStore = this.playerHolder;
        MutableState stateHolder5 = this.playerFlow;
        Ref.ObjectRef cacheStore2 = this.surfaceHolder;
        // Release any previous player before creating a new one
        ColorUtils.releasePlayer(playbackState, stateHolder5, cacheStore, cacheStore2);

        try {
            // A source that fails the check gets a user message, unless disposed, and no player.
            if (!playbackState.check(new MediaSourceCheck(mediaSource, 2))) {
                if (!playbackState.disposed) {
                    ((Function1) messageFlow.getValue()).invoke("素材已失效，请重新导入原图");
                }
                return;
            }

            // The player and surface go into the holders before the data source is set, so the
            // catch block can release a half-built player.
            MediaPlayer player = new MediaPlayer();
            cacheStore.element = player;
            Surface surface = new Surface(surfaceTexture);
            cacheStore2.element = surface;
            Long position = mediaSource.offset;
            Uri sourceUri = mediaSource.uri;
            Long limit = mediaSource.length;

            // If offset or length is missing, the whole URI is played; only when both are present
            // is a byte range read.
            if (position == null || limit == null) {
                player.setDataSource(this.context, sourceUri);
            } else {
                // A negative offset or a length of zero or less is rejected; the exception reaches
                // the outer catch, which turns it into the replay message.
                if (position.longValue() < 0L || limit.longValue() <= 0L) {
                    throw new IllegalArgumentException("Failed requirement.");
                }

                AssetFileDescriptor descriptor = this.context.getContentResolver().openAssetFileDescriptor(sourceUri, "r");
                try {
                    if (descriptor == null) {
                        throw new IllegalArgumentException("Live source unavailable");
                    }
                    long startOffset = descriptor.getStartOffset();
                    // addExact throws on overflow instead of wrapping, e.g. start offset 4096 plus
                    // position 1000 gives 5096.
                    long dataStart = Math.addExact(startOffset, position.longValue());
                    player.setDataSource(descriptor.getFileDescriptor(), dataStart, limit.longValue());
                } catch (Throwable e) {
                    // Closes the descriptor, keeping a close failure as suppressed
                    CloseableKt.closeFinally(descriptor, e);
                    throw e;
                }
                // MediaPlayer lets the caller close the descriptor as soon as setDataSource
                // returns.
                descriptor.close();
            }

            Surface attachedSurface = (Surface) cacheStore2.element;
            player.setSurface(attachedSurface);
            // The clip plays once, and its end is handled by the completion listener.
            player.setLooping(false);

            PreparedListener preparedListener = new PreparedListener(cacheStore, stateHolder5, 2);
            player.setOnPreparedListener(preparedListener);

            MutableState completionRelease = this.completionFlow;
            MediaCompletionListener completionListener = new MediaCompletionListener(cacheStore, completionRelease, 1);
            player.setOnCompletionListener(completionListener);

            Function0 errorCb = this.errorCallback;
            ErrorListener errorListener = new ErrorListener(cacheStore, cacheStore2, playbackState, messageFlow, stateHolder5, errorCb);
            player.setOnErrorListener(errorListener);

            // prepareAsync returns at once; the prepared listener receives the ready player later.
            player.prepareAsync();
        } catch (Exception e) {
            // Any failure during setup releases the partial player and surface, then shows the
            // replay message.
            ColorUtils.releasePlayer(playbackState, stateHolder5, cacheStore, cacheStore2);
            ((Function1) messageFlow.getValue()).invoke("无法播放 Live 视频，请重播或重新导入原图");
        }
    }

    @Override public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        surfaceTexture.getClass();
        ColorUtils.releasePlayer(this.sourceState, this.playerFlow, this.playerHolder, this.surfaceHolder);
        // Returning true tells the TextureView that the SurfaceTexture may be released now that
        // the player is gone.
        return true;
    }

    /**
     * Size changes are ignored, because the player keeps drawing to the same surface.
     */
    @Override public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i10) {
        surfaceTexture.getClass();
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        surfaceTexture.getClass();
        Object mediaPlayer = this.playerFlow.getValue();
        if ((MediaPlayer) mediaPlayer == null) return;
        
        // Check paused state
        Object pausedState = this.pausedFlow.getValue();
        if ((Boolean) pausedState) return;
        
        // Check visible state
        Object visibleState = this.visibleFlow.getValue();
        if (!((Boolean) visibleState)) return;
        
        // Check lifecycle state
        Lifecycle.State currentState = this.lifecycleRegistry.getCurrentState();
        Lifecycle.State resumedState = Lifecycle.State.RESUMED;
        int comparison = currentState.compareTo(resumedState);
        // The comparison uses enum order, so STARTED and every lower state skip capture, while
        // RESUMED passes.
        if (comparison < 0) return;
        
        // Frame timing check
        long currentTime = SystemClock.uptimeMillis();
        long lastFrameTime = this.frameTimer.element;
        long elapsed = currentTime - lastFrameTime;
        // With the last capture at 1000 ms, an update at 1030 is skipped and one at 1034 is
        // captured, which caps sampling near 30 frames a second.
        if (elapsed < 33L) return;
        
        // The timestamp moves before the capture, so a failed capture still counts toward the
        // throttle.
        this.frameTimer.element = currentTime;
        
        // Get bitmap from texture
        TextureView textureView = this.textureView;
        Bitmap reusableBitmap = this.frameBitmap;
        Object bitmapResult;
        if (textureView != null) {
            try {
                // getBitmap copies the current frame into the given bitmap and returns it.
                bitmapResult = textureView.getBitmap(reusableBitmap);
            } catch (Throwable t) {
                // Throwables for which ExceptionUtils.T returns non-null are rethrown; the rest
                // become a Result.Failure and yield no frame.
                Throwable fatal = ExceptionUtils.T(t);
                if (fatal != null) {
                    throw rethrow(fatal);
                }
                bitmapResult = new Result.Failure(t);
            }
        } else {
            bitmapResult = null;
        }
        
        // A failed capture yields no frame
        Bitmap frame = (Bitmap) (!(bitmapResult instanceof Result.Failure) ? bitmapResult : null);
        
        if (frame == null) return;
        
        // Update frame state
        this.frameState.setValue(frame);
        
        // Increment counter
        this.frameCounter.setIntValue(this.frameCounter.getIntValue() + 1);
    }

    // Throws the given throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure removes the cast, so the original throwable is thrown without being
        // wrapped; the declared return type lets callers write throw.
        throw (T) thrown;
    }
}
