// DisposableEffect body of the picker launchers (MediaHelper.registerPickerLaunchers): while composed, a return to the app (ON_RESUME) re-checks the request waiting on the permission sheet.
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function1;

public final class PickerResumeEffect implements Function1 {
    public final int kind;
    public final LifecycleOwner owner;
    public final MediaPickerState state;

    public PickerResumeEffect(int kind, LifecycleOwner owner, MediaPickerState state) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope) {
        ((DisposableEffectScope) scope).getClass();
        final MediaPickerState state = this.state;
        final Lifecycle lifecycle = this.owner.getLifecycle();
        final LifecycleEventObserver observer = (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                PickRequest waiting = (PickRequest) state.sheetState.getValue();
                if (waiting != null) {
                    state.checkAccess(waiting);
                }
            }
        };
        lifecycle.addObserver(observer);
        return new DisposableEffectResult() {
            @Override
            public void dispose() {
                lifecycle.removeObserver(observer);
            }
        };
    }
}
