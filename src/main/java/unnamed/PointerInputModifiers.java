package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import kotlin.collections.EmptyList;

public abstract class PointerInputModifiers {
    /**
     * Shared pointer state with an empty pointer list and no event, created once when the class
     * loads.
     */
    public static final PointerEvent EMPTY_POINTER_STATE;

    public static final Modifier pointerInput(Modifier modifier, Object key, PointerInputEventHandler pointerInputEventHandler) {
        // Only the first key is given; the second key and the key array stay null.
        return modifier.then(new SuspendPointerInputElement(key, null, null, pointerInputEventHandler));
    }

    static {
        EMPTY_POINTER_STATE = new PointerEvent(EmptyList.INSTANCE, null);
    }
}
