/*
 * Supplier whose result depends on index. Index 0 returns the value from the holder's provider.
 * Any other index returns the value of the first route entry in the holder's current state.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class SupplierAdapter implements Function0 {
    public final int index;
    public final SourceHolder source;

    public SupplierAdapter(SourceHolder source, int index) {
        this.index = index;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        SourceHolder source = this.source;
        switch (index) {
            case 0:
                return source.provider.get();
            default:
                RouteEntry entry = (RouteEntry) CollectionsKt.firstOrNull(source.getState().entries);
                // Returns a boxed -1 when the state has no entries.
                return entry != null ? entry.value : -1;
        }
    }
}
