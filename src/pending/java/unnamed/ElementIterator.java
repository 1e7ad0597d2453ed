/*
 * Iterator over the slots of a HashStore that yields entry references in mode 0, keys in mode 1
 * and values in any other mode. It records the store's modCount at creation and checks it on every
 * next. It calls advanceToValid after creation and after each step to position the cursor.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ElementIterator extends BaseHashIterator implements Iterator, KMappedMarker {

    public final int mode;

    /**
     * lastIndex starts at -1, meaning nothing has been returned yet.
     */
    public ElementIterator(HashStore store, int i) {
        super(0);
        this.mode = i;
        this.map = store;
        this.lastIndex = -1;
        this.expectedModCount = store.modCount;
        advanceToValid();
    }

    @Override
    public final Object next() {
		int i = 0;
		Object entry;
        switch (this.mode) {
            case 0:
                checkForConcurrentModification();
                // Past the end, Diagnostics.onExhausted is called; if that returns, next yields
                // null.
                if (this.cursor >= ((HashStore) this.map).length) {
                    Diagnostics.onExhausted();
                    entry = null;
                } else {
                    // Example: with cursor 3, slot 3 is returned, lastIndex becomes 3, and the
                    // cursor moves to 4 before advanceToValid repositions it.
                    i = this.cursor;
                    this.cursor = i + 1;
                    this.lastIndex = i;
                    // EntryRef holds the store and the index rather than a copy of the key and
                    // value.
                    entry = new EntryRef((HashStore) this.map, i);
                    advanceToValid();
                }
                return entry;
            case 1:
                checkForConcurrentModification();
                if (this.cursor >= ((HashStore) this.map).length) {
                    Diagnostics.onExhausted();
                    entry = null;
                } else {
                    HashStore store = (HashStore) this.map;
                    i = this.cursor;
                    this.cursor = i + 1;
                    this.lastIndex = i;
                    entry = store.keyArray[i];
                    advanceToValid();
                }
                return entry;
            default:
                checkForConcurrentModification();
                if (this.cursor >= ((HashStore) this.map).length) {
                    Diagnostics.onExhausted();
                    entry = null;
                } else {
                    i = this.cursor;
                    this.cursor = i + 1;
                    this.lastIndex = i;
                    Object[] objArr = ((HashStore) this.map).valueArray;
                    // Reads through lastIndex, which is the slot just passed.
                    entry = objArr[this.lastIndex];
                    advanceToValid();
                }
                return entry;
        }
    }
}
