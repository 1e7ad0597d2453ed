package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * Lifecycle observer that mirrors whether the owner is at least RESUMED into resumedState; every
 * caseIndex does the same thing.
 */
public final class ResumedStateObserver implements Dispatcher5 {
    public final int caseIndex;
    public final LifecycleOwner owner;
    public final MutableState resumedState;

    public ResumedStateObserver(LifecycleOwner lifecycleOwner, MutableState mutableState, int i) {
        this.caseIndex = i;
        this.owner = lifecycleOwner;
        this.resumedState = mutableState;
    }

    @Override
    public final void dispatch(Hub source, LifecycleEvent event) {
        boolean isAtLeastResumed;
        switch (this.caseIndex) {
            case 0:
                // Recomputed from the owner's current state on every event rather than from the
                // event itself, so STARTED after RESUMED writes false.
                isAtLeastResumed = this.owner.currentState.compareTo(LifecycleState.RESUMED) >= 0;
                this.resumedState.setValue(isAtLeastResumed);
                return;
            case 1:
                isAtLeastResumed = this.owner.currentState.compareTo(LifecycleState.RESUMED) >= 0;
                this.resumedState.setValue(isAtLeastResumed);
                return;
            case 2:
                isAtLeastResumed = this.owner.currentState.compareTo(LifecycleState.RESUMED) >= 0;
                this.resumedState.setValue(isAtLeastResumed);
                return;
            case 3:
                isAtLeastResumed = this.owner.currentState.compareTo(LifecycleState.RESUMED) >= 0;
                this.resumedState.setValue(isAtLeastResumed);
                return;
            default:
                isAtLeastResumed = this.owner.currentState.compareTo(LifecycleState.RESUMED) >= 0;
                this.resumedState.setValue(isAtLeastResumed);
                return;
        }
    }
}
