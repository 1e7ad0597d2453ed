/*
 * Wraps an EntryIterable so it can be iterated only once: the first iterator() call takes the
 * stored source and clears it in one atomic getAndSet, so even concurrent callers get at most one
 * iterator, and every later call reaches Logger2.fail.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class OnceSequence implements EntryIterable {
    public final AtomicReference reference;

    public OnceSequence(EntryIterable entryIterable) {
        this.reference = new AtomicReference(entryIterable);
    }

    @Override
    public final Iterator iterator() {
        EntryIterable entryIterable = (EntryIterable) this.reference.getAndSet(null);
        if (entryIterable != null) {
            return entryIterable.iterator();
        }
        Logger2.fail("This sequence can be consumed only once.");
        return null;
    }
}
