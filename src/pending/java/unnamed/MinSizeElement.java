/*
 * MinSizeElement is a modifier element that carries a TextStyle and keeps a MinSizeNode in step
 * with it. create builds the node from the raw style. update resolves the style against the node's
 * layout direction, then pushes it into the node and its state. equals and hashCode depend only on
 * the style.
 */
package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.text.TextStyle;
final class MinSizeElement extends ModifierNodeElement {
    public final TextStyle minSize;

    public MinSizeElement(TextStyle minSize) {
        this.minSize = minSize;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MinSizeElement)) {
            return false;
        }
        TextStyle otherMinSize = ((MinSizeElement) other).minSize;
        return Intrinsics.areEqual(this.minSize, otherMinSize);
    }

    @Override
    public final UiNode create() {
        return new MinSizeNode(minSize);
    }

    @Override
    public final void update(UiNode node) {
        MinSizeNode minSizeNode = (MinSizeNode) node;
        Direction direction = NodeLookup.requireLayoutNode(minSizeNode).direction;
        // The resolved style, not minSize itself, is what reaches both the node and its state.
        TextStyle resolved = TextStyles.resolveDefaults(minSize, direction);
        minSizeNode.updateStyle(resolved, (StyleResolver) LocalAccess.currentValueOf(minSizeNode, Locals.styleResolver));
        MinSizeState state = minSizeNode.minSizeState;
        // A missing state is reported through ErrorReporter.illegalState. Otherwise the node's
        // measurement is invalidated so layout picks up the new style.
        if (state != null) {
            MinSizeState.update(state, null, null, resolved, 23);
            NodeUtils.invalidateMeasurement(minSizeNode);
            return;
        }
        ErrorReporter.illegalState("Min size state is not set.");
        Unreachable.fail();
    }

    @Override
    public final int hashCode() {
        return minSize.hashCode();
    }
}
