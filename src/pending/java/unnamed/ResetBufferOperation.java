/*
 * Change-list operation that rewinds a SlotWriter to its first group and slot, clearing pending
 * state and zeroing its data and node counters; it may only run while no insert is open.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.changelist.OperationArgContainer;
import androidx.compose.runtime.changelist.OperationErrorContext;

public final class ResetBufferOperation extends AbstractHandler {
    /**
     * One shared instance, built with the base-class arguments 0, 0 and 3.
     */
    public static final ResetBufferOperation DEFAULT = new ResetBufferOperation(0, 0, 3);

    @Override
    public final void handle(OperationArgContainer composerScope, Applier applier, SlotWriter slotWriter, RememberManager composeNode, OperationErrorContext pagedSource) {
        // The precondition requires insertCount to be zero, so a reset is only allowed outside an
        // insert.
        if (slotWriter.insertCount != 0) {
            PreconditionsKt.fail("Cannot reset when inserting");
        }
        // Pending state is cleared before the cursor fields are zeroed.
        slotWriter.clearPending();
        slotWriter.currentGroup = 0;
        // The group end is counted from the start index, so it spans every slot after it.
        slotWriter.groupEnd = slotWriter.getSize() - slotWriter.startIndex;
        slotWriter.currentSlot = 0;
        slotWriter.currentData = 0;
        slotWriter.nodeCount = 0;
    }

    public ResetBufferOperation(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
