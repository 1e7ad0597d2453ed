/*
 * Slot-table operation that appends one value as a new slot at the end of the group an anchor
 * points to. When the value is a CallbackItem, it is first registered with the remember manager.
 */
package unnamed;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.Anchor;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.changelist.OperationArgContainer;
import androidx.compose.runtime.changelist.OperationErrorContext;

public final class AppendSlotOp extends AbstractHandler {
    public static final AppendSlotOp INSTANCE = new AppendSlotOp(0, 2, 1);

    public AppendSlotOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public void handle(OperationArgContainer composerScope, Applier composeNode, SlotWriter slotWriter, RememberManager composeNode2, OperationErrorContext pagedSource) {
        // Argument 0 is the group anchor, and argument 1 is the value to store.
        Anchor anchor = (Anchor) composerScope.get(0);
        Object obj = composerScope.get(1);
        if (obj instanceof CallbackItem) {
            CallbackItem recomposeScopeImpl = (CallbackItem) obj;
            ((MutableVector) composeNode2.forgetQueue).enqueue(recomposeScopeImpl);
            ((ItemCallback) composeNode2.callback).accept(recomposeScopeImpl);
        }
        // Appending is rejected while the writer is in insert mode.
        if (slotWriter.insertCount != 0) {
            ComposerKt.composeImmediateRuntimeError("Can only append a slot if not current inserting");
        }
        // Saves headAnchor and locate, then moves both to the slot index just past the group's
        // slots for the updateWeightsInternal call; the saved values are restored at the end.
        int i = slotWriter.headAnchor;
        int i2 = slotWriter.locate;
        int i3 = slotWriter.recalculateWeightsForGroup(anchor);
        int[] iArr = slotWriter.groupIndices;
        int i5 = slotWriter.slotIndex(slotWriter.groupAddress(i3 + 1), iArr);
        slotWriter.headAnchor = i5;
        slotWriter.locate = i5;
        slotWriter.updateWeightsInternal(1, i3);
        // Saved positions at or past the new slot move up by one: a saved headAnchor of 10 with
        // the new slot at 7 is restored as 11. The check tests only headAnchor, but both saved
        // values shift.
        if (i >= i5) {
            i++;
            i2++;
        }
        slotWriter.content[i5] = obj;
        slotWriter.headAnchor = i;
        slotWriter.locate = i2;
    }
}
