/*
 * Clickable Compose node that turns presses into clicks along two separate tracking paths.
 * onPointerEvent follows a press in selectedPointer and cancels it on movement beyond the touch
 * slop. onTouchEvent follows a press in selectedGesture and cancels it when a pointer leaves the
 * bounds widened by extendedTouchPadding. On each path the Main pass starts or completes the press
 * and the Final pass cancels it when another pointer was consumed. A completed press reports
 * onReleased and runs onClick, while clearSelection cancels one path and notifies
 * onSelectionCleared.
 */
package unnamed;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;

import android.view.KeyEvent;

import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.semantics.Role;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.input.pointer.PointerEventKt;

public class ItemSelectionController extends BaseClickableNode {
    /**
     * Press tracked by onTouchEvent; null while no such press is in progress.
     */
    public PointerInputChange selectedGesture;
    /**
     * Press tracked by onPointerEvent; null while no such press is in progress.
     */
    public PointerInputChange selectedPointer;

    public ItemSelectionController(final MutableInteractionSource flowSource, final Indication indication, final boolean isFocused, final boolean isTraversalGroup, final String description, final Role boundaryController, final Function0 terminalAction) {
        super(flowSource, indication, isFocused, isTraversalGroup, description, boundaryController, terminalAction);
    }

    @Override
    public final void performKeyClick(final KeyEvent keyEvent) {
        // Key activation runs onClick with no press or release callbacks.
        onClick.run();
    }

    @Override
    public final boolean consumesKeyEvent(final KeyEvent keyEvent) {
        return false;
    }

    /**
     * true ends the onPointerEvent press and false ends the onTouchEvent press; the other path is
     * left as it is, and onSelectionCleared learns which one ended.
     */
    public final void clearSelection(final boolean isPointerBased) {
        if (isPointerBased) {
            this.selectedPointer = null;
        } else {
            this.selectedGesture = null;
        }
        onSelectionCleared(isPointerBased);
    }

    @Override
    public final void cancelPointerInput() {
        // Cancelled pointer input abandons only the onPointerEvent press.
        clearSelection(true);
    }

    @Override
    public final void onNodeReset() {
        // After the base reset, only the onTouchEvent press is abandoned.
        super.onNodeReset();
        clearSelection(false);
    }

    @Override
    public final void onPointerEvent(final TaggedHolder2 result, final PointerEventPass pass) {
        final ArrayList pointers = (ArrayList) result.items;
        initializeIfNeeded();
        // The interaction node is created on the first event seen while enabled and is then
        // delegated to.
        if (this.enabled && this.interactionNode == null) {
            final InteractionNode node = new InteractionNode(this);
            delegate(node);
            this.interactionNode = node;
        }
        final PointerEventPass pointerPass = PointerEventPass.Main;
        if (pass == pointerPass) {
            // With no press tracked, a down on any pointer starts one, but the first change in the
            // list is the one consumed and stored.
            if (this.selectedPointer == null) {
                final int size = pointers.size();
                for (int i = 0; i < size; i++) {
                    if (PointerEventKt.changedToDown((PointerInputChange) pointers.get(i))) {
                        final Object obj = pointers.get(0);
                        ((PointerInputChange) obj).consume();
                        this.selectedPointer = (PointerInputChange) obj;

                        if (this.enabled) {
                            onPointerPressed((PointerInputChange) obj);
                        }
                        return;
                    }
                }
                return;
            }
            final int size2 = pointers.size();
            for (int j = 0; j < size2; j++) {
                final PointerInputChange obj2 = (PointerInputChange) pointers.get(j);
                if (obj2.isConsumed() || !obj2.getPreviousPressed() || obj2.getPressed()) {
                    // Not a plain release: cancel once a pointer is consumed or moves beyond the touch slop
                    final float d = ((ViewConfiguration) CompositionLocalConsumerModifierNodeKt.currentValueOf(this, CompositionLocalsKt.getLocalViewConfiguration())).getTouchSlop();
                    final int size3 = pointers.size();
                    for (int k = 0; k < size3; k++) {
                        final PointerInputChange obj3 = (PointerInputChange) pointers.get(k);
                        final long c = PointerChange.position(obj3);
                        final PointerInputChange selectedPointer = this.selectedPointer;
                        selectedPointer.getClass();
                        // The distance is measured from the stored press position. For example,
                        // with a touch slop of 8, a pointer 10 units away cancels the press, while
                        // one 5 units away keeps it waiting for release.
                        if (obj3.isConsumed() || Math.abs(PackedColor.getDistance(PackedColor.minus(c, PointerChange.position(selectedPointer)))) > d) {
                            clearSelection(true);
                            return;
                        }
                    }
                    return;
                }
            }
            // Every pointer was released: finish the click
            ((PointerInputChange) pointers.get(0)).consume();
            if (this.enabled) {
                final PointerInputChange selectedPointer2 = this.selectedPointer;
                selectedPointer2.getClass();
                onReleased(PointerChange.position(selectedPointer2), true);
                onClick.run();
            }
            this.selectedPointer = null;
            return;
        }
        // In the Final pass, any consumed pointer other than the tracked one cancels the press.
        if (pass == PointerEventPass.Final && this.selectedPointer != null) {
            final int size4 = pointers.size();
            for (int j = 0; j < size4; ++j) {
                final PointerInputChange pointer = (PointerInputChange) pointers.get(j);
                if (pointer.isConsumed() && pointer != this.selectedPointer) {
                    this.clearSelection(true);
                    return;
                }
            }
        }
    }

