/*
 * Mirrors the lifecycle into a Compose state. On every lifecycle event the observer writes true to
 * resumedState when the held Lifecycle is at RESUMED, and false for any earlier state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
public final class ResumedStateObserver implements LifecycleEventObserver {
    public final int caseIndex;
    public final Lifecycle owner;
    public final MutableState resumedState;

    public ResumedStateObserver(Lifecycle lifecycleOwner, MutableState mutableState, int i) {
        this.caseIndex = i;
        this.owner = lifecycleOwner;
        this.resumedState = mutableState;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        boolean isAtLeastResumed;
        // All five branches do the same work, so the written value does not depend on caseIndex.
        switch (this.caseIndex) {
            case 0:
                // The state is read from the Lifecycle passed to the constructor, not from the
                // event source. RESUMED is the highest state, so compareTo >= 0 holds only while
                // resumed, and after ON_PAUSE it yields false.
                isAtLeastResumed = this.owner.getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0;
                this.resumedState.setValue(isAtLeastResumed);
                return;
            case 1:
                isAtLeastResumed = this.owner.getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0;
                this.resumedState.setValue(isAtLeastResumed);
                return;
            case 2:
                isAtLeastResumed = this.owner.getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0;
                this.resumedState.setValue(isAtLeastResumed);
                return;
            case 3:
                isAtLeastResumed = this.owner.getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0;
                this.resumedState.setValue(isAtLeastResumed);
                return;
            default:
                isAtLeastResumed = this.owner.getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0;
                this.resumedState.setValue(isAtLeastResumed);
                return;
        }
    }
}
