// PagedLoader: a paged list's loader (ReceiverAction kind 3): its PageState, and whether the last page is in.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class PagedLoader {
    public boolean finished;
    public final MutableState state = SnapshotStateKt.mutableStateOf(new PageState(0), SnapshotStateKt.structuralEqualityPolicy());

    public final PageState getState() {
        return (PageState) this.state.getValue();
    }

    public final void setState(PageState value) {
        this.state.setValue(value);
    }
}
