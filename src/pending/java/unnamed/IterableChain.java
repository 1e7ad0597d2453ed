/*
 * Iterates over an array of iterables through an IndexedSource the array's length, wrapped in a
 * SegmentIterator. Each iterator call builds new objects, so separate iterations never share
 * position.
 */
package unnamed;

import java.util.Iterator;

public final class IterableChain extends IterableSequence {
   public final Iterable[] iterables;

   public IterableChain(Iterable[] iterables) {
      this.iterables = iterables;
   }

   @Override
   public final Iterator iterator() {
      IndexedSource source = new IndexedSource(this, this.iterables.length);
      SegmentIterator chained = new SegmentIterator();
      chained.state = IteratorState.INITIAL;
      chained.source = source;
      return chained;
   }
}
