/*
 * Compose state for a searchable, paged list that keeps up to twelve earlier pages keyed by
 * PanelTrace. A key is built from the visible flag, the title text and the pending count.
 * restoreFromCache saves the current page with its scroll position, then restores the cached page
 * for the new key if one exists. resolveCacheEntry decides whether a refresh is needed, and
 * markLoading empties the cache and counts a reset.
 */
package unnamed;
import androidx.compose.foundation.lazy.LazyListState;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.MutableIntState;

public final class SearchState {
    public final MutableState visible = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState query = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    public boolean hasQuery;
    public final MutableState loading = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState title = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    public final MutableIntState pendingCount = SnapshotIntStateKt.mutableIntStateOf(0);
    public final MutableIntState fetchCount = SnapshotIntStateKt.mutableIntStateOf(0);
    public final MutableState hasCache = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState currentKey = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState items;
    public final MutableState lastItems;
    public final MutableState currentCacheIndex;
    public final MutableState loadingFlag;
    /**
     * The time of the last check in epoch milliseconds. A value of 0 means no check, and
     * resolveCacheEntry treats 0 as stale.
     */
    public long lastCheckMillis;
    public Integer savedIndex;
    public final MutableIntState resetCount;
    public final MutableState error;
    /**
     * Created on first access from DefaultProvider(2) and read as a LazyListState. Its scroll
     * position is stored in each cache entry.
     */
    public final Lazy filterSource;
    public final MutableState selectedState;
    /**
     * Incremented by bumpVersion, which markLoading calls.
     */
    public int version;
    /**
     * An insertion-ordered map from PanelTrace to PagingSnapshot, so the first key is the oldest
     * and is evicted first. Putting an existing key again keeps that key's original position.
     */
    public final LinkedHashMap cache;
    public final MutableState currentFilter;
    public final MutableState overlayShown;
    public final MutableState filterActive = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final SharedCodes shareCache = new SharedCodes();
    /** The account id whose shares the list holds. */
    public String ownerId;
    /** The previews of the listed shares by share code (CommunityConfigRoutine). */
    public final ConfigCache previewCache = new ConfigCache();

