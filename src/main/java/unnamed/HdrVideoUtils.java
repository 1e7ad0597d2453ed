package unnamed;

import android.view.KeyEvent;

/** The text field key mapping's modifier set of a key event: alt 1, ctrl 2, meta 4, shift 8. */
public final class HdrVideoUtils {
    public static int getMetaState(KeyEvent keyEvent) {
        return (keyEvent.isAltPressed() ? 1 : 0) | (keyEvent.isCtrlPressed() ? 2 : 0) | (keyEvent.isMetaPressed() ? 4 : 0) | (keyEvent.isShiftPressed() ? 8 : 0);
    }
}
