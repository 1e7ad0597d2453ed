/*
 * Pairs an interaction source with an int snapshot state that starts at 0 and can be observed by
 * Compose.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class ScopedState {
    public final MutableInteractionSource sourceState;
    public final MutableIntState mutableState;

    public ScopedState(MutableInteractionSource sourceState) {
        this.sourceState = sourceState;
        mutableState = SnapshotIntStateKt.mutableIntStateOf(0);
    }
}
