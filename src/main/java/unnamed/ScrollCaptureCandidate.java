/*
 * Immutable record of one scroll capture candidate: its semantics node, nesting depth, viewport
 * bounds in window coordinates and node coordinator.
 */
package unnamed;

import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.unit.IntRect;

public final class ScrollCaptureCandidate {
    public final SemanticsNode node;
    public final int depth;
    public final IntRect viewportBoundsInWindow;
    public final NodeCoordinator coordinates;

    /**
     * Arguments are stored in order as node, depth, viewportBoundsInWindow and coordinates, and
     * toString lists all four.
     */
    public ScrollCaptureCandidate(SemanticsNode scrollNode, int depth, IntRect boundsRect, NodeCoordinator colorFilter2) {
        this.node = scrollNode;
        this.depth = depth;
        this.viewportBoundsInWindow = boundsRect;
        this.coordinates = colorFilter2;
    }

    @Override
    public final String toString() {
        return "ScrollCaptureCandidate(node=" + this.node + ", depth=" + this.depth + ", viewportBoundsInWindow=" + this.viewportBoundsInWindow + ", coordinates=" + this.coordinates + ')';
    }
}
