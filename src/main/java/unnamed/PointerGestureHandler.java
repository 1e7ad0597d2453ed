/*
 * Pointer input handler that, when enabled, runs Compose tap detection and reports through action;
 * when disabled it returns at once and detects nothing.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class PointerGestureHandler implements PointerInputEventHandler {
   public final boolean enabled;
   public final Function1 action;

   public PointerGestureHandler(Function1 action, boolean enabled) {
      this.enabled = enabled;
      this.action = action;
   }

   @Override
   public final Object invoke(PointerInputScope scope, Continuation continuation) {
      Object result;
      if (this.enabled) {
         // The TapHandlerLambda that wraps action is the only non-null gesture callback. A
         // coroutine suspension marker in the result is passed back unchanged.
         result = TapGestureDetectorKt.detectTapGestures(scope, null, null, new TapHandlerLambda(this.action, null, 0), null, continuation);
      } else {
         result = Unit.INSTANCE;
      }

      return result;
   }
}
