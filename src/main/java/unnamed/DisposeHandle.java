// DisposeHandle: an effect's end that takes its lifecycle observer off its owner (ActionDispatcher3 13, 14, 17, 27); kind 0 also clears what
// the observer kept in its holder.
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Ref;

public final class DisposeHandle implements DisposableEffectResult {
    public final Object owner;
    public final Object observer;
    public final Object holder;
    public final int kind;

    public DisposeHandle(Object owner, Object observer, Object holder, int kind) {
        this.owner = owner;
        this.observer = observer;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void dispose() {
        ((LifecycleOwner) this.owner).getLifecycle().removeObserver((LifecycleEventObserver) this.observer);
        if (this.kind == 0) {
            ((Ref.ObjectRef) this.holder).element = null;
        }
    }
}
