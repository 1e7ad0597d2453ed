/*
 * A ListIterator over a backing list, using one of two conventions chosen by mode. In mode 1,
 * cursor is the index of the next element. In mode 0, cursor is stored one lower and points at the
 * element next last returned. Every method branches on mode. add, remove and set write straight
 * into the list, so they work only on a list that accepts those calls.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ListCursor implements ListIterator, KMappedMarker {
   public int cursor;
   public final List list;
   public final int mode;

   public ListCursor(int cursor, int mode, List list) {
      this.mode = mode;
      // In mode 0 the start is stored minus one; for example, 0 becomes -1, so the first next
      // reads index 0.
      switch (mode) {
         case 1:
            this.list = list;
            this.cursor = cursor;
            return;
         default:
            this.list = list;
            this.cursor = cursor - 1;
      }
   }

   @Override // java.util.ListIterator
   public final void add(Object element) {
      switch (this.mode) {
         case 0:
            List list = this.list;
            // In mode 0, the new element goes just after the last returned one and takes its place
            // as last returned, so the following next reads past it.
            int index = ++this.cursor;
            list.add(index, element);
            return;
         default:
            this.list.add(this.cursor, element);
            ++this.cursor;
      }
   }

   @Override // java.util.Iterator
   public final boolean hasNext() {
      boolean result;
      switch (this.mode) {
         case 0:
            // Mode 0 has a next element only while cursor < size - 1; on an empty list, cursor -1
            // gives false.
            if (this.cursor < this.list.size() - 1) {
               result = true;
            } else {
               result = false;
            }

            return result;
         default:
            if (this.cursor < this.list.size()) {
               result = true;
            } else {
               result = false;
            }

            return result;
      }
   }

   @Override // java.util.ListIterator
   public final boolean hasPrevious() {
      boolean result;
      switch (this.mode) {
         case 0:
            // In mode 0, a cursor of 0 still has a previous element, since it points at index 0
            // itself; only -1 means there is none.
            if (this.cursor >= 0) {
               result = true;
            } else {
               result = false;
            }

            return result;
         default:
            if (this.cursor > 0) {
               result = true;
            } else {
               result = false;
            }

            return result;
      }
   }

   @Override // java.util.Iterator
   public final Object next() {
      Object result;
      switch (this.mode) {
         case 0:
            // Neither mode checks bounds, so reading past the end makes List.get throw
            // IndexOutOfBoundsException.
            result = this.list.get(++this.cursor);
            return result;
         default:
            List list = this.list;
            int index = this.cursor++;
            result = list.get(index);
            return result;
      }
   }

   @Override // java.util.ListIterator
   public final int nextIndex() {
      int result;
      switch (this.mode) {
         case 0:
            result = this.cursor + 1;
            break;
         default:
            result = this.cursor;
      }

      return result;
   }

   @Override // java.util.ListIterator
   public final Object previous() {
      Object result;
      switch (this.mode) {
         case 0:
            List list = this.list;
            int index = this.cursor--;
            result = list.get(index);
            break;
         default:
            result = this.list.get(--this.cursor);
      }

      return result;
   }

   @Override // java.util.ListIterator
   public final int previousIndex() {
      int result;
      switch (this.mode) {
         case 0:
            result = this.cursor;
            break;
         default:
            result = this.cursor - 1;
      }

      return result;
   }

   @Override // java.util.Iterator
   public final void remove() {
      switch (this.mode) {
         case 0:
            // Mode 0 removes the last returned element and steps back, so the element that slides
            // into that index comes next. Mode 1 steps back first and removes the same element:
            // after next returned index 2 (cursor 3), it removes index 2 and leaves cursor at 2.
            this.list.remove(this.cursor);
            --this.cursor;
            return;
         default:
            List list = this.list;
            int index = --this.cursor;
            list.remove(index);
      }
   }

   @Override // java.util.ListIterator
   public final void set(Object element) {
      switch (this.mode) {
         case 0:
            // Mode 0 writes at the cursor index. Mode 1 writes at the slot before the cursor, which
            // holds the last returned element.
            this.list.set(this.cursor, element);
            return;
         default:
            this.list.set(this.cursor - 1, element);
      }
   }
}
