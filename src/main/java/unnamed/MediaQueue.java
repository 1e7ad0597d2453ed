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

    /** The photos passed through the transform; true when that changed them (SelectionCallback). */
    public final boolean submit(Function1 transform) {
        EditSessionState state = getState();
        EditSessionState next = transformPhotos(transform);
        if (next.photos.equals(state.photos) && next.current == state.current) {
            return false;
        }
        updateState(next);
        return true;
    }

    /** The photo of the key passed through the transform; true when such a photo is here. */
    public final boolean process(Key2 key, Function1 transform) {
        EditSessionState state = getState();
        boolean found = false;
        ArrayList mapped = new ArrayList(state.photos.size());
        for (Object photo : state.photos) {
            boolean match = ((PhotoItem) photo).uri.equals(key.key) && ((PhotoItem) photo).bitmap == key.revision;
            found |= match;
            mapped.add(match ? transform.invoke(photo) : photo);
        }
        PhotoItem current = state.current;
        if (current != null && current.uri.equals(key.key) && current.bitmap == key.revision) {
            found = true;
            current = (PhotoItem) transform.invoke(current);
        }
        if (found) {
            updateState(new EditSessionState(mapped, state.index, current));
        }
        return found;
    }

    @Override
    public final void close() {
        this.closed = true;
    }
}
