// DispatchStep: the end of a screen's effect (MultiTaskFunction): 3 the control's generation moves on and its state empties (12); 4 the
// subscriber's listener goes and it is no longer active (26).
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

public final class DispatchStep implements DisposableEffectResult {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchStep(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void dispose() {
        if (this.kind == 3) {
            ((ControlState) this.first).generation++;
            ((MutableState) this.second).setValue(null);
        } else {
            Subscriber subscriber = (Subscriber) this.first;
            subscriber.registry.unregister(this.second);
            subscriber.active.setValue(Boolean.FALSE);
        }
    }
}
