/*
 * Change-list operation that reads three ints from its arguments at slots 0, 1 and 2 and passes
 * them to Applier.move as from, to and count. DEFAULT_ARRANGER is the shared instance.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.changelist.OperationArgContainer;
import androidx.compose.runtime.changelist.OperationErrorContext;

public final class ThreeColumnArranger extends AbstractHandler {
    public static final ThreeColumnArranger DEFAULT_ARRANGER = new ThreeColumnArranger(3, 0, 2);

    public ThreeColumnArranger(int m, int p, int p2) {
        super(m, p, p2);
    }

    @Override
    public final void handle(OperationArgContainer composerScope, Applier applier, SlotWriter slotWriter, RememberManager composeNode, OperationErrorContext pagedSource) {
        applier.move(composerScope.getInt(0), composerScope.getInt(1), composerScope.getInt(2));
    }
}
