/*
 * Stateless modifier element with one shared instance. Equality is by identity and the hash is
 * constant. Each create yields a new SingletonNode, and update has nothing to copy, since the
 * element has no fields.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

final class SingletonNodeElement extends ModifierNodeElement {

    public static final SingletonNodeElement instance = new SingletonNodeElement();

    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public final Modifier.Node create() {
        return new SingletonNode();
    }

    @Override
    public final void update(Modifier.Node zu) {
        // nothing to update
    }

    @Override
    public final int hashCode() {
        return 1019320052;
    }

    public SingletonNodeElement() {}
}
