/*
 * Holds a node, the measure policy that sizes it and its composition scope as three final
 * references set once by the constructor, so they travel together as one value.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Groups a node with its measure policy and composition scope.
 */
public final class CompositionBundle {
    public final BaseMediaSource node;
    public final CompositionScope scope;
    public final MeasurePolicy measurePolicy;

    public CompositionBundle(BaseMediaSource baseMediaSource, MeasurePolicy measurePolicy, CompositionScope compositionScope) {
        this.node = baseMediaSource;
        this.measurePolicy = measurePolicy;
        this.scope = compositionScope;
    }
}
