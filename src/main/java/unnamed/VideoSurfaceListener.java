/*
 * Plays a looping MediaPlayer into a TextureView and samples its frames into Compose state. When
 * the surface appears, a new Surface is stored in playerState, and the player is reset, pointed at
 * the item's video and prepared asynchronously, with PreparedCallback attached as its prepared
 * listener. A setup failure is reported by calling the function held in preparedFlag with false.
 * Each throttled texture update copies the frame into the bitmap held in frameBitmapState, records
 * the player position and bumps frameCounter, and destroying the surface stops the player.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.SystemClock;
import android.view.Surface;
import android.view.TextureView;
import kotlin.Unit;
import kotlin.ExceptionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Result;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.internal.Ref;
import androidx.lifecycle.LifecycleOwner;

public final class VideoSurfaceListener implements TextureView.SurfaceTextureListener {
   public final Ref.ObjectRef playerState;
   public final MediaPlayer player;
   public final Context context;
   public final PhotoItem source;
   public final Ref.BooleanRef preparedCallback;
   public final LifecycleOwner scope;
   public final MutableState preparedFlag;
   public final Ref.LongRef throttle;
   public final TextureView textureView;
   public final MutableState frameBitmapState;
   public final MutableState positionState;
   public final MutableIntState frameCounter;

   public VideoSurfaceListener(Ref.ObjectRef playerState, MediaPlayer player, Context context, PhotoItem source, Ref.BooleanRef preparedCallback, LifecycleOwner scope, MutableState preparedFlag, Ref.LongRef throttle, TextureView textureView, MutableState frameBitmapState, MutableState positionState, MutableIntState frameCounter) {
      this.playerState = playerState;
      this.player = player;
      this.context = context;
      this.source = source;
      this.preparedCallback = preparedCallback;
      this.scope = scope;
      this.preparedFlag = preparedFlag;
      this.throttle = throttle;
      this.textureView = textureView;
      this.frameBitmapState = frameBitmapState;
      this.positionState = positionState;
      this.frameCounter = frameCounter;
   }

   @Override
   public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
      surfaceTexture.getClass();
      // The Surface goes into playerState so that the ResourceCloser built from the same
      // playerState can reach it if setup fails.
      Surface surface = new Surface(surfaceTexture);
      Ref.ObjectRef playerState = this.playerState;
      playerState.element = surface;
      MediaPlayer player = this.player;
      Context context = this.context;
      PhotoItem source = this.source;
      Ref.BooleanRef preparedCallback = this.preparedCallback;
      LifecycleOwner scope = this.scope;
      MutableState preparedFlag = this.preparedFlag;
      Object prepareResult;
      try {
         try {
            // The player may have been stopped by an earlier surface, so it is returned to idle first.
            player.reset();
            Uri liveVideoUri = source.liveVideoUri;
            // liveVideoUri takes priority; source.uri is used only when it is null.
            player.setDataSource(context, liveVideoUri == null ? source.uri : liveVideoUri);
            player.setLooping(true);
            player.setSurface((Surface)playerState.element);
            player.setOnPreparedListener(new PreparedCallback(preparedCallback, scope, preparedFlag, player));
            player.prepareAsync();
         } catch (Throwable error) {
            // An error is first replaced by what fatalOrNull returns when that is non-null, then
            // passed to handleFailure with a MediaPlayerCleaner and a ResourceCloser. If that
            // cleanup throws too, its error is attached as suppressed unless it is the same
            // object, and the first error is rethrown to the outer catch.
            Throwable cause = error;
            Throwable fatal = ExceptionUtils.fatalOrNull(cause);
            if (fatal != null) {
               cause = fatal;
            }

            try {
               ExceptionUtils.handleFailure(cause, new MediaPlayerCleaner(player, 4), new ResourceCloser(playerState, 16));
            } catch (Throwable cleanupError) {
               Throwable suppressed = cleanupError;
               Throwable fatalCleanup = ExceptionUtils.fatalOrNull(suppressed);
               if (fatalCleanup != null) {
                  suppressed = fatalCleanup;
               }

               if (suppressed != cause) {
                  ExceptionsKt.addSuppressed(cause, suppressed);
               }
            }

            throw cause;
         }

         prepareResult = Unit.INSTANCE;
      } catch (Throwable failure) {
         // The outer catch turns a non-fatal failure into a Result.Failure value instead of
         // letting it escape the callback; only a throwable returned by fatalOrNull is rethrown.
         Throwable fatal = ExceptionUtils.fatalOrNull(failure);
         if (fatal != null) {
            // The RuntimeException return type only lets this be written as a throw statement;
            // sneakyThrow itself throws the given throwable unchecked.
            throw sneakyThrow(fatal);
         }

         prepareResult = new Result.Failure(failure);
      }

      // prepareResult is Unit on success, and the preparedFlag function is called with false only
      // when it carries an exception.
      if (ResultChecks.exceptionOrNull(prepareResult) != null) {
         ((Function1)preparedFlag.getValue()).invoke(Boolean.FALSE);
      }
   }

   @Override
   public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
      surfaceTexture.getClass();
      MediaPlayer player = this.player;
      try {
         // MediaPlayer.stop throws IllegalStateException when the player is in a state that does
         // not allow stopping, for example before preparation finishes. Such errors are swallowed
         // so teardown still completes.
         player.stop();
      } catch (Throwable e) {
         // Failures while stopping are ignored.
      }

      // Returning true lets the TextureView release the SurfaceTexture itself once this callback
      // returns.
      return true;
   }

   @Override
   public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
      surfaceTexture.getClass();
   }

   @Override
   public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
      surfaceTexture.getClass();
      long now = SystemClock.uptimeMillis();
      Ref.LongRef throttle = this.throttle;
      // Grab at most one frame every 33 ms.
      if (now - throttle.element >= 33L) {
         throttle.element = now;
         TextureView textureView = this.textureView;
         State frameBitmapState = this.frameBitmapState;
         Object frame;
         try {
            // getBitmap with a Bitmap argument copies the current frame into that existing bitmap
            // and returns it, so the same Bitmap object held in frameBitmapState is reused for
            // every frame.
            frame = textureView.getBitmap((Bitmap)frameBitmapState.getValue());
         } catch (Throwable error) {
            Throwable fatal = ExceptionUtils.fatalOrNull(error);
            if (fatal != null) {
               throw sneakyThrow(fatal);
            }

            frame = new Result.Failure(error);
         }

         // A failed copy leaves bmp null, and then neither the position nor the counter changes.
         Bitmap bmp = (Bitmap)(frame instanceof Result.Failure ? null : frame);
         if (bmp != null) {
            MediaPlayer player = this.player;
            Object position;
            try {
               position = (long)player.getCurrentPosition();
            } catch (Throwable error) {
               Throwable fatal = ExceptionUtils.fatalOrNull(error);
               if (fatal != null) {
                  throw sneakyThrow(fatal);
               }

               position = new Result.Failure(error);
            }

            // A failed position read stores null in positionState rather than skipping the update.
            Long currentPosition = (Long)(!(position instanceof Result.Failure) ? position : null);
            this.positionState.setValue(currentPosition);
            MutableIntState frameCounter = this.frameCounter;
            // The bitmap object stays the same across frames, so this counter, raised by one per
            // copied frame, is the value that changes.
            frameCounter.setIntValue(frameCounter.getIntValue() + 1);
         }
      }

   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
