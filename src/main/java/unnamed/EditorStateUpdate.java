/*
 * Callback that stores a newly chosen ScaleMode in scaleState. When shouldAdvance was set at
 * construction, it then advances retry state through HdrVideoUtils, using the captured metadata,
 * states and frame counter.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
public final class EditorStateUpdate implements Function1 {

    public final boolean shouldAdvance;
    public final MutableState scaleState;
    public final ItemMetadata2 metadata;
    /**
     * Passed as the last argument of advanceRetryState; it has no other use here.
     */
    public final boolean immediate;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableIntState frameCounter;
    public final MutableState thirdState;

    public EditorStateUpdate(boolean z, MutableState stateHolder5, ItemMetadata2 itemMetadata2, boolean z2, MutableState stateHolder52, MutableState stateHolder53, MutableIntState frameCounter, MutableState stateHolder54) {
        this.shouldAdvance = z;
        this.scaleState = stateHolder5;
        this.metadata = itemMetadata2;
        this.immediate = z2;
        this.firstState = stateHolder52;
        this.secondState = stateHolder53;
        this.frameCounter = frameCounter;
        this.thirdState = stateHolder54;
    }

    @Override
    public final Object invoke(Object obj) {
        ScaleMode scale = (ScaleMode) obj;
        // A null scale throws here, before any state changes.
        scale.getClass();
        this.scaleState.setValue(scale);
        // The argument order differs from the constructor: thirdState is passed before
        // frameCounter.
        if (this.shouldAdvance) {
            HdrVideoUtils.advanceRetryState(this.metadata, this.firstState, this.secondState, this.thirdState, this.frameCounter, this.immediate);
        }
        return Unit.INSTANCE;
    }
}
