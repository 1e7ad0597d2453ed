package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.Collections;

/** Location fixes for photos without a place: the photo waiting for its original (with GPS) or a picked place, the set of photos already fixed, and the prompt's flags. */
public final class Closeable12 {
    public final MediaQueue queue;
    /** Keys of the photos whose location was fixed; keysState and grantedKeys are the same holder. */
    public final MutableState selectionState = SnapshotStateKt.mutableStateOf(Collections.emptySet(), SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState keysState = this.selectionState;
    public final MutableState grantedKeys = this.selectionState;
    public final MutableState activeState = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState enabledState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public TargetFlagPair target;
    /** The editor's photos a fix is applied to once its photo is found (SelectionCallback). */
    public final MediaQueue processor;

    public Closeable12(MediaQueue queue) {
        queue.getClass();
        this.queue = queue;
        this.processor = queue;
    }

    public static String keyOf(PhotoItem photoItem) {
        photoItem.getClass();
        return String.valueOf(photoItem.uri);
    }

    public static String toKey(PhotoItem photoItem) {
        return keyOf(photoItem);
    }

    /** True while the given request is still the one waiting for a result. */
    public final boolean matches(TargetFlagPair targetFlagPair) {
        return targetFlagPair != null && targetFlagPair == this.target;
    }

    public final void setTarget(TargetFlagPair targetFlagPair) {
        this.target = targetFlagPair;
    }

    public final void reset(Object cause) {
        this.target = null;
    }

    /** Shows or hides the location prompt. */
    public final void setActive(boolean active) {
        this.activeState.setValue(Boolean.valueOf(active));
    }

    /** The prompt for a place (the first commit's request(Z), the editor's 从文件导入原图): asked for, the current photo is the one waiting for the fix. */
    public final void setEnabled(boolean enabled) {
        PhotoItem current = this.queue.getState().current;
        if (enabled && current != null) {
            this.target = new TargetFlagPair(current, true);
        }
        this.enabledState.setValue(Boolean.valueOf(enabled));
    }
}
