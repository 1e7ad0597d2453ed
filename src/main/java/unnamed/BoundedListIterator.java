/*
 * Walks positions 0 to size in both directions, and subclasses turn each position into an element
 * through getElement. The cursor index moves by one on each next or previous call and is the only
 * state that changes. add and set always throw, so the iterator only reads.
 */
package unnamed;

import java.util.ListIterator;
import java.util.Objects;

public abstract class BoundedListIterator implements ListIterator {
   public int index;
   public final int size;

   public BoundedListIterator(int size, int index) {
      // With both bounds equal to index, checkFromToIndex requires 0 <= index <= size. A start
      // equal to size, at the end, passes, but -1 or size + 1 throws IndexOutOfBoundsException.
      Objects.checkFromToIndex(index, index, size);
      this.size = size;
      this.index = index;
   }

   @Override
   public final void add(Object element) {
      throw new UnsupportedOperationException();
   }

   public abstract Object getElement(int index);

   @Override
   public final boolean hasNext() {
      boolean result;
      if (this.index < this.size) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final boolean hasPrevious() {
      boolean result;
      if (this.index > 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final Object next() {
      if (this.hasNext()) {
         // The post-increment reads at the old cursor: with index 2 it fetches element 2 and
         // leaves the cursor at 3.
         int current = this.index++;
         return this.getElement(current);
      } else {
         Diagnostics.noSuchElement();
         return null;
      }
   }

   @Override
   public final int nextIndex() {
      return this.index;
   }

   @Override
   public final Object previous() {
      if (this.hasPrevious()) {
         // The pre-decrement moves first, so right after next returned element 2 (cursor 3),
         // previous returns element 2 again.
         int current = --this.index;
         return this.getElement(current);
      } else {
         Diagnostics.noSuchElement();
         return null;
      }
   }

   @Override
   public final int previousIndex() {
      return this.index - 1;
   }

   @Override
   public final void set(Object element) {
      throw new UnsupportedOperationException();
   }
}
