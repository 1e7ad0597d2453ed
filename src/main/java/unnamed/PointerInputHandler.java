/*
 * Adapts a fixed set of gesture settings into a Compose pointer-input handler. Each time pointer
 * input starts, it wraps the stored flags, holders and callback, together with the live
 * PointerInputScope, in a GestureDetector. It then hands that detector to detectTransformGestures.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.foundation.gestures.TransformGestureDetectorKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PointerInputHandler implements PointerInputEventHandler {
    public final boolean enabled;
    public final boolean exclusive;
    public final ActionHolder scope;
    public final PageTimeline onChange;
    public final FrameTable state;
    public final Handler3 handler;

    public PointerInputHandler(boolean enabled, boolean exclusive, ActionHolder scope, PageTimeline onChange, FrameTable state, Handler3 handler) {
        this.enabled = enabled;
        this.exclusive = exclusive;
        this.scope = scope;
        this.onChange = onChange;
        this.state = state;
        this.handler = handler;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope pointerScope, Continuation continuation) {
        // A new detector is built on every call because it needs the pointer scope, which only
        // arrives as an argument here.
        GestureDetector gestureDetector = new GestureDetector(this.enabled, this.exclusive, this.scope, this.onChange, this.state, pointerScope, this.handler);
        // Passing false as panZoomLock means rotation is reported even when pan or zoom passed
        // touch slop first.
        Object obj = TransformGestureDetectorKt.detectTransformGestures(pointerScope, false, gestureDetector, continuation);
        // This follows the suspend-function convention: the COROUTINE_SUSPENDED marker is passed
        // up unchanged so the caller suspends, and a completed call reports Unit.
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
    }
}
