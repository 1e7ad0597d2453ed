/*
 * Measure result carrying a width, a height, an alignment-line map and two functions; the width
 * comes from index and the height from count. place runs fallbackSource against a placement scope
 * from the layout node's inner coordinator. While the tracker is looking ahead, the lookahead
 * delegate's scope is used when it exists.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class PlaybackTarget implements MeasureResult {
    public final int index;
    public final int count;
    public final Map metadata;
    public final Function1 source;
    public final MeasureScopeBase tracker;
    public final NodeMeasureScope listener;
    public final Function1 fallbackSource;

    public PlaybackTarget(int index, int count, Map metadata, Function1 source, MeasureScopeBase tracker, NodeMeasureScope listener, Function1 fallbackSource) {
        this.index = index;
        this.count = count;
        this.metadata = metadata;
        this.source = source;
        this.tracker = tracker;
        this.listener = listener;
        this.fallbackSource = fallbackSource;
    }

    @Override
    public final void place() {
        LayoutTreeNode layoutNode = this.listener.layoutNode;
        boolean lookingAhead = this.tracker.isLookingAhead();
        Function1 function1 = this.fallbackSource;
        if (lookingAhead) {
            LookaheadPart lookahead = ((InnerLayoutCoordinator) layoutNode.nodes.innerCoordinator).lookaheadDelegate;
            // During lookahead with no lookahead delegate, the code falls through to the ordinary
            // placement scope below.
            if (lookahead != null) {
                function1.apply2(lookahead.placementScope);
                return;
            }
        }
        function1.apply2(((InnerLayoutCoordinator) layoutNode.nodes.innerCoordinator).placementScope);
    }

    @Override
    public final Map getAlignmentLines() {
        return this.metadata;
    }

    @Override
    public final int getHeight() {
        return this.count;
    }

    @Override
    public final Function1 getPlaceholder() {
        // Returns source, which is a different function from the one place runs.
        return this.source;
    }

    @Override
    public final int getWidth() {
        return this.index;
    }
}
