/*
 * A Compose modifier element that creates a PairNode holding a key and a scope function. On
 * update, copies both onto the reused node and then calls EditorHelpersKt.notifyIfEnabled on it.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.node.ModifierNodeElement;
public final class PairElement extends ModifierNodeElement {
    public final CacheState key;
    public final Function0 scope;

    public PairElement(CacheState key, Function0 scope) {
        this.key = key;
        this.scope = scope;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PairElement)) {
            return false;
        }
        PairElement element = (PairElement) other;
        // The key compares by identity and the scope by equals. Identical keys give the same
        // hashCode, so hashCode stays consistent with this.
        if (this.key != element.key) {
            return false;
        }
        return this.scope.equals(element.scope);
    }

    @Override
    public final int hashCode() {
        int hash = this.key.hashCode();
        return this.scope.hashCode() + (hash * 31);
    }

    @Override
    public final Modifier.Node create() {
        return new PairNode(this.key, this.scope);
    }

    @Override
    public final void update(Modifier.Node node) {
        PairNode callback = (PairNode) node;
        // Throws NullPointerException if the node passed in is null.
        callback.getClass();
        callback.key = this.key;
        callback.scope = this.scope;
        EditorHelpersKt.notifyIfEnabled(callback);
    }
}
