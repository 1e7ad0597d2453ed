/*
 * Shared pointer-input handler that runs a fresh FrameListenerLoop inside awaitPointerEventScope.
 * The scope must be a SuspendingPointerInputModifierNodeImpl, or the cast throws.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PointerAwaitHandler implements PointerInputEventHandler {
    public static final PointerAwaitHandler INSTANCE = new PointerAwaitHandler();

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        Object v = ((SuspendingPointerInputModifierNodeImpl) scope).awaitPointerEventScope(new FrameListenerLoop(null), continuation);
        // COROUTINE_SUSPENDED is passed up unchanged so the caller suspends; any finished value is
        // replaced by Unit.
        if (v == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return v;
        }
        return Unit.INSTANCE;
    }
}
