// Subscriber: listeners registered while a screen shows (MultiTaskFunction 26 registers one and marks it active; DispatchStep 4 undoes it).
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.ArrayList;

public final class Subscriber {
    public static final class Registry {
        public final ArrayList listeners = new ArrayList();

        public final void register(Object listener) {
            this.listeners.add(listener);
        }

        public final void unregister(Object listener) {
            this.listeners.remove(listener);
        }
    }

    public final Registry registry = new Registry();
    public final MutableState active = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
}
