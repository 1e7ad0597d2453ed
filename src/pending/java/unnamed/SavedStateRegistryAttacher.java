/*
 * Attaches a saved-state registry to its owner once, while the owner's lifecycle is still
 * INITIALIZED. Attaching runs a callback, then registers a lifecycle observer that holds this
 * attacher.
 */
package unnamed;

import androidx.savedstate.SavedStateRegistryOwner;
import androidx.lifecycle.Lifecycle;
import android.os.Bundle;

import java.util.LinkedHashMap;

public final class SavedStateRegistryAttacher {
    public final SavedStateRegistryOwner owner;
    public final TaskDispatcher onAttach;
    public final PatternFlags components;
    /**
     * Keyed entries, kept in insertion order by the LinkedHashMap.
     */
    public final LinkedHashMap keyedStates;
    public boolean attached;
    public Bundle restoredState;
    public boolean restored;
    public boolean isAllowingSavingState;

    public SavedStateRegistryAttacher(SavedStateRegistryOwner owner, TaskDispatcher onAttach) {
        this.owner = owner;
        this.onAttach = onAttach;
        this.components = new PatternFlags(19);
        this.keyedStates = new LinkedHashMap<>();
        this.isAllowingSavingState = true;
    }

    public final void performAttach() {
        SavedStateRegistryOwner savedStateOwner = this.owner;
        // Any later lifecycle state, or a second call, only reports an error and returns, leaving
        // the registry unchanged.
        if (savedStateOwner.getLifecycle().getCurrentState() != Lifecycle.State.INITIALIZED) {
            Logger2.reportError("Restarter must be created only during owner's initialization stage");
            return;
        }
        if (this.attached) {
            Logger2.reportError("SavedStateRegistry was already attached.");
            return;
        }
        // attached is set only after the callback and the observer registration, so an exception
        // from onAttach leaves attached false.
        this.onAttach.invoke();
        savedStateOwner.getLifecycle().addObserver(new Event(2, this));
        this.attached = true;
    }
}
