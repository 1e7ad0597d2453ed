package unnamed;

import java.util.Iterator;

/**
 * Read-only live view of the values of a TrieMap; size and membership are read from the map on
 * each call.
 */
public final class PersistentMapValues extends AbstractReadOnlyCollection {
    public final TrieMap map;

    public PersistentMapValues(TrieMap map) {
        this.map = map;
    }

    @Override
    public final int getSize() {
        TrieMap map = this.map;
        map.getClass();
        return map.size;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsValue(obj);
    }

    @Override
    public final Iterator iterator() {
        TrieNode trieNode = this.map.root;
        // The iterator keeps eight slots, one per trie level it can descend into.
        IteratorSlot[] buffer = new IteratorSlot[8];
        for (int i = 0; i < 8; i++) {
            buffer[i] = new MapIterator(2);
        }
        return new ArrayBackedNode(trieNode, buffer);
    }
}
