/*
 * Modifier element that creates an OrientedContentNode and updates it with orientation and
 * content. create and update copy the same two fields, so they must stay in step. equals and
 * hashCode use only orientation and key, not content. Since Compose calls update only when the new
 * element is not equal to the old one, a new content function with the same orientation and key
 * leaves the node's existing content in place.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;
final class NodeElement3 extends ModifierNodeElement {
    public final Orientation orientation;
    public final Function2 content;
    /**
     * Must not be null, because both hashCode and equals call methods on it directly.
     */
    public final Object key;

    public NodeElement3(Orientation orientation, Function2 composable, Object obj) {
        this.orientation = orientation;
        this.content = composable;
        this.key = obj;
    }

    @Override
    public final Modifier.Node create() {
        OrientedContentNode node = new OrientedContentNode();
        node.orientation = this.orientation;
        node.content = this.content;
        return node;
    }

    @Override
    public final void update(Modifier.Node drawNodeBase) {
        OrientedContentNode node = (OrientedContentNode) drawNodeBase;
        node.orientation = this.orientation;
        node.content = this.content;
    }

    @Override
    public final int hashCode() {
        // The orientation hash times 31 is combined with a fixed false value, and the key's hash
        // is added last.
        int a = HashCombiner.combineBoolean(this.orientation.hashCode() * 31, 31, false);
        return this.key.hashCode() + a;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class<?> cls = obj.getClass();
            Class<?> cls2 = NodeElement3.class;
            // Requires the exact class rather than instanceof, so a subclass instance is never
            // equal to this element.
            if (cls2 == cls) {
                NodeElement3 nodeElement3 = (NodeElement3) obj;
                if (this.orientation == nodeElement3.orientation && this.key.equals(nodeElement3.key)) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }
}
