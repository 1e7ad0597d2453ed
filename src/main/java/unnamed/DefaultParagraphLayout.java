/*
 * Change-list operation that, when applied, takes the observer holder stored as the first object
 * argument and registers it with the remember manager. The applier, slot writer and error context
 * are not used.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.RememberObserverHolder;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.changelist.OperationArgContainer;
import androidx.compose.runtime.changelist.OperationErrorContext;

/**
 * Handler that hands the first scoped item to the remember manager (remembering).
 */
public final class DefaultParagraphLayout extends AbstractHandler {

    /**
     * handle reads everything it needs from its arguments, so this one shared instance can serve
     * every call.
     */
    public static final DefaultParagraphLayout DEFAULT = new DefaultParagraphLayout(0, 1, 1);

    @Override
    public final void handle(OperationArgContainer scope, Applier applier, SlotWriter writer, RememberManager node, OperationErrorContext source) {
        RememberObserverHolder item = (RememberObserverHolder) OperationArgs.getObject(scope, 0);

        node.remembering(item);
    }

    public DefaultParagraphLayout(int first, int second, int third) {
        super(first, second, third);
    }
}
