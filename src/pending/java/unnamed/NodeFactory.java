/*
 * Compose modifier element that creates a DrawNode carrying the stored block, attaches a
 * StateHolder2 delegate whose callback is a SwitchCallback bound to that node, and on update
 * replaces only the block of the existing node.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;
final class NodeFactory extends ModifierNodeElement {
    public final Function2 block;

    public NodeFactory(Function2 suspendFunction2) {
        this.block = suspendFunction2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NodeFactory)) {
            return false;
        }
        Function2 suspendFunction2 = this.block;
        Function2 suspendFunction22 = ((NodeFactory) other).block;
        // Equality compares the block by reference, so a fresh lambda instance on each
        // recomposition makes a different element and leads Compose to call update.
        return suspendFunction2 == suspendFunction22;
    }

    @Override
    public final Modifier.Node create() {
        DrawNode nodeE = new DrawNode();
        nodeE.block = this.block;
        SwitchCallback callback = new SwitchCallback(3, nodeE);
        StateHolder2 stateHolder2 = new StateHolder2();
        stateHolder2.callback = callback;
        // The delegate is attached once at creation; update does not rebuild it.
        nodeE.addDelegate(stateHolder2);
        return nodeE;
    }

    @Override
    public final int hashCode() {
        return this.block.hashCode();
    }

    @Override
    public final void update(Modifier.Node modifierNodeBase) {
        ((DrawNode) modifierNodeBase).block = this.block;
    }
}
