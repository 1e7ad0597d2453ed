/*
 * Read-only view of a PersistentHashMap's values: size and membership delegate to the map, and
 * iteration walks its trie from the root node.
 */
package unnamed;

import java.util.Iterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;

public final class PersistentMapValues extends AbstractReadOnlyCollection {
    public final PersistentHashMap map;

    public PersistentMapValues(PersistentHashMap map) {
        this.map = map;
    }

    @Override
    public final int getSize() {
        PersistentHashMap map = this.map;
        map.getClass();
        return map.getSize();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsValue(obj);
    }

    @Override
    public final Iterator iterator() {
        TrieNode trieNode = this.map.getNode$runtime();
        // Eight iterator slots are preallocated, each a MapIterator constructed with 2, and handed
        // to ArrayBackedNode together with the root.
        IteratorSlot[] buffer = new IteratorSlot[8];
        for (int i = 0; i < 8; i++) {
            buffer[i] = new MapIterator(2);
        }
        return new ArrayBackedNode(trieNode, buffer);
    }
}
