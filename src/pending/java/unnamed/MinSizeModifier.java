/*
 * Compose modifier element that gives its node a minimum intrinsic size with enforcement on, both
 * when creating a node and when updating one. All instances compare equal and share one hash,
 * since they carry no state.
 */
package unnamed;

import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

final class MinSizeModifier extends ModifierNodeElement {
    @Override
    public final Modifier.Node create() {
        IntrinsicSizeModifier node = new IntrinsicSizeModifier(0);
        node.sizeMode = IntrinsicSize.Min;
        node.enforced = true;
        return node;
    }

    @Override
    public final void update(Modifier.Node node) {
        IntrinsicSizeModifier sizeNode = (IntrinsicSizeModifier) node;
        sizeNode.sizeMode = IntrinsicSize.Min;
        sizeNode.enforced = true;
    }

    @Override
    public final int hashCode() {
        // The hash combines the constant true and IntrinsicSize.Min, the two values set on the
        // node.
        return Boolean.hashCode(true) + IntrinsicSize.Min.hashCode() * 31;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof MinSizeModifier ? (MinSizeModifier) other : null) != null;
    }

    public MinSizeModifier() {}
}
