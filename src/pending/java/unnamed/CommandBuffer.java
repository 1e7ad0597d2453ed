/*
 * Batches the composer's slot-table edits into the writer's StepQueue. Skips and pending objects
 * are held until flush writes them. A pending removal or move is held as a count until
 * flushPending, which calls flush first so the earlier steps keep their order.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;
import java.util.ArrayList;

public final class CommandBuffer {
    public final ArrayList pendingItems;
    public final Composer composer;
    public CloseableUtils writer;
    public final IndexStack buffer;
    public boolean isFirst;
    public int position;
    public int pendingSkip;
    public boolean pendingFlag;
    public int pendingCount;
    public int removeIndex;
    public int fromIndex;
    public int toIndex;

    public CommandBuffer(Composer composer, CloseableUtils closeableUtils) {
        this.composer = composer;
        this.writer = closeableUtils;
        this.buffer = new IndexStack();
        this.isFirst = true;
        this.pendingItems = new ArrayList<Object>();
        this.removeIndex = -1;
        this.fromIndex = -1;
        this.toIndex = -1;
    }

    /**
     * A skip first drops the latest pending object, which was never written. With none pending, it
     * adds to the skip run that flush writes as a single step.
     */
    public final void skipOne() {
        flushPending();
        ArrayList pending = this.pendingItems;
        if (!pending.isEmpty()) {
            pending.remove(pending.size() - 1);
        } else {
            this.pendingSkip++;
        }
    }

    public final void flush() {
        int i = this.pendingSkip;
        if (i > 0) {
            StepQueue queue = this.writer.queue;
            queue.add(MoveUpOperation.INSTANCE);
            // The step just added owns the int slots from intSlots minus its typeA onward, and the
            // first of them receives the skip count.
            queue.intValues[queue.intSlots - queue.steps[queue.size - 1].typeA] = i;
            this.pendingSkip = 0;
        }
        ArrayList pending = this.pendingItems;
        if (!pending.isEmpty()) {
            CloseableUtils writer = this.writer;
            int size = pending.size();
            Object[] objectArray = new Object[size];
            for (int i2 = 0; i2 < size; i2++) {
                objectArray[i2] = pending.get(i2);
            }
            writer.getClass();
            if (objectArray.length != 0) {
                StepQueue queue2 = writer.queue;
                queue2.add(ObjectArrayEmitter.INSTANCE);
                LayoutEngine.putObjects(queue2, 0, objectArray);
            }
            pending.clear();
        }
    }

    /**
     * A non-negative removeIndex means a removal of pendingCount items at that index. Otherwise
     * the count describes a move of pendingCount items from fromIndex to toIndex. Either way the
     * indexes are reset and pendingCount goes to zero.
     */
    public final void flushPending() {
        int pendingCount = this.pendingCount;
        if (pendingCount > 0) {
            int removeIndex = this.removeIndex;
            if (removeIndex >= 0) {
                flush();
                StepQueue queue = this.writer.queue;
                queue.add(DualInputOperator.INSTANCE);
                int intSlots = queue.intSlots - queue.steps[queue.size - 1].typeA;
                int[] slots = queue.intValues;
                slots[intSlots] = removeIndex;
                slots[intSlots + 1] = pendingCount;
                this.removeIndex = -1;
            } else {
                int toIndex = this.toIndex;
                int fromIndex = this.fromIndex;
                flush();
                StepQueue queue2 = this.writer.queue;
                queue2.add(ThreeColumnArranger.DEFAULT_ARRANGER);
                int intSlots2 = queue2.intSlots - queue2.steps[queue2.size - 1].typeA;
                int[] slots2 = queue2.intValues;
                slots2[intSlots2 + 1] = toIndex;
                slots2[intSlots2] = fromIndex;
                slots2[intSlots2 + 2] = pendingCount;
                this.fromIndex = -1;
                this.toIndex = -1;
            }
            this.pendingCount = 0;
        }
    }

    /**
     * Steps only forward. With position 4 and a target index of 7, one advance step carrying 3 is
     * written and position becomes 7. A target equal to position writes nothing, and a smaller one
     * is reported as an error.
     */
    public final void seek(boolean forParent) {
        SlotCursor cursor = this.composer.reader;
        int i = forParent ? cursor.parentIndex : cursor.currentIndex;
        int i2 = i - this.position;
        if (i2 < 0) {
            ComposerKt.composeImmediateRuntimeError("Tried to seek backward");
        }
        if (i2 > 0) {
            StepQueue queue = this.writer.queue;
            queue.add(AdvanceOperation.INSTANCE);
            queue.intValues[queue.intSlots - queue.steps[queue.size - 1].typeA] = i2;
            this.position = i;
        }
    }

    /**
     * Consecutive removals at one index merge, so remove(3, 1) then remove(3, 2) leave one pending
     * removal of 3 items at index 3. A different index writes the old run first, and a count of
     * zero or less does nothing.
     */
    public final void remove(int removeIndex, int pendingCount) {
        if (pendingCount > 0) {
            if ((removeIndex >= 0 ? 1 : 0) == 0) {
                ComposerKt.composeImmediateRuntimeError("Invalid remove index " + removeIndex);
            }
            if (this.removeIndex == removeIndex) {
                this.pendingCount += pendingCount;
                return;
            }
            flushPending();
            this.removeIndex = removeIndex;
            this.pendingCount = pendingCount;
        }
    }
}
