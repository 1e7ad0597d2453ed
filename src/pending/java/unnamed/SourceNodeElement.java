/*
 * Modifier element that creates a StateHolder3 node for its SourceRef.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class SourceNodeElement extends NodeElement {

    public final SourceRef source;

    public SourceNodeElement(SourceRef sourceRef) {
        this.source = sourceRef;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality is by identity only, so a new element never equals an earlier one even when
        // both hold the same source, while hashCode still follows the source.
        return obj == this;
    }

    @Override
    public final Modifier.Node create() {
        return new StateHolder3(this.source);
    }

    @Override
    public final void update(Modifier.Node drawNodeBase) {
        StateHolder3 stateHolder3 = (StateHolder3) drawNodeBase;
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }
}
