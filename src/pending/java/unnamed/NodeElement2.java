package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

import kotlin.jvm.internal.Intrinsics;

final class NodeElement2 extends ModifierNodeElement {
    public final rr1 key;
    public final dt inspector;
    public final v73 nodeType;

    public NodeElement2(rr1 rr1Var, dt requestQueue, v73 orientation2) {
        this.key = rr1Var;
        this.inspector = requestQueue;
        this.nodeType = orientation2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NodeElement2)) {
            return false;
        }
        NodeElement2 nodeElement2 = (NodeElement2) obj;
        rr1 rr1Var = nodeElement2.key;
        rr1 rr1Var2 = this.key;
        return Intrinsics.areEqual(rr1Var2, rr1Var) 
                && Intrinsics.areEqual(this.inspector, nodeElement2.inspector) 
                && this.nodeType == nodeElement2.nodeType;
    }

    @Override
    public final Modifier.Node create() {
        qr1 lazyListLayout = new qr1();

        lazyListLayout.o = this.key;
        lazyListLayout.p = this.inspector;
        lazyListLayout.q = this.nodeType;

        return lazyListLayout;
    }

    @Override
    public final void update(Modifier.Node baseCallback) {
        qr1 node = (qr1) baseCallback;

        node.o = this.key;
        node.p = this.inspector;
        node.q = this.nodeType;
    }

    @Override
    public final int hashCode() {
        return this.nodeType.hashCode() 
                + HashCombiner.combine(
                        ((this.inspector.hashCode() + (this.key.hashCode() * 31)) * 31), 
                        31, 
                        false
                );
    }
}
