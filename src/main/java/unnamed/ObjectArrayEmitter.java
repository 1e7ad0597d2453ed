/*
 * Change-list operation that moves a Compose Applier down through a sequence of nodes passed as
 * one Object[] argument.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.changelist.OperationArgContainer;
import androidx.compose.runtime.changelist.OperationErrorContext;

public final class ObjectArrayEmitter extends AbstractHandler {

    public ObjectArrayEmitter(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    public static final ObjectArrayEmitter INSTANCE = new ObjectArrayEmitter(0, 1, 1);

    @Override
    public final void handle(OperationArgContainer argContainer, Applier canvas3, SlotWriter layer, RememberManager applyScope, OperationErrorContext size2) {
        // The first object argument must be an Object[]; down is called for each element in array
        // order, so the applier descends one level per element, and an empty array moves nothing.
        Object objC = OperationArgs.getObject(argContainer, 0);
        for (Object obj : (Object[]) objC) {
            canvas3.down(obj);
        }
    }
}
