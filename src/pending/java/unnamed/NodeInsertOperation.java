/*
 * Change-list operation that inserts a group built in a separate SlotTable. It replays the fixup
 * operations into that table through its own writer. It then moves the anchored group into the
 * main slots inside a beginInsert/endInsert bracket. Arguments come from the container: index 0 is
 * the anchor, 1 the table and 2 the fixups.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Anchor;
import androidx.compose.runtime.SlotTable;
import androidx.compose.runtime.changelist.FixupList;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.changelist.OperationArgContainer;
import androidx.compose.runtime.changelist.OperationErrorContext;

public final class NodeInsertOperation extends AbstractHandler {
    public static final NodeInsertOperation INSTANCE = new NodeInsertOperation(0, 3, 1);

    @Override // unnamed.AbstractHandler
    public final void handle(OperationArgContainer effect, Applier applier, SlotWriter slots, RememberManager rememberManager, OperationErrorContext errorContext) {
        SlotTable anchors = (SlotTable) effect.getObject(1);
        Anchor group = (Anchor) effect.getObject(0);
        FixupList fixups = (FixupList) effect.getObject(2);
        SlotWriter writer = anchors.openWriter();
        try {
            MultiHolder holder = errorContext != null ? new MultiHolder(errorContext, slots) : null;
            // Every fixup must already be realized; leftover pending ones point to unbalanced
            // insertNode and endNodeInsert calls and raise a runtime error.
            if (!fixups.pendingFixups.isEmpty()) {
                PreconditionsKt.runtimeError("FixupList has pending fixup operations that were not realized. Were there mismatched insertNode() and endNodeInsert() calls?");
            }
            fixups.operations.execute(applier, writer, rememberManager, holder);
        } catch (Throwable th) {
            writer.close(false);
            throw th;
        }
        writer.close(true);
        slots.beginInsert();
        group.getClass();
        slots.moveFrom(anchors, anchors.anchorIndex(group));
        slots.endInsert();
    }

    public NodeInsertOperation(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
