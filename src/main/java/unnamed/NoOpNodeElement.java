/*
 * Singleton modifier element whose NoOpNode is built by create and left unchanged by update.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

final class NoOpNodeElement extends ModifierNodeElement {
    public static final NoOpNodeElement INSTANCE = new NoOpNodeElement();

    public NoOpNodeElement() {
    }

    @Override
    public final boolean equals(Object other) {
        // Identity equality with a fixed hash means INSTANCE always equals itself across
        // compositions.
        return other == this;
    }

    @Override
    public final int hashCode() {
        return -659549572;
    }

    @Override
    public final Modifier.Node create() {
        return new NoOpNode();
    }

    @Override
    public final void update(Modifier.Node node) {
        NoOpNode noOpNode = (NoOpNode) node;
    }
}
