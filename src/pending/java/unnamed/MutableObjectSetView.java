/*
 * Adapts a MutableScatterSet to java.util.Set. Single-element queries and changes delegate
 * straight to the scatter set. Bulk changes return true only when the set's size differs after the
 * call. retainAll works directly on the scatter set's element and metadata arrays.
 */
package unnamed;

import androidx.collection.MutableScatterSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * A Set view over a MutableScatterSet. Reads go through source and writes through target, and both fields
 * point to the same object.
 */
public final class MutableObjectSetView implements ReadableSource, Set, KMappedMarker {
   public final MutableScatterSet source;
   public final MutableScatterSet target;

   public MutableObjectSetView(MutableScatterSet source) {
      this.source = source;
      this.target = source;
   }

   public final boolean add(Object element) {
      return this.target.add(element);
   }

   public final boolean addAll(Collection elements) {
      // Throws NullPointerException for a null collection. Example: on {a}, addAll([a, b]) adds
      // only b and size goes from 1 to 2, so the result is true; addAll([a]) returns false.
      elements.getClass();
      Iterator iterator = ((Iterable)elements).iterator();
      MutableScatterSet target = this.target;
      int oldSize = target.getSize();

      while (iterator.hasNext()) {
         Object element = iterator.next();
         target.plusAssign(element);
      }

      if (oldSize != target.getSize()) {
         return true;
      } else {
         return false;
      }
   }

   public final void clear() {
      this.target.clear();
   }

   public final boolean contains(Object element) {
      return this.source.contains(element);
   }

   public final boolean containsAll(Collection elements) {
      // An empty collection yields true; the loop stops at the first element not in source.
      elements.getClass();
      Iterator iterator = elements.iterator();

      do {
         if (!iterator.hasNext()) {
            return true;
         }
      } while(this.source.contains(iterator.next()));

      return false;
   }

   public final boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         // Requires exactly the same class, then compares the underlying scatter sets, in line
         // with hashCode using the source's hash.
         if (other != null && MutableObjectSetView.class == other.getClass()) {
            MutableObjectSetView view = (MutableObjectSetView)other;
            if (!this.source.equals(view.source)) {
               return false;
            }
         } else {
            result = false;
         }
      }

      return result;
   }

   public final int hashCode() {
      return this.source.hashCode();
   }

   public final boolean isEmpty() {
      return this.source.isEmpty();
   }

   public final Iterator iterator() {
      return new MatchIterator(this);
   }

   public final boolean remove(Object element) {
      return this.target.remove(element);
   }

   public final boolean removeAll(Collection elements) {
      // Compares sizes before and after, so elements absent from the set do not make the result
      // true.
      elements.getClass();
      Iterator iterator = ((Iterable)elements).iterator();
      MutableScatterSet target = this.target;
      int oldSize = target.getSize();

      while (iterator.hasNext()) {
         target.minusAssign(iterator.next());
      }

      if (oldSize != target.getSize()) {
         return true;
      } else {
         return false;
      }
   }

   public final boolean retainAll(Collection elements) {
      elements.getClass();
      MutableScatterSet target = this.target;
      // Reads the set's element and metadata arrays directly; a slot's index is group * 8 plus its
      // position within the group.
      Object[] table = target.elements;
      int oldSize = target.getSize();
      long[] control = target.metadata;
      int lastGroup = control.length - 2;
      int group = 0;
      boolean changed;
      // Walks the control bytes group by group and removes every occupied slot whose element is not in the collection.
      if (lastGroup >= 0) {
         while(true) {
            long word = control[group];
            // A group where this masked value equals the constant has no slot to check and is
            // skipped entirely.
            long full = ~word << 7 & word & -9187201950435737472L;
            int slots;
            if (full != -9187201950435737472L) {
               // Every group before lastGroup scans 8 slots and the last scans 7, since ~(group -
               // lastGroup) >>> 31 is 1 only when group equals lastGroup. Example: metadata of
               // length 3 gives lastGroup 1, so slots 0 to 7 and then 8 to 14 are examined.
               slots = 8 - (~(group - lastGroup) >>> 31);

               for(int slot = 0; slot < slots; ++slot) {
                  // Only slots whose low control byte is below 128 are tested; word then shifts
                  // right by 8 to bring up the next slot.
                  if ((255L & word) < 128L) {
                     int index = (group << 3) + slot;
                     // Kotlin's Iterable.contains uses the collection's own contains, so each kept
                     // element costs one lookup in that collection.
                     if (!CollectionsKt.contains((Iterable)elements, table[index])) {
                        target.removeElementAt(index);
                     }
                  }

                  word >>= 8;
               }

               // The loop ends after the last group, whether it was scanned with 7 slots or
               // skipped by the mask test.
               if (slots != 8) {
                  break;
               }
            }

            if (group == lastGroup) {
               break;
            }

            ++group;
         }
      }

      if (oldSize != target.getSize()) {
         changed = true;
      } else {
         changed = false;
      }

      return changed;
   }

   public final int size() {
      return this.source.getSize();
   }

   public final Object[] toArray(Object[] array) {
      array.getClass();
      // Throws NullPointerException for a null array; otherwise follows the Collection.toArray
      // contract for a typed array.
      return CollectionToArray.toArray(this, array);
   }

   public final String toString() {
      return this.source.toString();
   }

   public final Object[] toArray() {
      return CollectionToArray.toArray(this);
   }
}
