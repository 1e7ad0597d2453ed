// LifecycleWatcher: a lifecycle observer by kind: 3 ends a SessionController's session when its owner stops (DispatchFunction8 24), 4 keeps a PreviewState's resumed flag (28).
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleWatcher implements LifecycleEventObserver {
    public final int kind;
    public final Object target;

    public LifecycleWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (this.kind == 3) {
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
