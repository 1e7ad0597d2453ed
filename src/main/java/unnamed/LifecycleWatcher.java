// LifecycleWatcher: a lifecycle observer by kind. Without a state: 3 ends a SessionController's session when its owner stops
// (DispatchFunction8 24), 4 keeps a PreviewState's resumed flag (28). With a state (ActionDispatcher3 13 and 17): 1 keeps whether
// the owner is started and cancels the holder's job when it stops; 3 keeps whether the owner is resumed.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleWatcher implements LifecycleEventObserver {
    public final int kind;
    public final Object target;
    public final MutableState state;

    public LifecycleWatcher(int kind, Object target) {
        this(kind, target, null);
    }

    public LifecycleWatcher(int kind, Object target, MutableState state) {
        this.kind = kind;
        this.target = target;
        this.state = state;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (this.state != null) {
            if (this.kind == 1) {
                if (event == Lifecycle.Event.ON_STOP) {
                    ((JobHolder) this.target).cancel();
                }
                this.state.setValue(event.getTargetState().isAtLeast(Lifecycle.State.STARTED));
            } else {
                this.state.setValue(event.getTargetState().isAtLeast(Lifecycle.State.RESUMED));
            }
        } else if (this.kind == 3) {
            if (event == Lifecycle.Event.ON_STOP) {
                SessionController controller = (SessionController) this.target;
                controller.activeToken = null;
                controller.setActive(false);
                controller.setCurrent(null);
            }
        } else {
            ((PreviewState) this.target).resumed = event.getTargetState().isAtLeast(Lifecycle.State.RESUMED);
        }
    }
}