    @Override
    public final void onTouchEvent(final PointerEvent touchState, final PointerEventPass pass, final long bounds) {
        super.onTouchEvent(touchState, pass, bounds);
        if (pass == PointerEventPass.Main) {
            if (this.selectedGesture != null) {
                final List changes = touchState.getChanges();
                final int size = changes.size();
                for (int i = 0; i < size; i++) {
                    // While any change is not yet up, the press survives only if no change is
                    // consumed and none lies outside the bounds plus the extended touch padding.
                    if (!PointerEventKt.changedToUp((PointerInputChange) changes.get(i))) {
                        final long padding = extendedTouchPadding(bounds);
                        final int size2 = changes.size();
                        for (int j = 0; j < size2; j++) {
                            final PointerInputChange pointerChange = (PointerInputChange) changes.get(j);
                            if (pointerChange.isConsumed() || HdrVideoUtils.isOutOfBounds(pointerChange, bounds, padding)) {
                                clearSelection(false);
                                return;
                            }
                        }
                        return;
                    }
                }
                ((PointerInputChange) changes.get(0)).consume();
                if (this.enabled) {
                    final PointerInputChange selectedGesture = this.selectedGesture;
                    selectedGesture.getClass();
                    onReleased(PointerChange.position(selectedGesture), false);
                    onClick.run();
                }
                this.selectedGesture = null;
                return;
            }
            // A new press starts only when GestureUtils.isFirstDown accepts the event. The first
            // change is then consumed and tracked, and onGesturePressed runs when enabled.
            if (GestureUtils.isFirstDown(touchState, true, false)) {
                final Object obj2 = touchState.getChanges().get(0);
                ((PointerInputChange)obj2).consume();
                this.selectedGesture = (PointerInputChange)obj2;
                if (this.enabled) {
                    this.onGesturePressed((PointerInputChange)obj2);
                }
            }
        }
        else if (pass == PointerEventPass.Final) {
            // Mirrors the Final-pass cancel check of onPointerEvent for the gesture path.
            if (this.selectedGesture != null) {
                final List changes2 = touchState.getChanges();
                final int size3 = changes2.size();
                for (int k = 0; k < size3; ++k) {
                    final PointerInputChange pointerChange2 = (PointerInputChange)changes2.get(k);
                    if (pointerChange2.isConsumed() && pointerChange2 != this.selectedGesture) {
                        this.clearSelection(false);
                        return;
                    }
                }
            }
        }
    }
}
