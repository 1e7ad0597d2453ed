/*
 * Pointer-event listener whose lifecycle defaults send both onResume and onStop to onCancel.
 * Implementers supply only onCancel and onEvent unless they need other behaviour.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;

public interface MapListener extends UpdateCallbacks {

    /**
     * By default both resuming and stopping cancel, and onStart does nothing.
     */
    default void onResume() {
        onCancel();
    }

    default void onStart() {}

    @Override
    default void onStop() {
        onCancel();
    }

    default long getDefaultDuration() {
        int flags = DurationDefaults.FLAGS;
        return DurationDefaults.DEFAULT;
    }

    /**
     * Reports false unless an implementer overrides it.
     */
    default boolean isReady() {
        return false;
    }

    void onCancel();

    void onEvent(PointerEvent touch, PointerEventPass pass, long timestampNanos);
}
