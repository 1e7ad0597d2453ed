/*
 * Keeps a media import session in Compose snapshot state: the current ImportState, a count of
 * released picker sessions, and a notice pairing a Uri with an error or message. Once closed is
 * set, most mutators return at once, and isCurrent returns false. publish writes the state and
 * then submits every item's request to the queue; setState only writes, so edits that don't change
 * the item list skip the queue. close resets the state and hands follow-up work to
 * ExceptionUtils.runSafely.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import android.graphics.Bitmap;
import android.net.Uri;

import java.util.ArrayList;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;

public final class MediaPickerSession implements AutoCloseable {
    /**
     * Set only by close and never cleared, so a closed session stays inert.
     */
    public boolean closed;
    /**
     * Pair whose second element is the held PickerSession; it is released and nulled by
     * releasePending.
     */
    public Pair pending;
    /** The glass style whose liquid-merge screen holds the session, with its lease (Dispatcher7 case 5). */
    public Pair current;
    public final PickerRequestQueue queue;
    /**
     * Structural equality: writing a state equal to the current one does not notify readers.
     */
    public final MutableState stateFlow;
    /**
     * Goes up by one each time releasePending actually releases a session.
     */
    public final MutableIntState counter;
    /**
     * Starts null and is not cleared by close.
     */
    public final MutableState notice = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    public MediaPickerSession() {
        PickerRequestQueue requestQueue = new PickerRequestQueue();
        this.queue = requestQueue;
        ImportState initial = new ImportState(null, 15);
        MutableState mutableStateM = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
        this.stateFlow = mutableStateM;
        this.counter = SnapshotIntStateKt.mutableIntStateOf(0);
    }

    /**
     * Null info throws through getClass. Any held selection is released first, then a state built
     * from the one-item list is published. Returns false only when closed.
     */
    public final boolean enqueue(ExportItem info) {
        info.getClass();
        if (closed) {
            return false;
        }
        releasePending();
        publish(new ImportState(CollectionsKt.listOf(info), 14));
        return true;
    }

    public final void prefetch() {
        if (closed) {
            return;
        }
        ExceptionUtils.runSafely(null, new SourceValueProvider(this, 5), new SourceValueProvider(this, 6));
    }

    /**
     * Repeat calls do nothing; the state is reset before the cleanup runs.
     */
    @Override
    public final void close() {
        if (closed) {
            return;
        }
        // Set before the reset so calls made during cleanup return early.
        closed = true;
        setState(new ImportState(null, 15));
        ExceptionUtils.runSafely(null, new SourceValueProvider(this, 3), new SourceValueProvider(this, 4));
    }

    public final void releasePending() {
        Pair d = pending;
        PickerSession released = (d != null) ? (PickerSession) d.getSecond() : null;
        // pending is cleared before close is called, so a close that throws still leaves no stale
        // pair.
        pending = null;
        if (released != null) {
            counter.setIntValue(counter.getIntValue() + 1);
        }
        if (released != null) {
            released.close();
        }
    }

    /**
     * Labels items with the same uri, type and name that have no label yet; already-labelled items
     * keep their label and every match is updated.
     */
    public final void setLabel(ExportItem info, String label) {
        info.getClass();
        label.getClass();
        if (closed) {
            return;
        }
        Iterable items = getState().items;
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        boolean changed = false;

        for (ExportItem it : (Iterable<ExportItem>) items) {
            if (Intrinsics.areEqual(it.uri, info.uri) && it.type == info.type && Intrinsics.areEqual(it.name, info.name) && it.label == null) {
                it = ExportItem.copy(it, null, label, 32639);
                changed = true;
            }
            list.add(it);
        }
        // State is written only if some item changed, and through setState, so the queue is not
        // resubmitted.
        if (changed) {
            setState(ImportState.copy(getState(), list, null, null, 14));
        }
    }

    /** A picked item's picker session is held (its load has not been handed on yet). */
    public final boolean hasSelection() {
        return pending != null;
    }

    /** A Uri's load that the session asked for is running or done (ImportState.importRequest). */
    public final boolean hasAsset() {
        return getState().importRequest != null;
    }

    /**
     * Compares by identity, so an older request with equal content still counts as stale.
     */
    public final boolean isCurrent(ImportRequest request) {
        return !closed && getState().importRequest == request;
    }

    /** The loaded photo of the current request joins the items; the request is done. */
    public final void addNode(PhotoItem photo, Uri uri, boolean isLive) {
        if (closed) {
            return;
        }
        Bitmap bitmap = photo.bitmap;
        // Thumbnail is 160 wide and keeps the aspect ratio with a minimum height of 1. For
        // example, 4000×3000 gives 160×120, and 2000×1 gives 160×1.
        Bitmap thumbnail = Bitmap.createScaledBitmap(bitmap, 160, Math.max(1, 160 * bitmap.getHeight() / bitmap.getWidth()), true);
        // The item counts as Live if either the photo or the caller says so.
        ExportItem item = new ExportItem(uri, uri.getLastPathSegment(), MediaKind.Photo, bitmap, null, null, photo, null, false, null, System.nanoTime(), thumbnail, photo.isLivePhoto || isLive);
        ImportState state = getState();
        publish(ImportState.copy(state, CollectionsKt.plus((java.util.Collection) state.items, item), null, null, 10));
    }

    /** The Uri's load failed: the session keeps it with its error for the page to show (notice). */
    public final void markFailed(Uri uri, Throwable error) {
        if (!closed) {
            notice.setValue(new Pair(uri, error));
            setState(ImportState.copy(getState(), null, null, null, 11));
        }
    }

    /**
     * Overload for a plain failure; it forwards to markFailed.
     */
    public final void pickUri(Uri uri, Throwable error) {
        markFailed(uri, error);
    }

    public final void showNotice(Uri uri, Object message) {
        if (!closed) {
            notice.setValue(new Pair(uri, message));
        }
    }

    public final int getCount() {
        return counter.getIntValue();
    }

    public final ImportState getState() {
        return (ImportState) stateFlow.getValue();
    }

    public final void publish(ImportState value) {
        setState(value);
        Iterable items = value.items;
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (ExportItem item : (Iterable<ExportItem>) items) {
            list.add(item.request);
        }
        // Receives one request per item in list order, taken from the state just written.
        queue.submit(list);
    }

    public final void setState(ImportState value) {
        stateFlow.setValue(value);
    }

    /**
     * Stores a SidecarRecovery holding the uri, the exception's message and flag, empty
     * collections and Destination.Empty. Returns false only when closed.
     */
    public final boolean pickUri(Uri uri, ServiceException currentSelection) {
        uri.getClass();
        if (closed) {
            return false;
        }
        setState(ImportState.copy(getState(), null, null, new SidecarRecovery(uri, true, currentSelection.getMessage(), EmptyList.INSTANCE, MapsKt.emptyMap(), EmptySet.INSTANCE, Destination.Empty, currentSelection.flag), 7));
        return true;
    }
}
