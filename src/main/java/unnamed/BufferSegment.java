/*
 * A block of bytes whose readable range is data[pos, limit), linked into a circular doubly linked
 * ring through next and prev. push and pop splice segments into and out of the ring. split hands
 * out a second view over the same array. writeTo moves bytes into an owning sink, compacting the
 * sink when needed.
 */
package unnamed;

import kotlin.collections.ArraysKt;

public final class BufferSegment {
    public final byte[] data;
    public int pos;
    public int limit;
    public boolean shared;
    public final boolean owner;
    public BufferSegment next;
    public BufferSegment prev;

    /**
     * Wraps an existing array without owning it, so writeTo refuses a segment built here as its
     * sink.
     */
    public BufferSegment(byte[] data, int pos, int limit, boolean shared) {
        data.getClass();
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = false;
    }

    /**
     * Returns the successor, or null when this was the ring's only member because next pointed at
     * itself; next and prev must both be set.
     */
    public final BufferSegment pop() {
        BufferSegment next = this.next;
        BufferSegment result = next == this ? null : next;

        BufferSegment prev = this.prev;
        prev.getClass();
        prev.next = this.next;

        BufferSegment next2 = this.next;
        next2.getClass();
        next2.prev = this.prev;

        this.next = null;
        this.prev = null;

        return result;
    }

    /**
     * Links segment directly after this one, so this must already sit in a ring, even a ring of
     * one.
     */
    public final void push(BufferSegment segment) {
        segment.getClass();
        segment.prev = this;
        segment.next = this.next;
        BufferSegment currentNext = this.next;
        currentNext.getClass();
        currentNext.prev = segment;
        this.next = segment;
    }

    public final BufferSegment split() {
        // Marks the original as shared too, since both segments now read the same array.
        this.shared = true;
        return new BufferSegment(this.data, this.pos, this.limit, true);
    }

    public final void writeTo(BufferSegment sink, int byteCount) {
        sink.getClass();
        if (sink.owner) {
            int limit = sink.limit;
            int i = limit + byteCount;
            // Example: limit 8000, pos 3000 and byteCount 500 give 8500, past the 8192-byte array.
            // The 5000 unread bytes then move to index 0, and the copy fills 5000..5500.
            if (i > 8192) {
                if (sink.shared) {
                    ThrowHelpers.failArgument();
                    return;
                }
                int pos = sink.pos;
                if (i - pos > 8192) {
                    ThrowHelpers.failArgument();
                    return;
                }
                byte[] bArr = sink.data;
                ArraysKt.copyInto(bArr, bArr, 0, pos, limit);
                sink.limit -= sink.pos;
                sink.pos = 0;
            }
            byte[] sinkData = sink.data;
            int sinkLimit = sink.limit;
            int sourcePos = this.pos;
            ArraysKt.copyInto(this.data, sinkData, sinkLimit, sourcePos, sourcePos + byteCount);
            sink.limit += byteCount;
            this.pos += byteCount;
            return;
        }
        Logger2.error("only owner can write");
    }

    public BufferSegment() {
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }
}
