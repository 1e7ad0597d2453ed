package unnamed;

/**
 * Immutable record of a scroll node with its depth, viewport bounds in window, and coordinates.
 */
public final class ScrollCaptureCandidate {
    public final ScrollNode node;
    public final int depth;
    public final BoundsRect viewportBoundsInWindow;
    public final ColorFilter2 coordinates;

    public ScrollCaptureCandidate(ScrollNode scrollNode, int depth, BoundsRect boundsRect, ColorFilter2 colorFilter2) {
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
