package unnamed;

import android.view.View;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

// Disposal of a DisposableEffect, picked by kind: 4 drops a ListenerOwner's listener (SwitchCallback 5); 7 closes a screen's session (ActionDispatcher3 12); 10, 13, 18, 25, 26 take ResultMapper's observer off its lifecycle; 17 sets the state to the value it keeps (DispatchFunction8 case 3); 27 gives back the view's insets access taken in DispatchFunction8 case 23; 28 removes a lifecycle observer (DispatchFunction8 cases 24, 28).
public final class DisposeAction implements DisposableEffectResult {
    public final int kind;
    public final Object first;
    public final Object second;

    public DisposeAction(int kind, Object first) {
        this(kind, first, null);
    }

    public DisposeAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 10:
            case 13:
            case 18:
            case 25:
            case 26:
                ((Lifecycle) this.first).removeObserver((LifecycleObserver) this.second);
                return;
            case 17:
                ((MutableState) this.first).setValue(this.second);
                return;
            case 4:
                ((ListenerOwner) this.first).listener = null;
                return;
            case 7:
                ((Closeable14) this.first).close();
                return;
            case 27:
                ((WindowInsetsHolder) this.first).decrementAccessors((View) this.second);
                return;
            case 28:
                ((LifecycleOwner) this.first).getLifecycle().removeObserver((LifecycleObserver) this.second);
                return;
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
