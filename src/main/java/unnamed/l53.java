package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.changelist.OperationArgContainer;
import androidx.compose.runtime.changelist.OperationErrorContext;
import androidx.compose.runtime.internal.IntRef;

import java.util.List;

public final class l53 extends AbstractHandler {
    /**
     * The three numbers are the int, object and mask counts given to Operation. a reads one int argument
     * (the start index) and one object argument (the node list).
     */
    public static final l53 c = new l53(0, 2, 1);

    // Inserts each listed node at consecutive indexes starting from the stored index.
    @Override
    public final void handle(OperationArgContainer args, Applier applier, SlotWriter writer, RememberManager manager, OperationErrorContext context) {
        int start = ((IntRef) OperationArgs.getObject(args, 0)).getElement();
        List list = (List) OperationArgs.getObject(args, 1);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Object node = list.get(i);
            // Node i goes to index start + i. For example, start 3 with two nodes fills indexes 3
            // and 4, calling c and then f for each index.
            int index = start + i;
            applier.insertBottomUp(index, node);
            applier.insertTopDown(index, node);
        }
    }

    public l53(int ints, int objects, int mask) {
        super(ints, objects, mask);
    }
}
