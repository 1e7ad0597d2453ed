/*
 * Change-list operation handler whose handle ends the current group in the given SlotWriter and
 * touches nothing else.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.changelist.OperationArgContainer;
import androidx.compose.runtime.changelist.OperationErrorContext;

public final class NoopDrawModifier extends AbstractHandler {
    /**
     * Shared instance built with no int or object arguments and flags 3, passed as given to
     * AbstractHandler.
     */
    public static final NoopDrawModifier DEFAULT = new NoopDrawModifier(0, 0, 3);

    @Override
    public final void handle(OperationArgContainer composerScope, Applier applier, SlotWriter slotWriter, RememberManager composeNode, OperationErrorContext pagedSource) {
        slotWriter.endGroup();
    }

    public NoopDrawModifier(int intCount, int objectCount, int flags) {
        super(intCount, objectCount, flags);
    }
}
