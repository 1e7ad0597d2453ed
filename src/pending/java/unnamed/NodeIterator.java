/*
 * Walks the nodes of a NodeArray from start up to end and produces a NodeEntry for each node.
 * Nodes sit in a flat int array five ints apart, and next advances by the jump stored in the
 * current node, so only node starts are visited. The array's modCount is captured at construction
 * and checked on every next, and creating the iterator while the owner is writing fails at once.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class NodeIterator implements Iterator, KMappedMarker {
   public final NodeArray owner;
   public int index;
   public final int expectedModCount;
   public final int end;

   public NodeIterator(NodeArray owner, int start, int end) {
      this.owner = owner;
      this.end = end;
      this.index = start;
      int mc = owner.modCount;
      this.expectedModCount = mc;
      // The writing check happens only here, so it stops an iterator from being created during a
      // write; later changes are caught by the modCount check in next.
      if (owner.writing) {
         ModifyChecker.throwConcurrentModification();
      }

   }

   @Override
   public final boolean hasNext() {
      return this.index < this.end;
   }

   @Override
   public final Object next() {
      NodeArray owner = this.owner;
      if (owner.modCount != this.expectedModCount) {
         ModifyChecker.throwConcurrentModification();
      }

      int i = this.index;
      // Each node takes five ints; the fourth holds how far to jump to the next node.
      this.index = owner.nodes[i * 5 + 3] + i;
      // Each entry carries the same expected modCount, so it can detect changes made after the
      // iterator was created.
      return new NodeEntry(owner, i, this.expectedModCount);
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
