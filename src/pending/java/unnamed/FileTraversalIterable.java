/*
 * An EntryIterable whose iterator depends on kind. Kind 0 returns a FileTreeIterator, 1 returns a
 * MatchIterator, 2 sorts a Sequence with a Comparator, and any other value returns a
 * GeneratorIterator. The iterators for kinds 0, 1 and other values receive this object and read
 * source and order from it.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.io.FileWalkDirection;
import kotlin.sequences.Sequence;

public final class FileTraversalIterable implements EntryIterable {

    public final int kind;

    public final Object source;

    public final Object order;

    public FileTraversalIterable(final File file) {
        this.kind = 0;
        this.source = file;
        // The File constructor fixes kind 0 and stores FileWalkDirection.BOTTOM_UP as order.
        this.order = FileWalkDirection.BOTTOM_UP;
    }

    public FileTraversalIterable(final int kind, final Object source, final Object order) {
        this.kind = kind;
        this.source = source;
        this.order = order;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            default: {
                return new GeneratorIterator(this);
            }
            case 2: {
                // Kind 2 copies the whole sequence into a new list and sorts it, so every call to
                // iterator consumes the sequence again and yields a separately sorted snapshot.
                final ArrayList list = IteratorUtils.toList((Sequence)this.source);
                CollectionsKt.sortWith(list, (Comparator)this.order);
                return list.iterator();
            }
            case 0: {
                return new FileTreeIterator(this);
            }
            case 1: {
                return new MatchIterator(this);
            }
        }
    }
}
