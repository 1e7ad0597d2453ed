/*
 * Map entry handed out while a StateMap is being iterated. It copies the key and value of the
 * iterator's current entry. setValue writes through to the map only if the map's modification
 * count still matches the iterator's expectation. After writing, it records the new count so the
 * iterator can keep going.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.markers.KMutableMap;

public final class WriteThroughEntry implements Map.Entry, KMutableMap.Entry {
    public final StateMapIterator iterator;
    public final Object key;
    public Object value;

    public WriteThroughEntry(StateMapIterator iterator) {
        this.iterator = iterator;
        Map.Entry entry = iterator.current;
        // Null check: building an entry when the iterator has no current entry throws at once.
        entry.getClass();
        this.key = entry.getKey();
        Map.Entry entry2 = iterator.current;
        entry2.getClass();
        this.value = entry2.getValue();
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object obj) {
        StateMapIterator stateMapIterator = this.iterator;
        StateMap map = stateMapIterator.map;
        // On a mismatch it calls reportConcurrentModification and leaves the map and the stored
        // value unchanged.
        if (map.getCurrentRecord().modification == stateMapIterator.expectedModification) {
            Object obj2 = this.value;
            map.put(this.key, obj);
            // The count is read again after put, so the iterator does not treat this entry's own
            // write as a concurrent change.
            stateMapIterator.expectedModification = map.getCurrentRecord().modification;
            // The local copy is updated only after the map accepts the write, so getValue reflects
            // what was stored.
            this.value = obj;
            return obj2;
        }
        Logger2.reportConcurrentModification();
        return null;
    }
}
