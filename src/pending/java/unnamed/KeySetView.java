/*
 * Presents the keys of an OrderedMap as a live Set. Reads and removals go straight to the map
 * through keyAt, indexOf, removeAt and removeKey, so changes show in both directions. Adding
 * throws UnsupportedOperationException, while clear, remove, removeAll and retainAll shrink the
 * map itself.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class KeySetView implements Set {
   public final OrderedMap map;

   public KeySetView(OrderedMap map) {
      this.map = map;
   }

   @Override
   public final boolean add(Object element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean addAll(Collection elements) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void clear() {
      this.map.clear();
   }

   @Override
   public final boolean contains(Object element) {
      return this.map.containsKey(element);
   }

   @Override
   public final boolean containsAll(Collection elements) {
      return this.map.containsAllOf(elements);
   }

   @Override
   public final boolean equals(Object other) {
      OrderedMap map = this.map;
      if (this != other) {
         if (other instanceof Set) {
            Set set = (Set)other;
            // Sets are equal when their sizes match and the map holds every element; a
            // NullPointerException or ClassCastException from that check counts as not equal.
            try {
               if (map.size == set.size() && map.containsAllOf(set)) {
                  return true;
               }
            } catch (NullPointerException | ClassCastException e) {
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      OrderedMap map = this.map;
      // Sums key hashes with null counted as 0, the Set hashCode rule, so any Set holding the same
      // keys gets the same hash.
      int index = map.size - 1;

      int hash = 0;
      for(; index >= 0; --index) {
         Object key = map.keyAt(index);
         hash += key == null ? 0 : key.hashCode();
      }

      return hash;
   }

   @Override
   public final boolean isEmpty() {
      return this.map.isEmpty();
   }

   @Override
   public final Iterator iterator() {
      return new OrderedMapIterator(this.map, 0);
   }

   @Override
   public final boolean remove(Object element) {
      OrderedMap map = this.map;
      int index = map.indexOf(element);
      if (index >= 0) {
         map.removeAt(index);
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final boolean removeAll(Collection elements) {
      OrderedMap map = this.map;
      int oldSize = map.size;

      // Duplicate or absent elements do no harm; the result only reports whether the size changed.
      for(Object element : elements) {
         map.removeKey(element);
      }

      return oldSize != map.size;
   }

   @Override
   public final boolean retainAll(Collection elements) {
      OrderedMap map = this.map;
      int oldSize = map.size;

      // Walks from the last index down so that removeAt never shifts a key that has not been
      // checked yet.
      for(int index = oldSize - 1; index >= 0; --index) {
         if (!elements.contains(map.keyAt(index))) {
            map.removeAt(index);
         }
      }

      return oldSize != map.size;
   }

   @Override
   public final int size() {
      return this.map.size;
   }

   @Override
   public final Object[] toArray(Object[] array) {
      OrderedMap map = this.map;
      int size = map.size;
      // A too-small array is replaced by a new one of the same component type. A larger array gets
      // null just after the last key: size 2 into length 5 sets index 2.
      if (array.length < size) {
         array = (Object[])Array.newInstance(array.getClass().getComponentType(), size);
      }

      for(int index = 0; index < size; ++index) {
         array[index] = map.keyAt(index);
      }

      if (array.length > size) {
         array[size] = null;
      }

      return array;
   }

   @Override
   public final Object[] toArray() {
      OrderedMap map = this.map;
      int size = map.size;
      Object[] array = new Object[size];

      for(int index = 0; index < size; ++index) {
         array[index] = map.keyAt(index);
      }

      return array;
   }
}
