/*
 * Snapshot of one pointer event. It reads classification, button state and meta state from the
 * underlying Android MotionEvent when there is one, with 0 as the default for each, and reduces
 * the event to a single actionType code. With a MotionEvent, the code comes from the masked action
 * combined with the swipe or pinch classification. Without one, it is inferred from the Compose
 * pointer changes alone. All reads happen in the constructor, so the stored ints do not follow
 * later changes to the history.
 */
package unnamed;

import android.view.MotionEvent;

import androidx.compose.ui.input.pointer.InternalPointerEvent;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerInputEvent;
import java.util.List;
import androidx.compose.ui.input.pointer.PointerEventKt;

public final class TouchState {
    public int actionType;
    public final int buttonState;
    public final int classification;
    public final InternalPointerEvent history;
    public final int metaState;
    public final List pointers;

    /**
     * motionHistory may be null; then every MotionEvent-derived field is 0 and only pointers
     * decide actionType.
     */
    public TouchState(List pointers, InternalPointerEvent motionHistory) {
        int type;
        this.pointers = pointers;
        this.history = motionHistory;
        MotionEvent event = getCurrentEvent();
        this.classification = event != null ? event.getClassification() : 0;
        MotionEvent event2 = getCurrentEvent();
        this.buttonState = event2 != null ? event2.getButtonState() : 0;
        MotionEvent event3 = getCurrentEvent();
        this.metaState = event3 != null ? event3.getMetaState() : 0;
        MotionEvent event4 = getCurrentEvent();
        if (event4 != null) {
            // Classification 3 is a two-finger swipe, 5 a pinch
            boolean isSwipe = event4.getClassification() == 3;
            boolean isPinch = event4.getClassification() == 5;
            // Plain gestures map down and pointer-down to 1, up and pointer-up to 2, and move and
            // hover-move to 3. Pinch gives 7 for down, 9 for up and 8 for move, pointer-down,
            // pointer-up and hover-move. Swipe gives 10, 11 and 12. For example, ACTION_UP (1)
            // with classification 5 gives 9.
            switch (event4.getActionMasked()) {
                case 0:
                    if (!isSwipe) {
                        type = isPinch ? 7 : 1;
                        break;
                    }
                    type = 10;
                    break;
                case 1:
                    if (!isSwipe) {
                        type = isPinch ? 9 : 2;
                        break;
                    }
                    type = 12;
                    break;
                case 2:
                    if (!isSwipe) {
                        type = isPinch ? 8 : 3;
                        break;
                    }
                    type = 11;
                    break;
                // Cancel (3), outside (4) and any action not listed give 0.
                case 3:
                case 4:
                default:
                    type = 0;
                    break;
                case 5:
                    if (!isSwipe) {
                        type = isPinch ? 8 : 1;
                        break;
                    }
                    type = 10;
                    break;
                case 6:
                    if (!isSwipe) {
                        type = isPinch ? 8 : 2;
                        break;
                    }
                    type = 12;
                    break;
                case 7:
                    if (!isSwipe) {
                        type = isPinch ? 8 : 3;
                        break;
                    }
                    type = 11;
                    break;
                // Scroll, hover-enter and hover-exit map to 6, 4 and 5 whatever the
                // classification.
                case 8:
                    type = 6;
                    break;
                case 9:
                    type = 4;
                    break;
                case 10:
                    type = 5;
                    break;
            }
            this.actionType = type;
            return;
        }
        // Without a platform event: release (2), press (1), otherwise move (3)
        type = 3;
        int size = pointers.size();
        // The first pointer in list order that went up or down decides, and up is checked before
        // down within each pointer; for pointers [move, down, up] the result is 1, because the
        // down is met first.
        for (int index = 0; index < size; index++) {
            PointerInputChange pointerChange = (PointerInputChange) pointers.get(index);
            if (PointerEventKt.changedToUp(pointerChange)) {
                type = 2;
                break;
            }
            if (PointerEventKt.changedToDown(pointerChange)) {
                type = 1;
                break;
            }
        }
        this.actionType = type;
    }

    public final MotionEvent getCurrentEvent() {
        InternalPointerEvent motionHistory = this.history;
        if (motionHistory != null) {
            // A null history yields null, and each caller in the constructor then falls back to
            // its zero default.
            return (MotionEvent) ((PointerInputEvent) motionHistory.getPointerInputEvent()).getMotionEvent();
        }
        return null;
    }
}
