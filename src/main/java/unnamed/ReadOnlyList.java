/*
 * Gives subclasses a fixed-content list. Every positional mutator throws
 * UnsupportedOperationException. Equality, hashing and search follow the java.util.List contract
 * by walking iterators, so any list with the same elements in the same order compares equal.
 */
package unnamed;
import kotlin.collections.AbstractList;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.internal.Intrinsics;

public abstract class ReadOnlyList extends AbstractList<Object> implements List<Object> {
    public ReadOnlyList() {
    }

    /**
     * The int is ignored, so both constructors behave alike.
     */
    public ReadOnlyList(int i) {
    }

    @Override // java.util.List
    public final void add(int index, Object element) {
        // Insertion, removal and replacement are final and always throw, so subclasses cannot
        // re-enable them.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.List
    public final boolean addAll(int index, Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection, java.util.List
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof List)) {
            return false;
        }
        Collection collection = (Collection) other;
        // Comparing sizes first ensures the other iterator cannot run out before this one.
        if (size() != collection.size()) {
            return false;
        }
        Iterator otherIterator = collection.iterator();
        Iterator ownIterator = iterator();
        while (ownIterator.hasNext()) {
            // Intrinsics.areEqual treats two nulls as equal, as List.equals requires.
            if (!Intrinsics.areEqual(ownIterator.next(), otherIterator.next())) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.Collection, java.util.List
    public final int hashCode() {
        int elementHash;
        Iterator it = iterator();
        // Starting at 1 and folding 31 * h + elementHash matches List.hashCode. For [1, 2]: 31 + 1
        // = 32, then 32 * 31 + 2 = 994.
        int i = 1;
        while (it.hasNext()) {
            Object next = it.next();
            int scaled = i * 31;
            if (next != null) {
                elementHash = next.hashCode();
            } else {
                elementHash = 0;
            }
            i = scaled + elementHash;
        }
        return i;
    }

    @Override // java.util.List
    public int indexOf(Object element) {
        // Returns the first matching position, or -1 if there is none. A null argument matches
        // null elements.
        int i = 0;
        for (Object obj : this) {
            if (Intrinsics.areEqual(obj, element)) {
                return i;
            }
            i++;
        }
        return -1;
    }

    @Override // java.util.Collection, java.lang.Iterable, java.util.List
    public Iterator iterator() {
        return super.iterator();
    }

    @Override // java.util.List
    public int lastIndexOf(Object element) {
        // Starts past the end and walks backwards. After previous() returns a match, nextIndex()
        // is that element's index; a match at the end of a three-element list yields 2.
        ListIterator iterator = listIterator(size());
        while (iterator.hasPrevious()) {
            if (Intrinsics.areEqual(iterator.previous(), element)) {
                return iterator.nextIndex();
            }
        }
        return -1;
    }

    @Override // java.util.List
    public ListIterator listIterator() {
        return super.listIterator();
    }

    @Override // java.util.List
    public final Object remove(int index) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.List
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.List
    public List subList(int fromIndex, int toIndex) {
        return super.subList(fromIndex, toIndex);
    }

    @Override // java.util.List
    public ListIterator listIterator(int index) {
        return super.listIterator(index);
    }
}
