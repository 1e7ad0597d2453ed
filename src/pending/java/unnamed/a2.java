/*
 * A SortedSet view whose elements are the keys of a SortedMap. comparator, first and last read the
 * map directly. headSet, subSet and tailSet wrap the matching sub-map in a new a2 that shares d.
 */
package unnamed;

import java.util.Comparator;
import java.util.SortedMap;
import java.util.SortedSet;

public class a2 extends v1 implements SortedSet {
    public final my2 d;

    public a2(my2 my, SortedMap map) {
        super(my, map);
        d = my;
    }

    /**
     * Casts the inherited field b to SortedMap; every navigation method relies on this cast.
     */
    public SortedMap a() {
        return (SortedMap) b;
    }

    @Override
    public final Comparator comparator() {
        return a().comparator();
    }

    /**
     * first and last throw NoSuchElementException when the map is empty, as SortedMap requires.
     */
    @Override
    public final Object first() {
        return a().firstKey();
    }

    @Override
    public SortedSet headSet(Object o) {
        SortedMap map = a().headMap(o);
        return new a2(d, map);
    }

    @Override
    public final Object last() {
        return a().lastKey();
    }

    @Override
    public SortedSet subSet(Object o, Object o1) {
        SortedMap map = a().subMap(o, o1);
        return new a2(d, map);
    }

    @Override
    public SortedSet tailSet(Object o) {
        SortedMap map = a().tailMap(o);
        return new a2(d, map);
    }
}
