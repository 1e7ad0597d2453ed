package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** The editor session: the photos picked for editing and the current one, replaced as a whole on each change; closed with the editor. */
public final class MediaQueue implements AutoCloseable {
    public final MutableState stateHolder = SnapshotStateKt.mutableStateOf(new EditSessionState(), SnapshotStateKt.structuralEqualityPolicy());
    public boolean closed;

    public final EditSessionState getState() {
        return (EditSessionState) this.stateHolder.getValue();
    }

    public final void updateState(EditSessionState state) {
        state.getClass();
        checkNotClosed();
        this.stateHolder.setValue(state);
    }

    public final void checkNotClosed() {
        if (this.closed) {
            throw new IllegalStateException("Edit session is closed");
        }
    }

    /** The state with every photo, and the current one, passed through the transform. */
    public final EditSessionState transformPhotos(Function1 transform) {
        transform.getClass();
        EditSessionState state = getState();
        List photos = state.photos;
        ArrayList mapped = new ArrayList(photos.size());
        for (Object photo : photos) {
            mapped.add(transform.invoke(photo));
        }
        PhotoItem current = state.current;
        return new EditSessionState(mapped, state.index, current != null ? (PhotoItem) transform.invoke(current) : null);
    }

    @Override
    public final void close() {
        this.closed = true;
    }
}
