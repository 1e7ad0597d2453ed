/*
 * No-argument action that performs one teardown step on a WatermarkRenderer2, chosen by step. The
 * steps are: remove the layer view, dispose its composition, stop the renderer, destroy the
 * renderer, close the image reader, or quit the callback thread.
 */
package unnamed;

import android.media.ImageReader;
import android.os.HandlerThread;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewTeardownAction implements Function0 {
   public final int step;
   public final WatermarkRenderer2 host;

   public ViewTeardownAction(WatermarkRenderer2 host, int step) {
      this.step = step;
      this.host = host;
   }

   @Override
   public final Object invoke() {
      switch (step) {
         case 0:
            host.host.removeView(host.layer);
            break;
         case 1:
            host.layer.disposeComposition();
            break;
         case 2:
            host.renderer.stop();
            break;
         case 3:
            host.renderer.destroy();
            break;
         case 4: {
            // The reader and the thread may be null, and then the step does nothing.
            ImageReader imageReader = host.imageReader;
            if (imageReader != null) {
               imageReader.close();
            }
            break;
         }
         default: {
            HandlerThread callbackThread = host.callbackThread;
            if (callbackThread != null) {
               // quitSafely lets messages that are already due run before the looper stops; later
               // messages are not processed.
               callbackThread.quitSafely();
            }
         }
      }
      return Unit.INSTANCE;
   }

}
