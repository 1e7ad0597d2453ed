package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;

// Editor session of the workspace: its state (active and selected store, edited value), the repository of stored stores and the closing flag; MediaPickerState and Dispatcher2 check their stores against it.
public final class Closeable15 implements AutoCloseable {
    public final Context context;
    public final CoroutineScope scope;
    public final MutableState stateHolder = SnapshotStateKt.mutableStateOf(new EditorSessionState(null, null, null, null, null, null, 0), SnapshotStateKt.structuralEqualityPolicy());
    public final Repository repository = new Repository();
    public boolean closing;

    public Closeable15(Context context, CoroutineScope scope) {
        context.getClass();
        scope.getClass();
        this.context = context;
        this.scope = scope;
    }

    public final EditorSessionState state() {
        return (EditorSessionState) this.stateHolder.getValue();
    }

    public final EditorSessionState getState() {
        return state();
    }

    public final EditorSessionState current() {
        return state();
    }

    public final void update(EditorSessionState state) {
        state.getClass();
        this.stateHolder.setValue(state);
    }

    /** A store belongs to the session while it is the active or selected one or stored in the repository. */
    public final boolean contains(ActiveStore store) {
        if (store == null || this.closing) {
            return false;
        }
        EditorSessionState state = state();
        return store == state.active || store == state.selected || this.repository.entries.contains(store);
    }

    /** The store an import goes to when none is named: the selected one, else the active one. */
    public final ActiveStore defaultStore() {
        EditorSessionState state = state();
        return state.selected != null ? state.selected : state.active;
    }

    /** Makes sure a store is selected before a picker opens (the active one, else a new stored one); false while closing. */
    public final boolean ensureReady(boolean footprints) {
        if (this.closing) {
            return false;
        }
        EditorSessionState state = state();
        if (state.selected != null) {
            return true;
        }
        ActiveStore store = state.active;
        if (store == null) {
            store = new ActiveStore();
            this.repository.entries.add(store);
        }
        update(EditorSessionState.copy(state, null, null, store, null, null, null, 0, 123));
        return true;
    }

    /** Drops every stored store and the state; keepActive keeps the active store. */
    public final void reset(boolean keepActive) {
        if (this.closing) {
            return;
        }
        ActiveStore active = keepActive ? state().active : null;
        this.repository.entries.clear();
        update(new EditorSessionState(active, null, null, null, null, null, 0));
    }

    @Override
    public final void close() {
        this.closing = true;
    }

    /** The stores kept by the session. */
    public static final class Repository {
        public final List entries = new ArrayList();

        public final Snapshot snapshot() {
            return new Snapshot(new ArrayList(this.entries));
        }
    }

    public static final class Snapshot {
        public final List entries;

        public Snapshot(List entries) {
            this.entries = entries;
        }

        public final List entries() {
            return this.entries;
        }
    }
}
