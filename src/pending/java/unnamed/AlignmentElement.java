/*
 * Modifier element that creates and updates an AlignmentNode holding the shared
 * SpacingTokens.alignment value. It carries no state of its own, so every instance behaves the
 * same.
 */
package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;

import androidx.compose.ui.Modifier;

public final class AlignmentElement extends ModifierNodeElement {

    @Override
    public final boolean equals(Object other) {
        AlignmentElement alignmentElement;
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlignmentElement)) {
            alignmentElement = null;
        } else {
            alignmentElement = (AlignmentElement) other;
        }
        if (alignmentElement == null) {
            return false;
        }
        AlignmentValue alignment = SpacingTokens.alignment;
        // The shared value is compared with itself, so any two AlignmentElement instances are
        // equal.
        if (!alignment.equals(alignment)) {
            return false;
        }
        return true;
    }

    @Override
    public final Modifier.Node create() {
        AlignmentValue alignment = SpacingTokens.alignment;
        AlignmentNode alignmentNode = new AlignmentNode();
        alignmentNode.alignment = alignment;
        return alignmentNode;
    }

    @Override
    public final void update(Modifier.Node drawNodeBase) {
        AlignmentNode alignmentNode = (AlignmentNode) drawNodeBase;
        AlignmentValue alignment = SpacingTokens.alignment;
        // update reassigns the same shared value, which keeps a reused node in step with what
        // create sets.
        alignmentNode.alignment = alignment;
    }

    @Override
    public final int hashCode() {
        // A constant hash matches equals treating all instances as equal.
        return Float.hashCode(0.0f);
    }
}
