/*
 * Shows a delegate list through index translation. Each positional call converts its index with
 * ListOps before reaching the delegate, while size and clear pass straight through. add uses the
 * position form, which can address one past the last element, whereas get, set and removeAt use
 * the element form. Iterators walk this view, not the delegate, so they see the translated order.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class IndexMappedList extends MutableListBase {
   public final List delegate;

   public IndexMappedList(List delegate) {
      super(0);
      this.delegate = delegate;
   }

   @Override
   public final int count() {
      return this.delegate.size();
   }

   @Override
   public final void add(int index, Object element) {
      this.delegate.add(ListOps.reversePositionIndex(this, index), element);
   }

   @Override
   public final Object get(int index) {
      return this.delegate.get(ListOps.reverseElementIndex(this, index));
   }

   @Override
   public final Object removeAt(int index) {
      return this.delegate.remove(ListOps.reverseElementIndex(this, index));
   }

   @Override
   public final Object set(int index, Object element) {
      return this.delegate.set(ListOps.reverseElementIndex(this, index), element);
   }

   @Override
   public final void clear() {
      this.delegate.clear();
   }

   @Override
   public final Iterator iterator() {
      return new MappedListIterator(this, 0);
   }

   @Override
   public final ListIterator listIterator() {
      return new MappedListIterator(this, 0);
   }

   @Override
   public final ListIterator listIterator(int index) {
      return new MappedListIterator(this, index);
   }
}
