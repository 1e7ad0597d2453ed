/*
 * A multimap over a caller-supplied map whose views keep the map's ordering. The asMap and key-set
 * wrappers check the backing map's type, most specific first, and choose a navigable, sorted or
 * plain variant. Value collections come from the valuesFactory supplier.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Set;
import java.util.SortedMap;

public final class MapBackedMultimap extends BaseMultimap {
   /**
    * Marked transient, so it is not serialized. It must be set before createValues runs, or that
    * call throws NullPointerException.
    */
   public transient ArrayListSupplier valuesFactory;

   public MapBackedMultimap(Map map) {
      super(map);
   }

   @Override
   public final Map createAsMap() {
      Map map = this.map;
      // NavigableMap is tested before SortedMap because every NavigableMap is also a SortedMap.
      return (Map) (map instanceof NavigableMap ? new WrappedNavigableMap(this, (NavigableMap) this.map) : (map instanceof SortedMap ? new WrappedSortedMap(this, (SortedMap) this.map) : new WrappedAsMap(this, this.map)));
   }

   @Override
   public final Set createKeySet() {
      Map map = this.map;
      // Uses the same order of tests. A plain map gets ValueIterable as its key set.
      return (Set) (map instanceof NavigableMap ? new NavigableKeySet(this, (NavigableMap) this.map) : (map instanceof SortedMap ? new SortedKeySetView(this, (SortedMap) this.map) : new ValueIterable(this, this.map)));
   }

   @Override
   public final Collection createValues() {
      // The result is cast to List, so the supplier must return a List.
      return (List) this.valuesFactory.get();
   }
}
