/*
 * Lazy iterator over a FilterSequence's items that yields only those whose predicate result equals
 * the sequence's expected flag. It looks ahead one item, and state records whether that item is
 * unknown (-1), ready (1) or absent (0).
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class FilteredIterator implements Iterator, KMappedMarker {
    public final /* synthetic */ FilterSequence source;
    public int state;
    public Object nextItem;
    public final Iterator iterator;

    public final void advance() {
        // Skips items that do not match. For items 1, 2, 3 with a predicate true only for 2 and
        // expected true, the first call stores 2 and sets state 1.
        while (this.iterator.hasNext()) {
            Object item = this.iterator.next();
            FilterSequence filterSequence = this.source;
            if (((Boolean) filterSequence.predicate.apply2(item)).booleanValue() == filterSequence.expected) {
                this.nextItem = item;
                this.state = 1;
                return;
            }
        }
        this.state = 0;
    }

    @Override
    public final boolean hasNext() {
        if (this.state == -1) {
            advance();
        }
        return this.state == 1;
    }

    @Override
    public final Object next() {
        if (this.state == -1) {
            advance();
        }
        // Taking the item clears nextItem and resets state to -1, so the next query searches
        // again.
        if (this.state != 0) {
            Object result = this.nextItem;
            this.nextItem = null;
            this.state = -1;
            return result;
        }
        Diagnostics.fail();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public FilteredIterator(FilterSequence $outer) {
        this.source = $outer;
        this.iterator = $outer.items.iterator();
        this.state = -1;
    }
}
