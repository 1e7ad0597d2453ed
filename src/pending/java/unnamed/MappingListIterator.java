/*
 * ListIterator over a backing ListIterator that returns each element transformed by the owning
 * list's function. kind chooses whether that function comes from a MappedList (0) or a
 * MappedSequentialList (any other value). The iterator is read-only: add and set always throw.
 * hasPrevious and the index queries pass straight through, because mapping does not change
 * positions.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ListIterator;

public final class MappingListIterator extends MappedIterator implements ListIterator {
    public final int kind;
    public final AbstractList list;

    public MappingListIterator(AbstractList abstractList, ListIterator listIterator, int i) {
        super(listIterator);
        this.kind = i;
        this.list = abstractList;
    }

    @Override
    public final Object map(Object obj) {
        // The list is cast according to kind, so a mismatched pairing throws ClassCastException
        // when the first element is mapped.
        switch (this.kind) {
            case 0:
                return ((MappedList) this.list).function.apply(obj);
            default:
                return ((MappedSequentialList) this.list).function.apply(obj);
        }
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasPrevious() {
        return ((ListIterator) backingIterator).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        return ((ListIterator) backingIterator).nextIndex();
    }

    @Override
    public final Object previous() {
        // Steps the backing iterator back and transforms the element it returns.
        return map(((ListIterator) backingIterator).previous());
    }

    @Override
    public final int previousIndex() {
        return ((ListIterator) backingIterator).previousIndex();
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
