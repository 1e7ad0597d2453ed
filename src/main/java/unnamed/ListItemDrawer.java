/*
 * Handles a Compose change-list operation that reads a value and a two-argument block from its
 * object arguments and passes both to the applier's apply, which runs the block on the current
 * node with that value.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.changelist.OperationArgContainer;
import androidx.compose.runtime.changelist.OperationErrorContext;


import kotlin.jvm.functions.Function2;

public final class ListItemDrawer extends AbstractHandler {
    /**
     * The argument counts passed here must cover the object slots 0 and 1 that handle reads.
     */
    public static final ListItemDrawer DEFAULT = new ListItemDrawer(0, 2, 1);

    public ListItemDrawer(int intArgs, int objectArgs, int kind) {
        super(intArgs, objectArgs, kind);
    }

    @Override
    public final void handle(OperationArgContainer scope, Applier applier, SlotWriter writer, RememberManager tracker, OperationErrorContext source) {
        // Slot 0 is the value and slot 1 is the block, so callers recording this operation must
        // store them in that order.
        Object value = OperationArgs.getObject(scope, 0);
        applier.apply((Function2) OperationArgs.getObject(scope, 1), value);
    }
}
