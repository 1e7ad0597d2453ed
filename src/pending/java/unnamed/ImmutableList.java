/*
 * Base for immutable lists whose modifying methods return new lists. Subclasses supply the
 * element-level operations and a builder. This class derives contains, containsAll, iteration and
 * sub-lists from indexOf and listIterator.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ImmutableList extends ReadOnlyList {
    public abstract ImmutableList withAdded(Object obj);

    /**
     * Bulk add goes through the builder from newBuilder, so each subclass decides how the result
     * is built.
     */
    public ImmutableList withAll(Collection collection) {
        ListBuilder builder = newBuilder();
        builder.addAll(collection);
        return builder.build();
    }

    public abstract ImmutableList withInserted(int i, Object obj);

    public abstract ImmutableList withRemoved(CollectionPredicate predicate);

    public abstract ImmutableList withRemovedAt(int i);

    public abstract ImmutableList withSet(int i, Object obj);

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean containsAll(Collection<?> collection) {
        Iterable iterable = (Iterable) collection;
        // An empty collection counts as contained in any list, even an empty one.
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return true;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Iterator iterator() {
        // Both iterators start at index 0 of the subclass's listIterator(int).
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final List subList(int i, int i2) {
        // A sub-list wraps this list together with the given bounds.
        return new SubListView(this, i, i2);
    }

    public abstract ListBuilder newBuilder();

    public ImmutableList() {
        super(0);
    }
}
