/*
 * Keeps entries in a linked chain from start to end, and compares, hashes and prints the map by
 * walking that chain with new iterators. Every iterator handed out is recorded in a weak map, so
 * the record alone does not keep it alive.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public final class SafeIterableMap implements Iterable {
    public LinkedEntry start;
    public LinkedEntry end;
    /**
     * Keys are the iterators made by iterator(), each stored with FALSE.
     */
    public final WeakHashMap iterators = new WeakHashMap();
    public int size = 0;
    public final HashMap index = new HashMap();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SafeIterableMap)) {
            return false;
        }
        SafeIterableMap safeIterableMap = (SafeIterableMap) obj;
        // Differing counts settle inequality without walking either chain.
        if (this.size != safeIterableMap.size) {
            return false;
        }
        Iterator it = iterator();
        Iterator it2 = safeIterableMap.iterator();
        while (it.hasNext() && it2.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Object next = it2.next();
            if ((entry == null && next != null) || (entry != null && !entry.equals(next))) {
                return false;
            }
        }
        // The maps are equal only when both walks end together, even when the stored sizes already
        // matched.
        return (it.hasNext() || it2.hasNext()) ? false : true;
    }

    @Override
    public final int hashCode() {
        Iterator it = iterator();
        int i = 0;
        while (it.hasNext()) {
            // A plain sum of entry hashes, so the order of entries does not matter, an empty map
            // hashes to 0 and overflow simply wraps.
            i += ((Map.Entry) it.next()).hashCode();
        }
        return i;
    }

    @Override
    public final Iterator iterator() {
        LinkedEntryIterator mapIterator = new LinkedEntryIterator(this.start, this.end, 0);
        this.iterators.put(mapIterator, Boolean.FALSE);
        return mapIterator;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        Iterator it = iterator();
        while (it.hasNext()) {
            sb.append(((Map.Entry) it.next()).toString());
            if (it.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }
}
