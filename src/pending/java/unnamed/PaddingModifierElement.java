/*
 * A Compose modifier element carrying a TextStyle and two ints named as start and end paddings. It
 * creates a PaddingNode with those values and updates an existing node when they change. equals
 * and hashCode cover the same three values, and Compose uses them to decide whether a replacing
 * element needs to update the node.
 */
package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.LayoutNode;
final class PaddingModifierElement extends ModifierNodeElement {
    public final TextStyle alignment;
    public final int paddingStart;
    public final int paddingEnd;

    public PaddingModifierElement(TextStyle alignment, int paddingStart, int paddingEnd) {
        this.alignment = alignment;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PaddingModifierElement) {
                PaddingModifierElement that = (PaddingModifierElement) other;
                TextStyle otherAlignment = that.alignment;
                // Intrinsics.areEqual compares the styles with equals and also handles null
                // references.
                if (Intrinsics.areEqual(this.alignment, otherAlignment)
                        && this.paddingStart == that.paddingStart
                        && this.paddingEnd == that.paddingEnd) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Modifier.Node create() {
        PaddingNode node = new PaddingNode();
        node.alignment = this.alignment;
        node.paddingStart = this.paddingStart;
        node.paddingEnd = this.paddingEnd;
        // A new node starts with both cached sizes set to -1.
        node.cachedWidth = -1;
        node.cachedHeight = -1;
        return node;
    }

    @Override
    public final void update(Modifier.Node node) {
        PaddingNode paddingNode = (PaddingNode) node;
        TextStyle currentAlignment = paddingNode.alignment;
        TextStyle newAlignment = this.alignment;
        // Writes and invalidation happen only when a value actually differs, so an unchanged node
        // is left untouched.
        if (!Intrinsics.areEqual(currentAlignment, newAlignment)
                || paddingNode.paddingStart != this.paddingStart
                || paddingNode.paddingEnd != this.paddingEnd) {
            paddingNode.alignment = newAlignment;
            paddingNode.paddingStart = this.paddingStart;
            paddingNode.paddingEnd = this.paddingEnd;
            LayoutNode layoutNode = DelegatableNodeKt.requireLayoutNode(paddingNode);
            // The resolved style is recomputed from the new TextStyle and the layout node's
            // current layout direction.
            paddingNode.resolvedStyle = TextBoundaries.resolveTextStyle(newAlignment, layoutNode.getLayoutDirection());
            // The node is marked dirty and passed to cancelWork only after its new values and
            // resolved style are stored.
            paddingNode.dirty = true;
            VideoMetadataKt.cancelWork(paddingNode);
        }
    }

    @Override
    public final int hashCode() {
        // E.g. a style hash of 2 with start 4 and end 6 gives (2 * 31 + 4) * 31 + 6 = 2052.
        int hash = this.alignment.hashCode() * 31;
        hash = this.paddingStart + hash;
        hash = hash * 31;
        return this.paddingEnd + hash;
    }
}
