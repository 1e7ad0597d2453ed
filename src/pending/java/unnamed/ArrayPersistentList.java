/*
 * An immutable list kept in one flat array of at most 32 elements. Each change that alters the
 * contents copies into a new array and returns a new list, leaving this one as it was. When an
 * insert or append would go past 32 elements, the result becomes a PersistentVector whose tail
 * takes the overflow. Bulk additions past 32 go through a PersistentVectorBuilder built from this
 * list. Removals that leave nothing return the shared EMPTY instance, and removals that remove
 * nothing return this same list.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;
import kotlin.collections.ArraysKt;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.PersistentVectorBuilder;
import java.util.Objects;

public final class ArrayPersistentList extends ImmutableList {
    /**
     * Shared empty instance returned whenever a removal leaves no elements.
     */
    public static final ArrayPersistentList EMPTY = new ArrayPersistentList(new Object[0]);
    /**
     * Stored as given. Methods here read it but never write to it, and copy it before any change.
     */
    public final Object[] elements;

    public ArrayPersistentList(Object[] objArr) {
        this.elements = objArr;
    }

    @Override // unnamed.ImmutableList
    public final int getSize() {
        return this.elements.length;
    }

    @Override // unnamed.ImmutableList
    public final ImmutableList withInserted(int i, Object obj) {
        Object[] objArr = this.elements;
        // Allows i from 0 up to and including the size; an i equal to the size is an append and
        // goes to withAdded.
        Objects.checkFromToIndex(i, i, objArr.length);
        if (i == objArr.length) {
            return withAdded(obj);
        }
        // Below 32 elements: elements before i are copied as they are, those from i on shift right
        // by one, and the new element fills the gap. For example, inserting x at 1 into [a,b,c]
        // gives [a,x,b,c].
        if (objArr.length < 32) {
            Object[] objArr2 = new Object[objArr.length + 1];
            ArraysKt.copyInto(objArr, objArr2, 0, 0, i);
            ArraysKt.copyInto(objArr, objArr2, i + 1, i, objArr.length);
            objArr2[i] = obj;
            return new ArrayPersistentList(objArr2);
        }
        // Buffer is full: the last element moves into the tail of a PersistentVector
        Object[] copyOf = Arrays.copyOf(objArr, objArr.length);
        // Shifts elements i..30 to i+1..31 within the 32-slot copy, so element 31 drops off and
        // becomes the first entry of the new tail; the size becomes 33.
        ArraysKt.copyInto(objArr, copyOf, i + 1, i, objArr.length - 1);
        copyOf[i] = obj;
        Object obj2 = objArr[31];
        Object[] objArr3 = new Object[32];
        objArr3[0] = obj2;
        return new PersistentVector(copyOf, objArr3, objArr.length + 1, 0);
    }

    @Override // unnamed.ImmutableList
    public final ImmutableList withAdded(Object obj) {
        Object[] objArr = this.elements;
        // Under 32 elements, the array grows by one. At exactly 32, the full array is kept and a
        // fresh 32-slot tail starts with the new element, for a size of 33.
        if (objArr.length < 32) {
            Object[] copyOf = Arrays.copyOf(objArr, objArr.length + 1);
            copyOf[objArr.length] = obj;
            return new ArrayPersistentList(copyOf);
        }
        Object[] objArr2 = new Object[32];
        objArr2[0] = obj;
        return new PersistentVector(objArr, objArr2, objArr.length + 1, 0);
    }

    @Override // unnamed.ImmutableList
    public final ImmutableList withAll(Collection collection) {
        Object[] objArr = this.elements;
        int size = objArr.length;
        // Stays a flat array when the combined size fits in 32: 30 plus 2 elements stays flat,
        // while 30 plus 3 goes through the builder.
        if (collection.size() + size <= 32) {
            int length = objArr.length;
            Object[] copyOf = Arrays.copyOf(objArr, collection.size() + length);
            int length2 = objArr.length;
            Iterator it = collection.iterator();
            // Fills the slots after the old elements in the collection's iteration order.
            while (it.hasNext()) {
                copyOf[length2] = it.next();
                length2++;
            }
            return new ArrayPersistentList(copyOf);
        }
        PersistentVectorBuilder newBuilder = newBuilder();
        newBuilder.addAll(collection);
        return newBuilder.build();
    }

    @Override // unnamed.ImmutableList
    public final PersistentVectorBuilder newBuilder() {
        // The builder receives this list and its array as its starting content.
        return new PersistentVectorBuilder(this, null, this.elements, 0);
    }

    @Override // unnamed.ImmutableList
    public final ImmutableList withRemoved(CollectionPredicate collectionPredicate) {
        Object[] objArr = this.elements;
        int length = objArr.length;
        int size = objArr.length;
        Object[] objArr2 = objArr;
        // The array is copied only at the first element the predicate matches. From then on, kept
        // elements move down over the removed ones, and length counts the survivors.
        boolean z2 = false;
        for (int i = 0; i < size; i++) {
            Object obj = objArr[i];
            if (((Boolean) collectionPredicate.test(obj)).booleanValue()) {
                if (!z2) {
                    objArr2 = Arrays.copyOf(objArr, objArr.length);
                    length = i;
                    z2 = true;
                }
            } else if (z2) {
                objArr2[length] = obj;
                length++;
            }
        }
        // length still equals the old size only when nothing matched. For example, removing b from
        // [a,b,c,d] leaves length 3 and yields [a,c,d].
        if (length == objArr.length) {
            return this;
        }
        if (length == 0) {
            return EMPTY;
        }
        // Trims the compacted copy down to the number of survivors.
        return new ArrayPersistentList(ArraysKt.copyOfRange(objArr2, 0, length));
    }

    @Override // unnamed.ImmutableList
    public final ImmutableList withRemovedAt(int i) {
        Object[] objArr = this.elements;
        Objects.checkIndex(i, objArr.length);
        // Removing the only element returns EMPTY rather than a new zero-length list.
        if (objArr.length == 1) {
            return EMPTY;
        }
        Object[] copyOf = Arrays.copyOf(objArr, objArr.length - 1);
        // Elements after i move left by one; for example, removing index 1 from [a,b,c] gives
        // [a,c].
        ArraysKt.copyInto(objArr, copyOf, i, i + 1, objArr.length);
        return new ArrayPersistentList(copyOf);
    }

    @Override // java.util.List
    public final Object get(int i) {
        Object[] objArr = this.elements;
        Objects.checkIndex(i, objArr.length);
        return objArr[i];
    }

    @Override // unnamed.ImmutableList
    public final ImmutableList withSet(int i, Object obj) {
        Object[] objArr = this.elements;
        // An out-of-range index throws before any copy is made.
        Objects.checkIndex(i, objArr.length);
        Object[] copyOf = Arrays.copyOf(objArr, objArr.length);
        copyOf[i] = obj;
        return new ArrayPersistentList(copyOf);
    }

    @Override // java.util.List
    public final int indexOf(Object obj) {
        return ArraysKt.indexOf(this.elements, obj);
    }

    @Override // java.util.List
    public final int lastIndexOf(Object obj) {
        Object[] objArr = this.elements;
        // Searches from the end. null is matched by identity and any other value with equals; -1
        // means not found.
        if (obj == null) {
            int length = objArr.length - 1;
            if (length >= 0) {
                while (true) {
                    int i = length - 1;
                    if (objArr[length] == null) {
                        return length;
                    }
                    if (i < 0) {
                        break;
                    }
                    length = i;
                }
            }
        } else {
            int length2 = objArr.length - 1;
            if (length2 >= 0) {
                while (true) {
                    int i2 = length2 - 1;
                    if (obj.equals(objArr[length2])) {
                        return length2;
                    }
                    if (i2 < 0) {
                        break;
                    }
                    length2 = i2;
                }
            }
        }
        return -1;
    }

    @Override // java.util.List
    public final ListIterator listIterator(int i) {
        Object[] objArr = this.elements;
        // The position may equal the size, which gives an iterator starting past the last element.
        Objects.checkFromToIndex(i, i, objArr.length);
        return new ArrayListIterator(objArr, i, objArr.length);
    }
}
