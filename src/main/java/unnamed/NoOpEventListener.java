/*
 * A Compose modifier node that joins the semantics tree but adds nothing to it, because
 * applySemantics leaves the receiver untouched.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.SemanticsModifierNode;

public final class NoOpEventListener extends Modifier.Node implements SemanticsModifierNode {
    @Override
    public final void applySemantics(SemanticsPropertyReceiver screenContext) {
    }
}
