/*
 * Holds a long in the Compose snapshot system so that reads and writes stay isolated per snapshot.
 * The value lives in a chain of TimestampedLong records, whose offset field is the value. Reads
 * pick the record valid for the current snapshot through readable. Writes get a writable record
 * from overwritableRecord under the global snapshot lock, then call notifyWrite. Conflicting
 * writes merge only when both sides hold the same value, and as a Parcelable the state writes just
 * the current value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.snapshots.StateRecord;
import androidx.compose.runtime.snapshots.StateObjectImpl;
import androidx.compose.runtime.snapshots.StateObject;
import androidx.compose.runtime.snapshots.SnapshotMutableState;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.GlobalSnapshot;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import android.os.Parcel;
import android.os.Parcelable;
import androidx.compose.runtime.snapshots.SnapshotKt;

public final class MutableLongState extends StateObjectImpl implements Parcelable, androidx.compose.runtime.MutableLongState, SnapshotMutableState<Long>, StateObject {
    public static final Parcelable.Creator<MutableLongState> CREATOR = new StateParcelCreator(17);
    /**
     * Head of the record chain; the snapshot system replaces it through prependStateRecord.
     */
    public TimestampedLong state;

    public MutableLongState(long value) {
        Snapshot snapshot = SnapshotKt.currentSnapshot();
        TimestampedLong timestampedLong = new TimestampedLong(snapshot.getSnapshotId(), value);
        // Outside the global snapshot, a second record with id 1 is chained on, so snapshots other
        // than the creating one still find a readable record holding the initial value.
        if (!(snapshot instanceof GlobalSnapshot)) {
            timestampedLong.setNext$runtime(new TimestampedLong(1L, value));
        }
        this.state = timestampedLong;
    }

    @Override // unnamed.StateHolder5
    public final StateRecord getFirstStateRecord() {
        return this.state;
    }

    @Override // unnamed.StateHolder5
    public final StateRecord mergeRecords(StateRecord stateRecord, StateRecord stateRecord2, StateRecord stateRecord3) {
        // Called for conflicting applies with the previous, current and applied records. Equal
        // values keep the current record, and null reports the conflict as unmergeable.
        if (((TimestampedLong) stateRecord2).offset == ((TimestampedLong) stateRecord3).offset) {
            return stateRecord2;
        }
        return null;
    }

    @Override // unnamed.StateHolder5
    public final void prependStateRecord(StateRecord stateRecord) {
        // getClass() throws NullPointerException on a null record before the cast.
        stateRecord.getClass();
        this.state = (TimestampedLong) stateRecord;
    }

    @Override // unnamed.StateValue
    public final SnapshotMutationPolicy getPolicy() {
        // Reports structural equality as the policy, while setLongValue does its own equality
        // check on the raw long.
        return SnapshotStateKt.structuralEqualityPolicy();
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final long getLongValue() {
        // readable registers this read with the snapshot's observer and returns the record visible
        // to the current snapshot.
        return ((TimestampedLong) SnapshotKt.readable(this.state, this)).offset;
    }

    @Override
    public final Long getValue() {
        return Long.valueOf(getLongValue());
    }

    public final void setLongValue(long value) {
        TimestampedLong timestampedLong = (TimestampedLong) SnapshotKt.current(this.state);
        // An equal value returns early, with no new record and no write notification.
        if (timestampedLong.offset != value) {
            TimestampedLong timestampedLong2 = this.state;
            Snapshot snapshot;
            synchronized (SnapshotKt.getLock()) {
                snapshot = SnapshotKt.currentSnapshot();
                // overwritableRecord returns a record this snapshot may modify, copying the
                // current one when needed; only its offset is changed.
                TimestampedLong timestampedLong3 = (TimestampedLong) SnapshotKt.overwritableRecord(timestampedLong2, this, snapshot, timestampedLong);
                timestampedLong3.offset = value;
            }
            // Runs outside the synchronized block, after the new value is in place.
            SnapshotKt.notifyWrite(snapshot, this);
        }
    }

    @Override // unnamed.WritableState
    public final void setValue(Long obj) {
        setLongValue(((Number) obj).longValue());
    }

    @Override // androidx.compose.runtime.MutableState
    public final Long component1() {
        return Long.valueOf(getLongValue());
    }

    @Override // androidx.compose.runtime.MutableState
    public final Function1<Long, Unit> component2() {
        // The setter half of destructuring; it unboxes the Long and writes it through
        // setLongValue.
        return value -> {
            setLongValue(value.longValue());
            return Unit.INSTANCE;
        };
    }

    @Override
    public final String toString() {
        // Reads the current record directly, without registering a read with any observer.
        return "MutableLongState(value=" + ((TimestampedLong) SnapshotKt.current(this.state)).offset + ")@" + hashCode();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Only the current value is written, not the record chain.
        parcel.writeLong(getLongValue());
    }
}
