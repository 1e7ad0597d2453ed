/*
 * Reads go straight to submap, while the multimap keeps the total value count, so removals through
 * this view must also update that count. get and entry wrapping return list views tied to the
 * multimap and key, and pick a random-access variant when the stored list supports it. entrySet
 * and values are created on first use and cached on this view, while keySet is cached on the
 * multimap itself.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;
import java.util.Set;

// Map view of a multimap whose values are handed out as wrapped lists.
public class WrappedAsMap extends AbstractMap
{
    /**
     * Created on the first entrySet call and reused afterwards; transient, so it is left out of
     * serialization.
     */
    public transient AsMapEntries entrySetView;
    public transient MapValues valuesView;
    public final ListMultimapImpl multimap;
    /**
     * The key-to-list map exposed by this view; it may be the multimap's whole backing map, which
     * clear checks by identity.
     */
    public final transient Map submap;
    
    public WrappedAsMap(final ListMultimapImpl multimap, final Map submap) {
        this.multimap = multimap;
        this.submap = submap;
    }
    
    /**
     * Wraps a raw entry so its value becomes a list view bound to the multimap and key; lists
     * marked RandomAccess keep that marker through RandomAccessWrappedList.
     */
    public final KeyValueEntry wrapEntry(final Map.Entry entry) {
        final Object key = entry.getKey();
        final List list = (List)entry.getValue();
        WrappedList wrappedList;
        if (list instanceof RandomAccess) {
            wrappedList = new RandomAccessWrappedList(this.multimap, key, list, null);
        }
        else {
            wrappedList = new WrappedList(this.multimap, key, list, null);
        }
        return new KeyValueEntry(key, wrappedList);
    }
    
    @Override
    public final void clear() {
        final ListMultimapImpl multimap = this.multimap;
        // When this view is the whole backing map, the multimap clears itself in one call;
        // otherwise each entry is removed in turn through a RemovableIterator over this view.
        if (this.submap == multimap.backingMap) {
            multimap.clear();
            return;
        }
        final RemovableIterator removableIterator = new RemovableIterator(this);
        while (removableIterator.hasNext()) {
            removableIterator.next();
            removableIterator.remove();
        }
    }
    
    @Override
    public final boolean containsKey(final Object o) {
        // A null submap throws here, outside the try, rather than being caught below.
        this.submap.getClass();
        try {
            return this.submap.containsKey(o);
        }
        catch (final ClassCastException | NullPointerException ex) {
            return false;
        }
    }
    
    @Override
    public final Set entrySet() {
        AsMapEntries entries;
        if ((entries = this.entrySetView) == null) {
            entries = new AsMapEntries(this);
            this.entrySetView = entries;
        }
        return entries;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Equal to any map that equals submap, so the comparison uses the raw key-to-collection
        // mapping rather than the wrapped lists.
        return this == o || this.submap.equals(o);
    }
    
    @Override
    public final Object get(final Object o) {
        this.submap.getClass();
        Object value;
        try {
            value = this.submap.get(o);
        }
        catch (final ClassCastException | NullPointerException ex) {
            value = null;
        }
        // A missing key, or one the submap rejects, gives null; otherwise the stored list itself,
        // not a copy, is handed to the wrapper.
        final Collection collection = (Collection)value;
        if (collection == null) {
            return null;
        }
        final List list = (List)collection;
        if (list instanceof RandomAccess) {
            return new RandomAccessWrappedList(this.multimap, o, list, null);
        }
        return new WrappedList(this.multimap, o, list, null);
    }
    
    @Override
    public final int hashCode() {
        return this.submap.hashCode();
    }
    
    @Override
    public Set keySet() {
        // Cached in the multimap's keySetCache, so repeated calls return the same set that
        // createKeySet built.
        final MultimapBase multimap = this.multimap;
        Set keySet = multimap.keySetCache;
        if (keySet == null) {
            keySet = multimap.createKeySet();
            multimap.keySetCache = keySet;
        }
        return keySet;
    }
    
    @Override
    public final Object remove(final Object o) {
        // The removed values are copied into a new collection from createCollection; then their
        // count is taken off totalSize and the stored collection is emptied. For example, removing
        // a key with 3 values lowers totalSize by 3 and returns a 3-element copy.
        final Collection collection = (Collection)this.submap.remove(o);
        if (collection == null) {
            return null;
        }
        final ListMultimapImpl multimap = this.multimap;
        final Collection copy = multimap.createCollection();
        copy.addAll(collection);
        final int size = collection.size();
        multimap.totalSize -= size;
        collection.clear();
        return copy;
    }
    
    @Override
    public final int size() {
        // Counts keys, not values.
        return this.submap.size();
    }
    
    @Override
    public final String toString() {
        return this.submap.toString();
    }
    
    @Override
    public final Collection values() {
        MapValues values;
        if ((values = this.valuesView) == null) {
            values = new MapValues(this);
            this.valuesView = values;
        }
        return values;
    }
}
