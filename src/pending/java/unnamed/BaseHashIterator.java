/*
 * Base for iterators over a HashStore held in the untyped map field, tracking a cursor, the last
 * returned index and the store's modCount. advanceToValid moves the cursor past slots whose
 * presence entry is negative, and hasNext compares the cursor with the store length. readShort
 * instead treats map as a ByteBuffer, using lastIndex as a base offset and expectedModCount as an
 * exclusive bound, and returns 0 past that bound.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class BaseHashIterator {
    public int lastIndex;
    public int expectedModCount;
    public int cursor = 0;
    public Object map = null;

    public BaseHashIterator() {
        if (PatternFlags.instance == null) {
            PatternFlags.instance = new PatternFlags(25);
        }
    }

    public int readShort(int i) {
        if (i < this.expectedModCount) {
            return ((ByteBuffer) this.map).getShort(this.lastIndex + i);
        }
        return 0;
    }

    public void checkForConcurrentModification() {
        if (((HashStore) this.map).modCount == this.expectedModCount) {
            return;
        }
        Logger2.failConcurrentModification();
    }

    public void advanceToValid() {
        while (true) {
            int i = this.cursor;
            HashStore store = (HashStore) this.map;
            if (i < store.length && store.presence[i] < 0) {
                this.cursor = i + 1;
            } else {
                return;
            }
        }
    }

    public BaseHashIterator(int i) {
    }

    public boolean hasNext() {
        return this.cursor < ((HashStore) this.map).length;
    }

    public void remove() {
        HashStore store = (HashStore) this.map;
        checkForConcurrentModification();
        // A lastIndex of -1 means no element has been returned since the last removal; after a
        // successful removal, expectedModCount is resynced so iteration can continue.
        if (this.lastIndex != -1) {
            store.checkMutable();
            store.removeAt(this.lastIndex);
            this.lastIndex = -1;
            this.expectedModCount = store.modCount;
            return;
        }
        Logger2.failIllegalState("Call next() before removing element from the iterator.");
    }
}