    public SearchState() {
        EmptyList emptyList = EmptyList.INSTANCE;
        this.items = SnapshotStateKt.mutableStateOf(emptyList, SnapshotStateKt.structuralEqualityPolicy());
        this.lastItems = SnapshotStateKt.mutableStateOf(emptyList, SnapshotStateKt.structuralEqualityPolicy());
        this.currentCacheIndex = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.loadingFlag = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        this.resetCount = SnapshotIntStateKt.mutableIntStateOf(0);
        this.error = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        DefaultProvider lazy = new DefaultProvider(2);
        this.filterSource = LazyKt.lazy(lazy);
        this.selectedState = SnapshotStateKt.mutableStateOf(emptyList, SnapshotStateKt.structuralEqualityPolicy());
        this.cache = new LinkedHashMap();
        this.currentFilter = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.overlayShown = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final PanelTrace getCurrentKey() {
        return (PanelTrace)this.currentKey.getValue();
    }

    public final List getItems() {
        return (List)this.items.getValue();
    }

    public final LazyListState getFilterSource() {
        return (LazyListState)this.filterSource.getValue();
    }

    public final boolean isLoaded() {
        return (Boolean) this.hasCache.getValue();
    }

    public final boolean getVisible() {
        return (Boolean) this.visible.getValue();
    }

    public final Integer getCurrentIndex() {
        return (Integer) this.currentCacheIndex.getValue();
    }

    public final void flushPending() {
        if (this.overlayShown.getValue() == null) {
            return;
        }
        // overlayShown is only ever set to null, so a non-null value is a broken state.
        Diagnostics.failState();
    }

    /**
     * Reads title, not query. This text is what goes into the cache keys.
     */
    public final String getQuery() {
        return (String) this.title.getValue();
    }

    public final void bumpVersion() {
        this.version = this.version + 1;
    }

    public final void cacheCurrent() {
        PanelTrace trace = this.getCurrentKey();
        // A page is saved only when there is a current key and its page has loaded.
        if (trace != null && this.isLoaded()) {
            List rows = this.getItems();
            Integer current = this.getCurrentIndex();
            // A page saved while loadingFlag is set is stamped 0, so after it is restored it
            // counts as stale.
            long timestamp = (Boolean) this.loadingFlag.getValue() ? 0L : this.lastCheckMillis;
            int anchor = this.getFilterSource().getFirstVisibleItemIndex();

            int offset = this.getFilterSource().getFirstVisibleItemScrollOffset();
            PagingSnapshot snapshot = new PagingSnapshot(rows, current, timestamp, anchor, offset);
            LinkedHashMap cache = this.cache;
            cache.put(trace, snapshot);

            // Example: with 12 entries, saving a thirteenth key removes the first-inserted one.
            // Saving again under an existing key adds nothing and evicts nothing.
            int maxEntries = 12;
            while (cache.size() > maxEntries) {
                Set cacheSet = cache.keySet();
                cacheSet.getClass();

                Object evicted = CollectionsKt.first((Iterable) cacheSet);
                cache.remove(evicted);
            }
        }
    }

    /**
     * Empties the cache and sets loadingFlag, so later saves are stamped 0 and resolveCacheEntry
     * asks for a refresh. Then resetCount and version are each raised by one.
     */
    public final void markLoading() {
        this.cache.clear();
        this.loadingFlag.setValue(true);
        MutableIntState resetCount = this.resetCount;
        resetCount.setIntValue(resetCount.getIntValue() + 1);
        this.bumpVersion();
    }

    public final void restoreFromCache() {
        // The key for what should be shown now. If it equals currentKey, nothing happens.
        PanelTrace trace = new PanelTrace(this.getVisible(), this.getQuery(), this.pendingCount.getIntValue());
        if (!trace.equals(this.getCurrentKey())) {
            // The page being left is saved before the lookup, so switching back later can restore
            // it.
            this.cacheCurrent();
            PagingSnapshot snapshot = (PagingSnapshot) this.cache.get(trace);
            // On a miss, items and currentKey still describe the previous key, so
            // resolveCacheEntry then reports a different key.
            if(snapshot !=null){
                List items = snapshot.rows;
                items.getClass();
                this.items.setValue(items);

                Integer current = snapshot.next;
                this.setCurrentIndex(current);

                long lastCheck = snapshot.timestamp;
                this.lastCheckMillis = lastCheck;

                this.currentKey.setValue(trace);
                this.setLoaded(true);

                LazyListState filters = this.getFilterSource();
                // Reopens the list at the saved first visible item and pixel offset.
                filters.requestScrollToItem(snapshot.index, snapshot.offset);
            }
        }
    }

    /**
     * Forces visible on and the pending count to 0, counts one more fetch, checks the overlay
     * state, and then switches to the cache entry for the resulting key.
     */
    public final void startSearch() {
        this.visible.setValue(true);
        this.pendingCount.setIntValue(0);
        this.fetchCount.setIntValue(this.fetchCount.getIntValue() + 1);
        this.flushPending();
        this.restoreFromCache();
    }

    /** The selection is cleared (DragListHandler, before a release). */
    public final void reset() {
        this.selectedState.setValue(EmptyList.INSTANCE);
    }

    public final boolean isDefaultFilter() {
        return this.currentFilter.getValue() == null;
    }

    public final void setLoaded(boolean z) {
        this.hasCache.setValue(z);
    }

    public final void setCurrentIndex(Integer num) {
        this.currentCacheIndex.setValue(num);
    }

    /**
     * Bit 1 of i makes z default to false. Returns RefreshRequest(false) when the loaded page
     * belongs to another key. Returns RefreshRequest(true) when z forces a refresh, while loading,
     * or when the last check is missing, in the future, or at least 60 seconds old. Returns null
     * when the same key was checked within the last 60 seconds.
     */
    public static RefreshRequest resolveCacheEntry(SearchState searchState, boolean z, int i) {
        if ((i & 1) != 0) {
            z = false;
        }

        long currentTimeMillis = System.currentTimeMillis();
        boolean isSameKey = searchState.isLoaded() && Intrinsics.areEqual(searchState.getCurrentKey(), new PanelTrace(searchState.getVisible(), searchState.getQuery(), searchState.pendingCount.getIntValue()));

        if (!isSameKey || z || (Boolean) searchState.loadingFlag.getValue()) {
            return new RefreshRequest(isSameKey);
        }

        // Example: a last check at 100000 and a current time of 159999 differ by 59999 ms, so no
        // refresh is requested. At 160000 the difference reaches 60000 and a refresh is requested.
        if (searchState.lastCheckMillis > 0 && currentTimeMillis >= searchState.lastCheckMillis && currentTimeMillis - searchState.lastCheckMillis < 60000) {
            return null;
        }

        return new RefreshRequest(true);
    }
}
