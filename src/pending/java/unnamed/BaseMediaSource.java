/*
 * Base for media sources that tracks the callers using it, the looper it was prepared on and the
 * latest timeline, and calls subclass hooks as callers come and go. prepareSource registers a
 * caller; for the first one it records the looper and calls prepareSourceInternal, and later
 * callers get any stored timeline at once. refreshSourceInfo stores a new timeline and sends it to
 * each registered caller. A separate enabled set fires onListenersNonEmpty and onListenersEmpty on
 * its first addition and last removal. releaseSource calls releaseSourceInternal and resets state
 * when the last caller leaves.
 */
package unnamed;

import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import androidx.media3.common.util.Assertions;

public abstract class BaseMediaSource {

    /**
     * Null until the first prepareSource and reset to null when the last caller is released, so a
     * non-null looper marks the source as prepared.
     */
    public Looper playbackLooper;

    public TransferListener transferListener;
    public SourceInfoHolder sourceInfoHolder;
    public EventPayload timeline;
    /**
     * Every prepared caller in order of preparation; preparing the same caller twice adds it
     * twice.
     */
    public final ArrayList listeners = new ArrayList(1);
    /**
     * The callers currently enabled; being a set, it holds each caller at most once.
     */
    public final HashSet enabledListeners = new HashSet(1);
    public final ListenerDispatcher eventDispatcher = new ListenerDispatcher(new CopyOnWriteArrayList(), 0, null);
    public final ListenerDispatcher drmEventDispatcher = new ListenerDispatcher(new CopyOnWriteArrayList(), 0, null);

    public final void disableListener(ScopedCallback mediaSourceCaller) {
        HashSet hashSet = this.enabledListeners;
        // Records whether the set was non-empty before removal, so removing a caller from an
        // already empty set does not fire onListenersEmpty.
        boolean hadListeners = !hashSet.isEmpty();
        hashSet.remove(mediaSourceCaller);
        if (hadListeners && hashSet.isEmpty()) {
            onListenersEmpty();
        }
    }

    public void onListenersEmpty() {
    }

    public final void enableListener(ScopedCallback mediaSourceCaller) {
        // Requires a prepared source: a null looper makes getClass throw before anything is added.
        this.playbackLooper.getClass();
        HashSet hashSet = this.enabledListeners;
        boolean wasEmpty = hashSet.isEmpty();
        hashSet.add(mediaSourceCaller);
        // The hook fires only on the change from empty to one member; enabling a caller while
        // others are enabled does nothing more.
        if (wasEmpty) {
            onListenersNonEmpty();
        }
    }

    public void onListenersNonEmpty() {
    }

    public EventPayload getInitialTimeline() {
        return null;
    }

    public boolean isCompatible() {
        return true;
    }

    public final void prepareSource(ScopedCallback mediaSourceCaller, SourceInfoHolder sourceInfoHolder, TransferListener transferListener) {
        Looper myLooper = Looper.myLooper();
        Looper looper = this.playbackLooper;
        // Every prepare call must run on the looper of the first one; a call from another looper
        // fails this argument check.
        Assertions.checkArgument(looper == null || looper == myLooper);
        this.sourceInfoHolder = sourceInfoHolder;
        this.transferListener = transferListener;
        // The timeline is read before the caller is added; a caller joining a source that already
        // has one is enabled and sent it straight away.
        EventPayload timeline = this.timeline;
        ArrayList arrayList = this.listeners;
        arrayList.add(mediaSourceCaller);
        // The first caller is enabled directly, without onListenersNonEmpty, and the subclass
        // starts preparing; that caller gets its timeline later through refreshSourceInfo.
        if (this.playbackLooper == null) {
            this.playbackLooper = myLooper;
            this.enabledListeners.add(mediaSourceCaller);
            transferListener.getClass();
            prepareSourceInternal(transferListener);
            return;
        }
        if (timeline != null) {
            enableListener(mediaSourceCaller);
            mediaSourceCaller.onSourceInfoRefreshed(this, timeline);
        }
    }

    public abstract SourcePeriod createPeriod(PeriodKey mediaPeriodId, CanvasContext allocator, long startPositionUs);

    public abstract MediaItem2 getMediaItem();

    public abstract void maybeThrowSourceInfoRefreshError();

    public abstract void prepareSourceInternal(TransferListener mediaTransferListener);

    public final void refreshSourceInfo(EventPayload timeline) {
        this.timeline = timeline;
        ArrayList listeners = this.listeners;
        // The size is read once, so callers added from inside these callbacks are not notified in
        // this pass.
        int size = listeners.size();
        int i = 0;
        while (i < size) {
            Object caller = listeners.get(i);
            i++;
            ((ScopedCallback) caller).onSourceInfoRefreshed(this, timeline);
        }
    }

    public final void releaseSource(ScopedCallback mediaSourceCaller) {
        ArrayList arrayList = this.listeners;
        arrayList.remove(mediaSourceCaller);
        // While other callers remain, this caller is only disabled; the full release waits for the
        // last one.
        if (!arrayList.isEmpty()) {
            disableListener(mediaSourceCaller);
            return;
        }
        // Clearing the looper lets a later prepareSource start over on any looper.
        this.playbackLooper = null;
        this.timeline = null;
        this.sourceInfoHolder = null;
        this.enabledListeners.clear();
        releaseSourceInternal();
    }

    public abstract void releaseSourceInternal();

    public final void removeDrmEventListener(DrmListener listener) {
        CopyOnWriteArrayList copyOnWriteArrayList = this.drmEventDispatcher.listeners;
        Iterator it = copyOnWriteArrayList.iterator();
        while (it.hasNext()) {
            DrmListenerEntry entry = (DrmListenerEntry) it.next();
            // Entries are matched by identity and every entry for the listener is removed; the
            // CopyOnWriteArrayList iterator works on a snapshot, so removing during the loop does
            // not throw.
            if (entry.listener == listener) {
                copyOnWriteArrayList.remove(entry);
            }
        }
    }

    public final void removeEventListener(TransferCallback mediaSourceEventListener) {
        CopyOnWriteArrayList copyOnWriteArrayList = this.eventDispatcher.listeners;
        Iterator it = copyOnWriteArrayList.iterator();
        while (it.hasNext()) {
            SourceListenerEntry entry = (SourceListenerEntry) it.next();
            if (entry.listener == mediaSourceEventListener) {
                copyOnWriteArrayList.remove(entry);
            }
        }
    }

    public abstract void releasePeriod(SourcePeriod mediaPeriod);

    public abstract void updateMediaItem(MediaItem2 mediaItem);
}
