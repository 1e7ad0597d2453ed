package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.changelist.OperationArgContainer;
import androidx.compose.runtime.changelist.OperationErrorContext;
import androidx.compose.runtime.collection.MutableVector;

/**
 * Handler that queues the first scoped item for forgetting, then passes it to the node callback.
 */
public final class DefaultParagraphLayout extends AbstractHandler {

    public static final DefaultParagraphLayout DEFAULT = new DefaultParagraphLayout(0, 1, 1);

    @Override
    public final void handle(OperationArgContainer scope, Applier applier, SlotWriter writer, RememberManager node, OperationErrorContext source) {
        IndexedItem item = (IndexedItem) OperationArgs.getObject(scope, 0);

        ((MutableVector) node.forgetQueue).add(item);
        ((Callback2) node.callback).accept(item);
    }

    public DefaultParagraphLayout(int first, int second, int third) {
        super(first, second, third);
    }
}
