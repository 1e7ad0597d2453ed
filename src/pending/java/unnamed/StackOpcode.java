/*
 * Compose change-list operation with four shared instances, whose variant picks one behaviour in
 * execute. Variant 0 builds a node from a factory and passes it to the slot writer and applier.
 * Variant 1 hands the applier a value read from the writer at an anchor location. Variants 2 and 3
 * store a new value in a slot and end the lifecycle of whatever value that store returns, while
 * createRoute exposes the location argument of variants 0 and 1.
 */
package unnamed;

import androidx.compose.runtime.RememberObserverHolder;
import androidx.collection.MutableScatterSet;

import androidx.collection.MutableScatterSet;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.changelist.Operation;
import androidx.compose.runtime.changelist.OperationArgContainer;
import androidx.compose.runtime.changelist.OperationErrorContext;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.collection.MutableVector;
public final class StackOpcode extends Operation {
    public static final StackOpcode storeLocal;
    public static final StackOpcode loadLocal;
    public static final StackOpcode storeArray;
    public static final StackOpcode loadArray;
    /**
     * Selects the branch in execute and createRoute; any value other than 0, 1 or 2 takes the
     * default branches.
     */
    public final int variant;

    static {
        // Each instance declares one int argument. Variants 0 and 2 declare two object arguments
        // and variants 1 and 3 declare one, matching the getObject indices that execute reads.
        storeLocal = new StackOpcode(1, 2, 0);
        loadLocal = new StackOpcode(1, 1, 1);
        storeArray = new StackOpcode(1, 2, 2);
        loadArray = new StackOpcode(1, 1, 3);
    }

    public StackOpcode(int intArgs, int objectArgs, int kind) {
        super(intArgs, objectArgs);
        this.variant = kind;
    }

    @Override // androidx.compose.runtime.changelist.Operation
    public final void execute(OperationArgContainer composerScope, Applier applier, SlotWriter slotWriter, RememberManager composeNode, OperationErrorContext latin1Source) {
        switch (this.variant) {
            case 0:
                // Object 0 is a Function0 factory, invoked on every execution to produce the node.
                Object node = ((Function0) composerScope.getObject(0)).invoke();
                SourceLocation sourceLocation = (SourceLocation) composerScope.getObject(1);
                int insertIndex = composerScope.getInt(0);
                sourceLocation.getClass();
                // The writer receives the node at the index resolved from the location, and then
                // the applier receives it twice, the first time together with the int argument.
                int anchorIndex = slotWriter.c(sourceLocation);
                slotWriter.U(anchorIndex, node);
                applier.f(insertIndex, node);
                applier.d(node);
                return;
            case 1:
                SourceLocation sourceLocation2 = (SourceLocation) composerScope.getObject(0);
                int insertIndex2 = composerScope.getInt(0);
                // applier.w runs before the location is resolved; the int argument and the
                // writer's value for that location then go to applier.c.
                applier.w();
                sourceLocation2.getClass();
                applier.c(insertIndex2, slotWriter.D(slotWriter.c(sourceLocation2)));
                return;
            case 2:
                Object newValue = composerScope.getObject(0);
                SourceLocation sourceLocation3 = (SourceLocation) composerScope.getObject(1);
                int slotIndex = composerScope.getInt(0);
                // An incoming RememberObserverHolder leaves the manager's queue and joins its
                // observer set before the slot write.
                if (newValue instanceof RememberObserverHolder) {
                    RememberObserverHolder indexedItem = (RememberObserverHolder) newValue;
                    ((MutableVector) composeNode.queue).remove(indexedItem);
                    ((MutableScatterSet) composeNode.observers).add(indexedItem);
                }
                Object previous = slotWriter.K(slotWriter.c(sourceLocation3), newValue, slotIndex);
                // A returned RememberObserverHolder is handed to forget and a RecomposeScopeImpl
                // is released; any other value needs no follow-up.
                if (previous instanceof RememberObserverHolder) {
                    composeNode.forget((RememberObserverHolder) previous);
                    return;
                } else {
                    if (previous instanceof RecomposeScopeImpl) {
                        ((RecomposeScopeImpl) previous).release();
                        return;
                    }
                    return;
                }
            default:
                Object newValue2 = composerScope.getObject(0);
                int slotIndex2 = composerScope.getInt(0);
                if (newValue2 instanceof RememberObserverHolder) {
                    RememberObserverHolder indexedItem2 = (RememberObserverHolder) newValue2;
                    ((MutableVector) composeNode.queue).remove(indexedItem2);
                    ((MutableScatterSet) composeNode.observers).add(indexedItem2);
                }
                // Unlike variant 2, this variant reads no location: the writer's t field supplies
                // the position.
                Object previous2 = slotWriter.K(slotWriter.t, newValue2, slotIndex2);
                if (previous2 instanceof RememberObserverHolder) {
                    composeNode.forget((RememberObserverHolder) previous2);
                    return;
                } else {
                    if (previous2 instanceof RecomposeScopeImpl) {
                        ((RecomposeScopeImpl) previous2).release();
                        return;
                    }
                    return;
                }
        }
    }

    @Override // androidx.compose.runtime.changelist.Operation
    public SourceLocation createRoute(OperationArgContainer scope) {
        switch (this.variant) {
            case 0:
                return (SourceLocation) scope.getObject(1);
            case 1:
                return (SourceLocation) scope.getObject(0);
            default:
                return super.createRoute(scope);
        }
    }
}
