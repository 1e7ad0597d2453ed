/*
 * Walks every value of a BackedMultimap by moving through its map entries and, within each entry,
 * through that entry's value collection. The value iterator starts empty, so the first next()
 * moves to the first entry. remove() deletes the last returned value and drops the whole entry
 * once its collection is empty. It also lowers the multimap's shared totalSize.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MultiMapIterator implements Iterator {
    public final BackedMultimap multimap;
    public final Iterator entryIterator;
    public Object currentKey;
    public Collection currentCollection;
    public Iterator valueIterator;

    public MultiMapIterator(BackedMultimap multimap) {
        this.multimap = multimap;
        this.entryIterator = multimap.map.entrySet().iterator();
        currentKey = null;
        currentCollection = null;
        valueIterator = java.util.Collections.emptyIterator();
    }

    @Override
    public final boolean hasNext() {
        return entryIterator.hasNext() || valueIterator.hasNext();
    }

    @Override
    public final Object next() {
        // The iterator moves to the next entry only after the current collection's values are used
        // up.
        if (!valueIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) entryIterator.next();
            currentKey = entry.getKey();
            currentCollection = (Collection) entry.getValue();
            valueIterator = currentCollection.iterator();
        }
        return valueIterator.next();
    }

    @Override
    public final void remove() {
        valueIterator.remove();
        Collection collection = currentCollection;
        // Throws NullPointerException if remove() is called before any next().
        Objects.requireNonNull(collection);
        // An entry left with no values is removed, so the map does not keep an empty collection
        // for this key.
        if (collection.isEmpty()) {
            entryIterator.remove();
        }
        multimap.totalSize--;
    }
}
