package unnamed;

import androidx.compose.runtime.MutableIntState;

/**
 * Scale-change handler that stores the new scale and can advance retry state.
 */
public final class EditorStateUpdate implements Transform {

    public final boolean shouldAdvance;
    public final StateHolder5 scaleState;
    public final ItemMetadata2 metadata;
    public final boolean immediate;
    public final StateHolder5 firstState;
    public final StateHolder5 secondState;
    public final MutableIntState frameCounter;
    public final StateHolder5 thirdState;

    public EditorStateUpdate(boolean z, StateHolder5 stateHolder5, ItemMetadata2 itemMetadata2, boolean z2, StateHolder5 stateHolder52, StateHolder5 stateHolder53, MutableIntState frameCounter, StateHolder5 stateHolder54) {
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
    public final Object apply2(Object obj) {
        ScaleMode scale = (ScaleMode) obj;
        // Null check on the new scale before it is stored.
        scale.getClass();
        this.scaleState.setValue(scale);
        // Retry state advances only when shouldAdvance was set at construction.
        if (this.shouldAdvance) {
            HdrVideoUtils.advanceRetryState(this.metadata, this.firstState, this.secondState, this.thirdState, this.frameCounter, this.immediate);
        }
        return UnitValue.INSTANCE;
    }
}
