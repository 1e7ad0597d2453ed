/*
 * A one-argument function over a fixed collection. Modes 0 and 1 return whether the argument is in
 * the collection. Any other mode treats the argument as a List, removes from that list every
 * element not in the collection, and returns whether the list changed.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class CollectionPredicate implements Function1 {
    public final int mode;
    public final Collection items;

    public CollectionPredicate(int mode, Collection items) {
        this.mode = mode;
        this.items = items;
    }

    @Override
    public final Object invoke(Object timeline) {
        return switch (mode) {
            case 0 -> items.contains(timeline);
            case 1 -> items.contains(timeline);
            default -> ((List) timeline).retainAll(items);
        };
    }
}
