package unnamed;
// Members of SearchState that nothing in the tree calls, kept out of the build: another version's filter cache, more than small mends:
// the constructor's history (a CacheState with generation, entries and keys; the build's CacheState is a shape cache), updateFilter
// (25 errors: SearchFilter, StateMap and the cache's fields) and getCurrentFilter, which reads the filter slot only updateFilter sets.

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

public final class SearchStateLeftOut {
    public final CacheState history;

    public SearchStateLeftOut() {
        this.history = new CacheState(1);
    }

    public final boolean updateFilter(SearchFilter searchFilter) {
        // The first filter set never counts as a change, so nothing is cleared until a second,
        // different filter arrives.
        boolean filterChanged = this.hasQuery && !Intrinsics.areEqual(this.getCurrentFilter(), searchFilter);
        this.hasQuery = true;

        this.currentFilter.setValue(searchFilter);
        if (filterChanged) {
            ((LinkedHashMap) this.cache).clear();
            this.selectedState.setValue(EmptyList.INSTANCE);
            CacheState history = this.history;
            // The generation is bumped so entries produced under the old filter can be told apart
            // from new ones.
            history.generation++;
            ((StateMap) history.entries).clear();
            ((LinkedHashSet) history.keys).clear();
            this.overlayShown.setValue(null);
            this.error.setValue(null);
            this.bumpVersion();
            this.items.setValue(EmptyList.INSTANCE);
            this.lastItems.setValue(EmptyList.INSTANCE);
            this.setCurrentIndex(null);
            this.setLoaded(false);
            this.currentKey.setValue(null);
            this.lastCheckMillis = 0L;
            this.loadingFlag.setValue(false);
            this.visible.setValue(true);
            this.pendingCount.setIntValue(0);
            this.query.setValue("");
            this.loading.setValue(false);
            this.title.setValue("");
        }
        return filterChanged;
    }

    public final SearchFilter getCurrentFilter() {
        return (SearchFilter) this.currentFilter.getValue();
    }
}
