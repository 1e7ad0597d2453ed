package unnamed;

import java.util.Iterator;

/**
 * Walks a chain of LinkedEntry from start to end (kind 0) or from end to start (any other kind).
 * consume() is called when an entry is removed, so the iterator can step past it.
 */
public final class LinkedEntryIterator extends SampleConsumer implements Iterator {
    public LinkedEntry next;
    public LinkedEntry expectedEnd;
    public final int kind;

    public LinkedEntryIterator(LinkedEntry start, LinkedEntry end, int kind) {
        this.kind = kind;
        this.expectedEnd = kind == 0 ? end : start;
        this.next = kind == 0 ? start : end;
    }

    private LinkedEntry forward(LinkedEntry entry) {
        return kind == 0 ? entry.next : entry.prev;
    }

    private LinkedEntry backward(LinkedEntry entry) {
        return kind == 0 ? entry.prev : entry.next;
    }

    @Override
    public boolean hasNext() {
        return next != null;
    }

    @Override
    public Object next() {
        LinkedEntry result = next;
        next = (result == expectedEnd || expectedEnd == null) ? null : forward(result);
        return result;
    }

    @Override
    public void consume(LinkedEntry data) {
        if (expectedEnd == data && data == next) {
            next = null;
            expectedEnd = null;
        }
        if (expectedEnd == data) {
            expectedEnd = backward(expectedEnd);
        }
        if (next == data) {
            next = next == expectedEnd || expectedEnd == null ? null : forward(next);
        }
    }
}
