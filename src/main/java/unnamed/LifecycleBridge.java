// LifecycleBridge: a lifecycle observer by kind (ActionDispatcher3): 0 keeps in its holder what the callback opens for the sink while the owner
// is started (14); 2 sets the state to the callback's value each time the owner resumes (27).
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class LifecycleBridge implements LifecycleEventObserver {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public LifecycleBridge(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (this.kind == 0) {
            Ref.ObjectRef holder = (Ref.ObjectRef) this.second;
            if (event == Lifecycle.Event.ON_START) {
                holder.element = ((Function1) this.third).invoke(this.first);
            } else if (event == Lifecycle.Event.ON_STOP) {
                holder.element = null;
            }
        } else if (event == Lifecycle.Event.ON_RESUME) {
            ((MutableState) this.second).setValue(((Function0) ((State) this.third).getValue()).invoke());
        }
    }
}
