/*
 * Modifier element carrying a Function1 into an en0 node: create stores it in a new node and
 * update reassigns it on an existing one.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;
import kotlin.jvm.functions.Function1;

final class dn0 extends ModifierNodeElement {
    public final Function1 a;

    public dn0(Function1 a) {
        this.a = a;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof dn0)) {
            return false;
        }
        // Identity comparison: two distinct lambda instances are unequal even if they behave
        // alike.
        return this.a == ((dn0) obj).a;
    }

    @Override
    public final int hashCode() {
        return this.a.hashCode();
    }

    @Override
    public final Modifier.Node create() {
        en0 node = new en0();
        node.o = this.a;
        return node;
    }

    @Override
    public final void update(Modifier.Node node) {
        ((en0) node).o = this.a;
    }
}
