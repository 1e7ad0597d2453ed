/*
 * Pairs an interaction source with a FlowSink. first is null-checked via getClass, while second is
 * stored unchecked.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class BoundPair {
    public final MutableInteractionSource first;  
    public final FlowSink second;

    public BoundPair(MutableInteractionSource first, FlowSink second) {
        first.getClass();
        this.first = first;
        this.second = second;
    }

}
