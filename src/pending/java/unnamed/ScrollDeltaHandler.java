/*
 * Function1 with two behaviours chosen by variant. Variant 0 consumes a float scroll delta for a
 * DelayHelper: it carries the fractional remainder, clamps the new position into the helper's
 * min/max range, records direction and last delta, shifts the current cell and any next cell, and
 * either applies the moved cell or feeds the movement into a float animation and cancels an active
 * job; it returns how much of the delta was used. Any other variant runs a Block against the
 * helper's scope with snapshot read observation turned off and restores the previous snapshot
 * afterwards.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.MutableFloatState;

import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.math.MathKt;
public final class ScrollDeltaHandler implements Function1 {
    public final int variant;
    public final DelayHelper helper;

    public ScrollDeltaHandler(DelayHelper delayHelper, int i) {
        this.variant = i;
        this.helper = delayHelper;
    }

    @Override
    public final Object invoke(Object obj) {
        Cell cellApplyCell;
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        DelayHelper delayHelper = this.helper;
        Cell cell = null;
        switch (i) {
            case 0:
                Float value = (Float) obj;
                Number number = value;
                float fFloatValue = value;
                long jComputeByteSize = HdrVideoUtils.computeByteSize(delayHelper);
                // Adds the carried fraction before rounding so small deltas accumulate: remainder
                // 0.3 plus delta 0.4 gives 0.7, which rounds to 1 and leaves a remainder of -0.3.
                float f = delayHelper.remainder + fFloatValue;
                long jRoundDoubleToLong = MathKt.roundToLong(f);
                delayHelper.remainder = f - jRoundDoubleToLong;
                // Deltas under 0.0001 in magnitude skip the move and are returned as given, though
                // the remainder has already been updated.
                if (!(Math.abs(fFloatValue) < 0.0001f)) {
                    long target = jComputeByteSize + jRoundDoubleToLong;
                    // For example, with HdrVideoUtils.computeByteSize giving 95, a rounded step of
                    // 10 and range 0..100, target 105 clamps to 100, so j is 5 and z is true.
                    long jClampValue = RangesKt.coerceIn(target, delayHelper.minValue, delayHelper.maxValue);
                    boolean z = target != jClampValue;
                    long j = jClampValue - jComputeByteSize;
                    delayHelper.lastDelta = j;
                    // Direction flags change only on a non-zero move, so a delta clamped to
                    // nothing keeps the previous direction.
                    if (Math.abs(j) != 0) {
                        delayHelper.forward.setValue(Boolean.valueOf(j > 0));
                        delayHelper.backward.setValue(Boolean.valueOf(j < 0));
                    }
                    int delta = (int) j;
                    Cell cellMoveBy = ((Cell) delayHelper.currentCell.getValue()).moveBy(-delta);
                    // When a next cell exists it must move too; if it cannot, the cell move is
                    // abandoned and the animation path below runs instead.
                    if (cellMoveBy != null && (cell = delayHelper.nextCell) != null) {
                        cellApplyCell = cell.moveBy(-delta);
                        if (cellApplyCell != null) {
                            delayHelper.nextCell = cellApplyCell;
                            cell = cellMoveBy;
                        } else {
                            cell = null;
                        }
                    } else {
                        cell = cellMoveBy;
                    }
                    if (cell != null) {
                        delayHelper.applyCell(cell, delayHelper.mode, true);
                        delayHelper.finished.setValue(unit);
                    } else {
                        Sequencer sequencer = delayHelper.sequencer;
                        DelayHelper delayHelper2 = sequencer.helper;
                        MutableFloatState floatAnimation = sequencer.anim;
                        // Turns the delta into a fraction of one item and guards item size 0; a
                        // delta of 30 with item size 120 adds 0.25.
                        float fraction = delayHelper2.itemSize() != 0 ? (float) delta / delayHelper2.itemSize() : 0.0f;
                        floatAnimation.setValue(floatAnimation.getValue() + fraction);
                        ActiveJob activeJob = (ActiveJob) delayHelper.activeJob.getValue();
                        if (activeJob != null) {
                            activeJob.cancel();
                        }
                    }
                    // A clamped move reports only the part that was applied
                    fFloatValue = (z ? Long.valueOf(j) : number).floatValue();
                }
                return Float.valueOf(fFloatValue);
            default:
                Block block = (Block) obj;
                Snapshot snapshotCurrentSnapshot = Snapshot.Companion.getCurrentThreadSnapshot();
                Function1 readObserver = snapshotCurrentSnapshot != null ? snapshotCurrentSnapshot.getReadObserver() : null;
                // Makes the current snapshot non-observable so reads inside the block are not
                // tracked; the finally restores it even if the block throws.
                Snapshot snapshotSwapSnapshot = Snapshot.Companion.makeCurrentNonObservable(snapshotCurrentSnapshot);
                try {
                    block.invoke(delayHelper.scope);
                    return unit;
                } finally {
                    Snapshot.Companion.restoreNonObservable(snapshotCurrentSnapshot, snapshotSwapSnapshot, readObserver);
                }
        }
    }
}
