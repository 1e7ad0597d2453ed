/*
 * Compose change-list operation that takes a scope as argument 0. If the remember manager's scope
 * map holds that scope, it pops the newest entry from the state stack and restores it as the
 * current state. It then drops the scope from the map.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.changelist.Operation;
import androidx.compose.runtime.changelist.OperationArgContainer;
import androidx.compose.runtime.changelist.OperationErrorContext;

import androidx.compose.runtime.ScopeUpdateScope;
import java.util.ArrayList;
import androidx.compose.runtime.collection.MutableVector;

public final class StackPopOperator extends Operation
{
    public static final StackPopOperator DEFAULT = new StackPopOperator(0, 1, 1);

    public StackPopOperator(int i, int i2, int i3)
    {
        super(i, i2, i3);
    }

    @Override
    public final void execute(OperationArgContainer composerScope, Applier applier, SlotWriter slotWriter, RememberManager composeNode, OperationErrorContext pagedSource)
    {
        ScopeUpdateScope scopeUpdate = (ScopeUpdateScope) composerScope.getArgument(0);
        ObjectMap objectMap = (ObjectMap) composeNode.scopeMap;
        // Nothing happens unless the scope is in scopeMap, and the scope is removed afterwards, so
        // running again for the same scope does nothing.
        if (objectMap != null && objectMap.get(scopeUpdate) != null)
        {
            ArrayList arrayList = (ArrayList) composeNode.stateStack;
            if (arrayList != null)
            {
                // Expects a non-empty stack, since ArrayList.remove at index -1 throws. A null
                // popped entry leaves currentState unchanged, but it is still taken off the stack.
                MutableVector forgetQueue = (MutableVector) arrayList.remove(arrayList.size() - 1);
                if (forgetQueue != null)
                {
                    composeNode.currentState = forgetQueue;
                }
            }
            objectMap.remove(scopeUpdate);
        }
    }
}
