package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * Modes 0 and 1 both test membership. Any other mode treats the input as a List and returns
 * whether retainAll changed it.
 */
public final class CollectionPredicate implements Transform {
    public final int mode;
    public final Collection items;

    public CollectionPredicate(int mode, Collection items) {
        this.mode = mode;
        this.items = items;
    }

    @Override
    public final Object apply2(Object timeline) {
        return switch (mode) {
            case 0 -> items.contains(timeline);
            case 1 -> items.contains(timeline);
            default -> ((List) timeline).retainAll(items);
        };
    }
}
