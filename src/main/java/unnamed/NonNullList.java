/*
 * List that forwards every operation to a wrapped ArrayList and refuses null elements. Only the
 * two positional writers check for null. The inherited add(Object) and addAll methods of
 * AbstractList go through add(int, Object), so every insertion is checked, while reads, searches
 * and removals go straight to the delegate.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

public final class NonNullList extends AbstractList implements RandomAccess {
    public final ArrayList delegate;

    public NonNullList(ArrayList delegate) {
        // A null delegate is rejected at construction.
        Objects.requireNonNull(delegate);
        this.delegate = delegate;
    }

    @Override
    public final void add(int index, Object element) {
        // A null element goes to failNullPointer instead of the delegate, leaving the list
        // unchanged.
        if (element != null) {
            this.delegate.add(index, element);
        } else {
            ThrowHelpers.failNullPointer("Element must be non-null");
        }
    }

    @Override
    public final void clear() {
        this.delegate.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return this.delegate.contains(element);
    }

    @Override
    public final boolean equals(Object other) {
        // Equality and hash come from the ArrayList, so this list equals any List holding the same
        // elements in the same order.
        return this.delegate.equals(other);
    }

    @Override
    public final Object get(int index) {
        return this.delegate.get(index);
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public final int indexOf(Object element) {
        return this.delegate.indexOf(element);
    }

    @Override
    public final int lastIndexOf(Object element) {
        return this.delegate.lastIndexOf(element);
    }

    @Override
    public final Object remove(int index) {
        return this.delegate.remove(index);
    }

    @Override
    public final boolean removeAll(Collection elements) {
        return this.delegate.removeAll(elements);
    }

    @Override
    public final boolean retainAll(Collection elements) {
        return this.delegate.retainAll(elements);
    }

    @Override
    public final Object set(int index, Object element) {
        // The delegate is written only for non-null elements; null goes to failNullPointer.
        if (element != null) {
            return this.delegate.set(index, element);
        }
        ThrowHelpers.failNullPointer("Element must be non-null");
        return null;
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    @Override
    public final Object[] toArray() {
        return this.delegate.toArray();
    }

    @Override
    public final boolean remove(Object element) {
        return this.delegate.remove(element);
    }

    @Override
    public final Object[] toArray(Object[] into) {
        return this.delegate.toArray(into);
    }
}
