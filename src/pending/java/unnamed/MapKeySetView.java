/*
 * Key-set view over a map. Membership asks the map for a non-null value and the size comes from
 * the map, while iteration, array copying and asList all go through the supplied key list. It
 * reports itself as a partial view.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class MapKeySetView extends AbstractSetView {
    public final transient KeyList list;
    public final transient KeyedMap map;

    public MapKeySetView(KeyedMap map, KeyList list) {
        this.map = map;
        this.list = list;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.get(obj) != null;
    }

    @Override
    public final int copyIntoArray(int offset, Object[] dst) {
        return this.list.copyIntoArray(offset, dst);
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final ReadOnlyIterator iterator() {
        return this.list.listIterator(0);
    }

    @Override
    public final ImmutableList asList() {
        return this.list;
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
