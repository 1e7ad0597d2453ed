/*
 * Presents a backing list through a transform function as a sequential list view. Size, emptiness
 * and range removal go straight to the backing list, while element access goes through a
 * MappingListIterator wrapped around the backing list's iterator at the requested index.
 */
package unnamed;

import com.google.common.base.Function;
import java.io.Serializable;
import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

public final class TransformedList extends AbstractSequentialList implements Serializable {
    public final List backingList;
    public final Function transform;

    public TransformedList(List backingList, Function transform) {
        // Fails with NullPointerException on a null backing list; the transform is stored
        // unchecked.
        backingList.getClass();
        this.backingList = backingList;
        this.transform = transform;
    }

    @Override
    public final boolean isEmpty() {
        return backingList.isEmpty();
    }

    @Override
    public final void removeRange(int i, int i2) {
        // Removal writes through: clearing the sublist deletes those elements from the backing
        // list itself, so removeRange(1, 3) drops backing indices 1 and 2.
        backingList.subList(i, i2).clear();
    }

    @Override
    public final int size() {
        return backingList.size();
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new MappingListIterator(this, backingList.listIterator(index), 1);
    }

}
