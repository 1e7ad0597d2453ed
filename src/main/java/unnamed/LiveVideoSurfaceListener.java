/*
 * Plays a source item, either a whole URI or one byte range of a file, on a TextureView with a
 * MediaPlayer, and samples the rendered frames into Compose state. When the surface appears, any
 * earlier player is released, the source is checked, and a new player is built with prepared,
 * completion and error listeners and then prepared asynchronously; destroying the surface releases
 * it again. Each texture update copies the frame into the shared bitmap at most once every 33 ms,
 * and only while a player is set, playback is flagged and the lifecycle is resumed. The player and
 * surface sit in shared Ref holders and Compose states that ColorUtils.releasePlayer and the
 * listeners also use.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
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
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.Result;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.internal.Ref;

public final class LiveVideoSurfaceListener implements TextureView.SurfaceTextureListener {
    public final PlaybackState state;
    /**
     * Holds the Surface wrapping the current SurfaceTexture, so the release helper and the
     * listeners can reach the same Surface.
     */
    public final Ref.ObjectRef surfaceHolder;
    public final ItemMetadata2 sourceInfo;
    public final Context context;
    /**
     * Gets the MediaPlayer as soon as it is created, so the failure path can release a player that
     * is only partly configured.
     */
    public final Ref.ObjectRef playerHolder;
    /**
     * Read on every texture update; while it is null, no frames are copied.
     */
    public final MutableState playerRef;
    public final MutableState logger;
    public final MutableIntState frameCounter;
    public final MutableState seekRef;
    public final Lifecycle lifecycleOwner;
    /**
     * Uptime in milliseconds of the last frame copy, shared with the caller and used for the 33 ms
     * throttle.
     */
    public final Ref.LongRef frameThrottle;
    public final MutableState playingFlag;
    public final TextureView textureView;
    /**
     * Passed to TextureView.getBitmap as the target, so each copy reuses this Bitmap instead of
     * allocating a new one.
     */
    public final Bitmap frameBitmap;
    public final MutableState frameFlow;

    public LiveVideoSurfaceListener(PlaybackState state, Ref.ObjectRef surfaceHolder, ItemMetadata2 sourceInfo, Context context, Ref.ObjectRef playerHolder, MutableState playerRef, MutableState logger, MutableIntState frameCounter, MutableState seekRef, Lifecycle lifecycleOwner, Ref.LongRef frameThrottle, MutableState playingFlag, TextureView textureView, Bitmap frameBitmap, MutableState frameFlow) {
        this.state = state;
        this.surfaceHolder = surfaceHolder;
        this.sourceInfo = sourceInfo;
        this.context = context;
        this.playerHolder = playerHolder;
        this.playerRef = playerRef;
        this.logger = logger;
        this.frameCounter = frameCounter;
        this.seekRef = seekRef;
        this.lifecycleOwner = lifecycleOwner;
        this.frameThrottle = frameThrottle;
        this.playingFlag = playingFlag;
        this.textureView = textureView;
        this.frameBitmap = frameBitmap;
        this.frameFlow = frameFlow;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        surface.getClass();
        // A surface that arrives after disposal starts nothing, so a late callback cannot bring
        // playback back after teardown.
        if (state.disposed) {
            return;
        }
        // Any earlier player and surface are released first, so a recreated surface never leaves
        // two players running.
        ColorUtils.releasePlayer(state, playerRef, playerHolder, surfaceHolder);
        try {
            // When the check fails, a prompt to re-import the original image is logged (only if
            // still not disposed), and no player is created.
            if (!state.check(new MediaSourceCheck(sourceInfo, 1))) {
                if (!state.disposed) {
                    ((Function1) logger.getValue()).invoke("素材已失效，请重新导入原图");
                }
                return;
            }
            MediaPlayer player = new MediaPlayer();
            playerHolder.element = player;
            surfaceHolder.element = new Surface(surface);
            Long startUs = sourceInfo.offset;
            Long durationUs = sourceInfo.length;
            // If either the offset or the length is missing, the whole URI is played; only when
            // both are set is a byte range used.
            if (startUs == null || durationUs == null) {
                Context context = this.context;
                Uri sourceUri = sourceInfo.uri;
                player.setDataSource(context, sourceUri);
            } else {
                Uri sourceUri = sourceInfo.uri;
                long startOffset = startUs.longValue();
                long length = durationUs.longValue();
                // The range must start at 0 or later and have a positive length; otherwise
                // IllegalArgumentException reaches the catch below, which releases the player and
                // logs.
                if (startOffset < 0 || length <= 0) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                AssetFileDescriptor fd = context.getContentResolver().openAssetFileDescriptor(sourceUri, "r");
                try {
                    if (fd == null) {
                        throw new IllegalArgumentException("Live source unavailable");
                    }
                    long baseOffset = fd.getStartOffset();
                    // The descriptor may itself start partway into a file, so the item offset is
                    // added to the descriptor start; for example, 4096 + 1000 makes the player
                    // read length bytes from 5096. addExact throws on overflow instead of
                    // wrapping.
                    long mergedOffset = Math.addExact(baseOffset, startOffset);
                    player.setDataSource(fd.getFileDescriptor(), mergedOffset, length);
                } catch (Throwable cause) {
                    CloseableKt.closeFinally(fd, cause);
                    throw cause;
                }
                fd.close();
            }
            player.setSurface((Surface) surfaceHolder.element);
            // With looping off, reaching the end fires the completion listener instead of
            // restarting.
            player.setLooping(false);
            Ref.ObjectRef cacheStore = playerHolder;
            MutableState stateHolder5 = playerRef;
            PreparedListener preparedListener = new PreparedListener(cacheStore, stateHolder5, 1);
            player.setOnPreparedListener(preparedListener);
            MutableIntState frameCounter = this.frameCounter;
            MutableState stateHolder5_1 = seekRef;
            PlaybackState playbackState = state;
            LiveCompletionListener completionListener = new LiveCompletionListener(cacheStore, frameCounter, surfaceHolder, logger, stateHolder5_1, stateHolder5, playbackState);
            player.setOnCompletionListener(completionListener);
            ErrorListener errorListener = new ErrorListener(cacheStore, surfaceHolder, playbackState, logger, stateHolder5, null);
            player.setOnErrorListener(errorListener);
            // Returns at once; preparation finishes later through the prepared listener, not here.
            player.prepareAsync();
        } catch (Throwable unhandledT) {
            // Any failure during setup ends here: fatal causes are rethrown, and all others end in
            // a logged prompt to replay or reselect the image.
            PlayerReleaseAction releaseAction = new PlayerReleaseAction(playerHolder, surfaceHolder, playerRef, state, 1);
            Throwable failure = unhandledT;
            // ExceptionUtils.fatalCause picks out throwables that must propagate; handleFailure is
            // given the release action, and a fatal cause is rethrown unchecked instead of being
            // reduced to the log message.
            Throwable resolved = ExceptionUtils.fatalCause(failure);
            if (resolved != null) {
                failure = resolved;
            }
            ExceptionUtils.handleFailure(failure, releaseAction);
            Throwable fatal = ExceptionUtils.fatalCause(failure);
            if (fatal != null) {
                throw sneakyThrow(fatal);
            }
            ((Function1) logger.getValue()).invoke("无法播放 Live 视频，请重播或重新选择原图");
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        surface.getClass();
        MutableState playerRef = this.playerRef;
        Ref.ObjectRef playerHolder = this.playerHolder;
        PlaybackState state = this.state;
        Ref.ObjectRef playerHolder_ = playerHolder;
        PlaybackState state_ = state;
        // Returning true tells TextureView it may release the SurfaceTexture itself, after the
        // player and Surface have been let go.
        ColorUtils.releasePlayer(state_, playerRef, playerHolder_, surfaceHolder);
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        // Size changes need no action, because the player keeps drawing into the same Surface.
        surface.getClass();
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        surface.getClass();
        MediaPlayer mediaPlayer = (MediaPlayer) playerRef.getValue();
        if (mediaPlayer == null) {
            return;
        }
        Boolean isPlaying = (Boolean) playingFlag.getValue();
        if (!isPlaying) {
            return;
        }
        Lifecycle lifecycleOwner = this.lifecycleOwner;
        Lifecycle.State state = lifecycleOwner.getCurrentState();
        Lifecycle.State resumed = Lifecycle.State.RESUMED;
        // RESUMED is the highest lifecycle state, so only a resumed lifecycle passes this test.
        boolean isAtLeast = state.compareTo(resumed) >= 0;
        if (!isAtLeast) {
            return;
        }
        long uptimeMillis = android.os.SystemClock.uptimeMillis();
        Ref.LongRef frameThrottle = this.frameThrottle;
        long lastFrameAt = frameThrottle.element;
        // Copies at most one frame every 33 ms.
        boolean isThrottled = uptimeMillis - lastFrameAt >= 33L;
        if (!isThrottled) {
            return;
        }
        // The timestamp is stored before the copy, so a copy that fails still counts against the
        // throttle.
        frameThrottle.element = uptimeMillis;
        TextureView textureView = this.textureView;
        Bitmap previousFrame = this.frameBitmap;
        Object bitmapResult = null;
        if (textureView != null) {
            try {
                Bitmap frame = textureView.getBitmap(previousFrame);
                bitmapResult = frame;
            } catch (Throwable error) {
                // A fatal error is rethrown; any other copy error just skips this frame.
                Throwable resolved = ExceptionUtils.fatalCause(error);
                if (resolved != null) {
                    throw sneakyThrow(resolved);
                }
                bitmapResult = new Result.Failure(error);
            }
        }
        Bitmap bitmap = bitmapResult instanceof Result.Failure ? null : (Bitmap) bitmapResult;
        if (bitmap == null) {
            return;
        }
        // The same Bitmap object can be published each time, so the counter below gives readers a
        // value that changes on every copied frame.
        frameFlow.setValue(bitmap);
        MutableIntState frameCounter = this.frameCounter;
        MutableIntState counter = frameCounter;
        int currentFrameCount = frameCounter.getIntValue();
        int nextFrameCount = currentFrameCount + 1;
        counter.setIntValue(nextFrameCount);
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure removes the cast, so a checked throwable escapes undeclared; the
        // RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
