/*
 * A fixed-size segment of slots, where each slot keeps an item and a state in one atomic array. It
 * is linked to the previous segment and to an owner that is told when slots are released. States
 * change through compare-and-set, so when callers race on a slot only one of them wins. resumeAt
 * moves a waiting slot to a final state, clears its item and reports the slot closed.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;
import kotlin.coroutines.CoroutineContext;

public final class ChannelSegment extends SegmentBase
{
    public final Selection owner;
    public final AtomicReferenceArray states;
    
    public ChannelSegment (final long id, final ChannelSegment previous, final Selection owner, final int pointers) {
        super(id, previous, pointers);
        this.owner = owner;
        // every slot keeps its item at 2 * index and its state at 2 * index + 1
        this.states = new AtomicReferenceArray(ChannelSegments.SEGMENT_SIZE * 2);
    }
    
    /**
     * Returns true on success and false once the stored state no longer equals expected; it
     * retries only when the swap failed while the state still matched.
     */
    public final boolean casState (final int index, final Object expected, final Object update) {
        final int sid = index * 2 + 1;
        while (true) {
            final AtomicReferenceArray states = this.states;
            if (states.compareAndSet(sid, expected, update)) {
                return true;
            }
            if (states.get(sid) != expected) {
                return false;
            }
        }
    }
    
    public final Object getState (final int index) {
        return this.states.get(index * 2 + 1);
    }
    
    /**
     * When release is true, the owner receives the slot's global number, id * segment size +
     * index; for example, with a segment size of 32, id 3 and index 5 give 101. Cleanup runs in
     * both cases.
     */
    public final void onSlotClosed (final int index, final boolean release) {
        if (release) {
            final Selection owner = this.owner;
            owner.getClass();
            final long segmentSize = ChannelSegments.SEGMENT_SIZE;
            owner.release(this.id * segmentSize + index);
        }
        this.cleanup();
    }
    
    public final void setItem (final int index, final Object item) {
        this.states.set(index * 2, item);
    }
    
    public final void setState (final int index, final Object state) {
        this.states.set(index * 2 + 1, state);
    }
    
    @Override
    public final int segmentSize () {
        return ChannelSegments.SEGMENT_SIZE;
    }
    
    @Override
    public final void resumeAt (int index, final CoroutineContext value) {
        final int segmentSize = ChannelSegments.SEGMENT_SIZE;
        // indices past the segment size address the same slot from the other side
        final boolean upperHalf = index >= segmentSize;
        if (upperHalf) {
            index -= segmentSize;
        }
        this.states.get(index * 2);
        while (true) {
            final Object state = this.getState(index);
            if (state instanceof WaiterData || state instanceof WaiterEb) {
                // A waiter reached through an upper-half index becomes RESUMED, and one reached
                // through the lower half becomes CANCELLED. A lost race rereads the state, and
                // only the lower half releases the slot on the owner.
                final boolean casState = this.casState(index, state, upperHalf ? ChannelSegments.RESUMED : ChannelSegments.CANCELLED);
                if (!casState) {
                    continue;
                }
                this.setItem(index, null);
                this.onSlotClosed(index, !upperHalf);
                if (upperHalf) {
                    this.owner.getClass();
                }
            }
            else {
                if (state != ChannelSegments.RESUMED && state != ChannelSegments.CANCELLED) {
                    // For these two states the loop rereads the state until it changes to one
                    // handled elsewhere.
                    if (state == ChannelSegments.INTERRUPTED || state == ChannelSegments.CLOSED) {
                        continue;
                    }
                    if (state != ChannelSegments.DONE && state != ChannelSegments.EMPTY && state != ChannelSegments.PENDING) {
                        VariantDelegate.throwIllegalState("unexpected state: ", state);
                        return;
                    }
                }
                else {
                    this.setItem(index, null);
                    if (upperHalf) {
                        this.owner.getClass();
                        return;
                    }
                }
            }
            return;
        }
    }
}
