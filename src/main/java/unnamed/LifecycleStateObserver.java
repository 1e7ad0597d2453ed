package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;

/** Keeps the lifecycle's state in a state holder (RenderContinuation variant 8, the media observer's lifecycle). */
public final class LifecycleStateObserver implements LifecycleEventObserver {
    public final int kind;
    public final MutableState state;

    public LifecycleStateObserver(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        this.state.setValue(event.getTargetState());
    }
}
