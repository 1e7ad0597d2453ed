/*
 * Coroutine lock-free linked list node that carries a fixed integer index.
 */
package unnamed;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public final class IndexedItem2 extends LockFreeLinkedListNode {
    public final int index;

    public IndexedItem2(int index) {
        this.index = index;
    }
}
