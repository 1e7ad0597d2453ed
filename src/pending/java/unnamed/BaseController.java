/*
 * Abstract base for an object that composes content and keeps track of compositions. Its lifecycle
 * hooks do nothing by default, and getPriority returns EmptyLocalValues.EMPTY. Subclasses must
 * supply composing, paused composing, invalidation, registration and frame-end scheduling.
 */
package unnamed;

import androidx.collection.ScatterSet;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ControlledComposition;
import java.util.Set;
import kotlin.jvm.functions.Function2;

public abstract class BaseController {
    /**
     * The empty hooks are onDetach, onStop, onAttach and onDetachWith, so subclasses override only
     * the ones they need.
     */
    public void onDetach() {
    }

    public LocalValuesMap getPriority() {
        return EmptyLocalValues.EMPTY;
    }

    public void onAttach(Composer composer) {
    }

    public void onStop() {
    }

    public void onDetachWith(Composer composer) {
    }

    public abstract void composeInitial(ControlledComposition composition, Function2 content);

    /**
     * The paused form takes a PauseState and returns a ScatterSet, as recomposePaused does.
     */
    public abstract ScatterSet composeInitialPaused(ControlledComposition composition, PauseState pauseState, Function2 content);

    public abstract boolean collectingParameterInformation();

    public abstract boolean collectingSourceInformation();

    public abstract boolean collectingCallByInformation();

    public abstract long getCompoundHashKey();

    public abstract ObserverHolder getObserverHolder();

    public abstract EffectContext getEffectContext();

    public abstract boolean isComposing();

    public abstract void invalidate(ControlledComposition composition);

    public abstract MovableState movableStateResolve(MovableReference reference);

    public abstract ScatterSet recomposePaused(ControlledComposition composition, PauseState pauseState, ScatterSet result);

    public abstract void recordInspectionTable(Set table);

    public abstract void invalidateScope(ScopeHandle scope);

    public abstract void registerComposition(ControlledComposition composition);

    public abstract FrameAwaiter scheduleFrameEndCallback(FrameRequest request);

    public abstract void unregisterComposition(ControlledComposition composition);
}
