/*
 * Presents the keys of a NavigableMap tied to a MapBackedMultimap as a NavigableSet. Lookups
 * delegate to the map's key queries. Every range or descending view wraps the matching map view in
 * a new NavigableKeySet with the same multimap, so the views read the same entries as the parent.
 * The polls remove through iterators.
 */
package unnamed;

import java.util.Iterator;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.SortedSet;

public final class NavigableKeySet extends SortedKeySetView implements NavigableSet {

    @Override
    public Object ceiling(Object obj) {
        return backingMap().ceilingKey(obj);
    }

    @Override
    public Iterator descendingIterator() {
        return ((ValueIterable) descendingSet()).iterator();
    }

    /**
     * descendingMap is a view of the same map, so the returned set reflects later changes to the
     * original.
     */
    @Override
    public NavigableSet descendingSet() {
        NavigableMap map = backingMap().descendingMap();
        return new NavigableKeySet(this.multimap, map);
    }

    @Override
    public Object floor(Object obj) {
        return backingMap().floorKey(obj);
    }

    @Override
    public NavigableSet headSet(Object obj, boolean inclusive) {
        NavigableMap headMap = backingMap().headMap(obj, inclusive);
        return new NavigableKeySet(this.multimap, headMap);
    }

    @Override
    public Object higher(Object obj) {
        return backingMap().higherKey(obj);
    }

    @Override
    public Object lower(Object obj) {
        return backingMap().lowerKey(obj);
    }

    /**
     * Removal goes through the iterator's remove, so it does whatever removal that iterator does
     * on the backing map. An empty set yields null.
     */
    @Override
    public Object pollFirst() {
        Iterator it = iterator();
        if (it.hasNext()) {
            Object next = it.next();
            it.remove();
            return next;
        }
        return null;
    }

    @Override
    public Object pollLast() {
        Iterator it = descendingIterator();
        if (it.hasNext()) {
            Object next = it.next();
            it.remove();
            return next;
        }
        return null;
    }

    @Override
    public NavigableSet subSet(Object obj, boolean inclusiveFrom, Object obj2, boolean inclusiveTo) {
        NavigableMap subMap = backingMap().subMap(obj, inclusiveFrom, obj2, inclusiveTo);
        return new NavigableKeySet(this.multimap, subMap);
    }

    @Override
    public NavigableSet tailSet(Object obj, boolean inclusive) {
        NavigableMap tailMap = backingMap().tailMap(obj, inclusive);
        return new NavigableKeySet(this.multimap, tailMap);
    }
    public final MapBackedMultimap multimap;
    public NavigableKeySet(MapBackedMultimap multimap, NavigableMap map) {
        super(multimap, map);
        this.multimap = multimap;
    }

    /**
     * Casts the inherited map field to NavigableMap. Every navigable method here reads through
     * this cast.
     */
    @Override
    public NavigableMap backingMap() {
        return (NavigableMap) map;
    }

    /**
     * The single-argument forms follow SortedSet conventions: head excludes its bound, tail
     * includes it, and sub includes from but excludes to. With keys 1, 2 and 3, subSet(1, 3) holds
     * 1 and 2.
     */
    @Override
    public SortedSet headSet(Object toElement) {
        return headSet(toElement, false);
    }

    @Override
    public SortedSet subSet(Object fromElement, Object toElement) {
        return subSet(fromElement, true, toElement, false);
    }

    @Override
    public SortedSet tailSet(Object fromElement) {
        return tailSet(fromElement, true);
    }
}
