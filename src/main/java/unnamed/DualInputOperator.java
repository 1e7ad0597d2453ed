/*
 * Stateless change-list operation, shared through INSTANCE, that removes children from the
 * applier's current node. handle reads two ints from the operation arguments, the first as the
 * start index and the second as the count. It ignores the slot writer, the remember manager and
 * the error context.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.changelist.OperationArgContainer;
import androidx.compose.runtime.changelist.OperationErrorContext;
public final class DualInputOperator extends AbstractHandler {
    public static final DualInputOperator INSTANCE = new DualInputOperator(2, 0, 2);

    @Override // unnamed.AbstractHandler
    public final void handle(OperationArgContainer composerScope, Applier applier, SlotWriter slotWriter, RememberManager composeNode, OperationErrorContext pagedSource) {
        applier.remove(composerScope.getInt(0), composerScope.getInt(1));
    }

    public DualInputOperator(int first, int second, int third) {
        super(first, second, third);
    }
}
