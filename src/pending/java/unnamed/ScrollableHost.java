/*
 * Interval content for a lazy layout. The constructor builds a paint handle that points back at
 * this host and creates an empty interval list. It then runs the given transform on itself so that
 * it can register intervals. getIntervals hands the layout that same list.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent;
import androidx.compose.foundation.lazy.layout.MutableIntervalList;
import java.util.ArrayList;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public final class ScrollableHost extends LazyLayoutIntervalContent {
    public static final ComposeLambdaImpl IDLE_LAMBDA = new ComposeLambdaImpl(26);
    public final PaintHandle paintHandle;
    public final MutableIntervalList store;

    public ScrollableHost(Function1 transform) {
        // The handle starts with one entry, an empty queue and an empty list, and keeps a back
        // reference to this host.
        PaintHandle paintHandle = new PaintHandle(0);
        paintHandle.host = this;
        ArrayList arrayList = new ArrayList();
        arrayList.add(new AndroidCompat(0, 0));
        paintHandle.entries = arrayList;
        paintHandle.queue = new ArrayList();
        paintHandle.empty = EmptyList.INSTANCE;
        this.paintHandle = paintHandle;
        this.store = new MutableIntervalList();
        // Runs last, after both fields are set, so the transform sees a fully built host; it is
        // called exactly once.
        transform.invoke(this);
    }

    @Override // androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
    public final MutableIntervalList getIntervals() {
        return this.store;
    }
}
