/*
 * Read-only collection view over a PersistentMap: kind 0 acts as the entry set and any other kind
 * as the key set. Size is the map's size for both kinds, and contains checks entries or keys to
 * match. iterator walks the map's root node through eight MapIterator instances built with the
 * matching mode.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentMap;
import java.util.Iterator;
import java.util.Map;

public final class MapCollectionView extends BaseCollection implements CollectionMarker {
    public final int kind;
    public final PersistentMap map;

    public MapCollectionView(PersistentMap persistentMap, int i) {
        super();
        this.kind = i;
        this.map = persistentMap;
    }

    @Override
    public final int getSize() {
        int i = this.kind;
        PersistentMap persistentMap = this.map;
        switch (i) {
            case 0:
                persistentMap.getClass();
                return persistentMap.size();
            default:
                persistentMap.getClass();
                return persistentMap.size();
        }
    }

    @Override
    public final boolean contains(Object obj) {
        boolean z;
        int i = this.kind;
        PersistentMap persistentMap = this.map;
        switch (i) {
            case 0:
                // An entry matches when the stored value equals its value. A null lookup cannot
                // tell a key mapped to null from an absent key, so containsKey settles it. With
                // {a=null}, the entry (a,null) matches while (b,null) does not.
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object value = persistentMap.get(entry.getKey());
                    if (value != null) {
                        z = value.equals(entry.getValue());
                    } else if (entry.getValue() == null && persistentMap.containsKey(entry.getKey())) {
                        z = true;
                    } else {
                        z = false;
                    }
                } else {
                    return false;
                }
                break;
            default:
                return persistentMap.containsKey(obj);
        }
        return z;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                MapNode root = this.map.root;
                // Eight iterator slots are preallocated, each a MapIterator in this view's mode,
                // and ArrayBackedNode drives them starting from the root.
                NodeIterator[] iterators = new NodeIterator[8];
                for (int i = 0; i < 8; i++) {
                    iterators[i] = new MapIterator(0);
                }
                return new ArrayBackedNode(root, iterators);
            default:
                MapNode root2 = this.map.root;
                NodeIterator[] iterators2 = new NodeIterator[8];
                for (int i2 = 0; i2 < 8; i2++) {
                    iterators2[i2] = new MapIterator(1);
                }
                return new ArrayBackedNode(root2, iterators2);
        }
    }
}
