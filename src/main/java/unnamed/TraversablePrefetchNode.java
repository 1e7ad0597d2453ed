/*
 * A Compose Modifier.Node that carries a mutable LazyPrefetchScheduler and identifies itself to
 * node traversal with a fixed string key, so traversals using that key can find it.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.TraversableNode;

public final class TraversablePrefetchNode extends Modifier.Node implements TraversableNode {
    public LazyPrefetchScheduler prefetchState;

    @Override
    public final Object getTraverseKey() {
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
