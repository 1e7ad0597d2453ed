package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.collections.EmptyList;

public abstract class PointerInputModifiers {
    /**
     * Shared pointer state with an empty pointer list and no event, created once when the class
     * loads.
     */
    public static final TouchState EMPTY_POINTER_STATE;

    public static final Modifier pointerInput(Modifier modifier, Object key, PointerInputEventHandler pointerInputEventHandler) {
        // The final argument 6 is passed as given, together with the key and the handler.
        return modifier.then(new PointerInputNode(key, null, null, pointerInputEventHandler, 6));
    }

    static {
        EMPTY_POINTER_STATE = new TouchState(EmptyList.INSTANCE, null);
    }
}
