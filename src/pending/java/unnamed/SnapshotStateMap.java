/*
 * Mutable map whose contents live in snapshot state records, each holding an immutable
 * PersistentMap and a version counter. Reads pick the record valid in the current snapshot and
 * query its map. Writes build a new persistent map from a builder and commit it only if the
 * record's version still equals the one read, retrying otherwise; each write is then reported to
 * the snapshot. The entry, key and value views are created once in the constructor and returned by
 * entrySet, keySet and values.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.GlobalSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.StateRecord;
import kotlin.jvm.internal.markers.KMutableMap;
import androidx.compose.runtime.external.kotlinx.collections.immutable.ExtensionsKt;
import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentMap;

public final class SnapshotStateMap implements StateHolder, Map, KMutableMap {
    /**
     * Head of the record chain; it is replaced through setFirstStateRecord.
     */
    public StateMapRecord current;
    public final MapView entrySetView;
    public final MapView keySetView;
    public final MapView valuesView;

    public SnapshotStateMap() {
        PersistentMap persistentHashMap = ExtensionsKt.persistentHashMapOf();
        Snapshot currentSnapshot = SnapshotKt.currentSnapshot();
        StateMapRecord stateMapRecord = new StateMapRecord(currentSnapshot.getId(), persistentHashMap);
        // Inside a non-global snapshot, a second record with id 1 and the same empty map is
        // chained after the first, so a record holding the empty map also exists outside the
        // creating snapshot.
        if (!(currentSnapshot instanceof GlobalSnapshot)) {
            stateMapRecord.next = new StateMapRecord(1L, persistentHashMap);
        }
        this.current = stateMapRecord;
        this.entrySetView = new MapView(this, 0);
        this.keySetView = new MapView(this, 1);
        this.valuesView = new MapView(this, 2);
    }

    /**
     * Compare-and-set on the version under ComposableLambdas.lock: the new map is stored and the
     * version bumped only if nothing has committed since the read. If a put read version 4 and
     * another write raised it to 5 first, this returns false and the caller loops.
     */
    public static final boolean commitState(SnapshotStateMap snapshotStateMap, StateMapRecord stateMapRecord, int i, PersistentMap persistentMap) {
        boolean z;
        synchronized (ComposableLambdas.lock) {
            int i2 = stateMapRecord.version;
            if (i2 == i) {
                stateMapRecord.value = persistentMap;
                z = true;
                stateMapRecord.version = i2 + 1;
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final StateRecord getFirstStateRecord() {
        return this.current;
    }

    @Override
    public final void setFirstStateRecord(StateRecord stateRecord) {
        stateRecord.getClass();
        this.current = (StateMapRecord) stateRecord;
    }

    @Override
    public final void clear() {
        StateMapRecord stateMapRecord = this.current;
        stateMapRecord.getClass();
        StateMapRecord stateMapRecord2 = (StateMapRecord) SnapshotKt.readable(stateMapRecord);
        PersistentMap persistentHashMap = ExtensionsKt.persistentHashMapOf();
        // Skips the write only when the current value is the very instance returned by
        // persistentHashMapOf, since the comparison is by reference.
        if (persistentHashMap != stateMapRecord2.value) {
            StateMapRecord stateMapRecord3 = this.current;
            stateMapRecord3.getClass();
            Snapshot currentSnapshot;
            synchronized (SnapshotKt.getLock()) {
                currentSnapshot = SnapshotKt.currentSnapshot();
                // Unlike put, clear writes without a version check. It still increments the
                // version, so a put or remove already in progress fails its commit and retries on
                // the cleared map.
                StateMapRecord stateMapRecord4 = (StateMapRecord) SnapshotKt.writableRecord(stateMapRecord3, this, currentSnapshot);
                synchronized (ComposableLambdas.lock) {
                    stateMapRecord4.value = persistentHashMap;
                    stateMapRecord4.version++;
                }
            }
            // notifyWrite runs after the lock is released, using the snapshot taken inside it.
            SnapshotKt.notifyWrite(currentSnapshot, this);
        }
    }

    @Override
    public final boolean containsKey(Object obj) {
        return getCurrentRecord().value.containsKey(obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        return getCurrentRecord().value.containsValue(obj);
    }

    public final StateMapRecord getCurrentRecord() {
        StateMapRecord stateMapRecord = this.current;
        stateMapRecord.getClass();
        // Returns the record valid in the current snapshot; containsKey, containsValue, get,
        // isEmpty and size all read through here.
        return (StateMapRecord) SnapshotKt.readable(stateMapRecord, this);
    }

    @Override
    public final Set entrySet() {
        return this.entrySetView;
    }

    @Override // java.util.Map
    public final Object get(Object obj) {
        return getCurrentRecord().value.get(obj);
    }

    @Override
    public final boolean isEmpty() {
        return getCurrentRecord().value.isEmpty();
    }

    @Override
    public final Set keySet() {
        return this.keySetView;
    }

    @Override // java.util.Map
    public final Object put(Object obj, Object obj2) {
        Object put;
        boolean commitState;
        do {
            int i;
            PersistentMap persistentMap;
            // Value and version are read together under the lock, so the version later passed to
            // commitState belongs to exactly this map.
            synchronized (ComposableLambdas.lock) {
                StateMapRecord stateMapRecord = this.current;
                stateMapRecord.getClass();
                StateMapRecord stateMapRecord2 = (StateMapRecord) SnapshotKt.readable(stateMapRecord);
                persistentMap = stateMapRecord2.value;
                i = stateMapRecord2.version;
            }
            persistentMap.getClass();
            // The builder leaves persistentMap untouched, so the equality check below compares the
            // old and new maps.
            PersistentMap.Builder mutate = persistentMap.builder();
            put = mutate.put(obj, obj2);
            PersistentMap build = mutate.build();
            // If the map is unchanged, for example when a key is put again with its existing
            // value, the old value is returned without writing or notifying.
            if (Intrinsics.areEqual(build, persistentMap)) {
                return put;
            }
            StateMapRecord stateMapRecord3 = this.current;
            stateMapRecord3.getClass();
            Snapshot currentSnapshot;
            synchronized (SnapshotKt.getLock()) {
                currentSnapshot = SnapshotKt.currentSnapshot();
                commitState = commitState(this, (StateMapRecord) SnapshotKt.writableRecord(stateMapRecord3, this, currentSnapshot), i, build);
            }
            // The notification happens on every attempt, including attempts whose commit failed
            // and loop again.
            SnapshotKt.notifyWrite(currentSnapshot, this);
        } while (!commitState);
        return put;
    }

    @Override
    public final void putAll(Map map) {
        boolean commitState;
        do {
            int i;
            PersistentMap persistentMap;
            synchronized (ComposableLambdas.lock) {
                StateMapRecord stateMapRecord = this.current;
                stateMapRecord.getClass();
                StateMapRecord stateMapRecord2 = (StateMapRecord) SnapshotKt.readable(stateMapRecord);
                persistentMap = stateMapRecord2.value;
                i = stateMapRecord2.version;
            }
            persistentMap.getClass();
            PersistentMap.Builder mutate = persistentMap.builder();
            mutate.putAll(map);
            PersistentMap build = mutate.build();
            // There is no write when every entry of the argument is already present with the same
            // value, including when the argument is empty.
            if (Intrinsics.areEqual(build, persistentMap)) {
                return;
            }
            StateMapRecord stateMapRecord3 = this.current;
            stateMapRecord3.getClass();
            Snapshot currentSnapshot;
            synchronized (SnapshotKt.getLock()) {
                currentSnapshot = SnapshotKt.currentSnapshot();
                commitState = commitState(this, (StateMapRecord) SnapshotKt.writableRecord(stateMapRecord3, this, currentSnapshot), i, build);
            }
            SnapshotKt.notifyWrite(currentSnapshot, this);
        } while (!commitState);
    }

    @Override // java.util.Map
    public final Object remove(Object obj) {
        Object remove;
        boolean commitState;
        do {
            int i;
            PersistentMap persistentMap;
            synchronized (ComposableLambdas.lock) {
                StateMapRecord stateMapRecord = this.current;
                stateMapRecord.getClass();
                StateMapRecord stateMapRecord2 = (StateMapRecord) SnapshotKt.readable(stateMapRecord);
                persistentMap = stateMapRecord2.value;
                i = stateMapRecord2.version;
            }
            persistentMap.getClass();
            PersistentMap.Builder mutate = persistentMap.builder();
            remove = mutate.remove(obj);
            PersistentMap build = mutate.build();
            // Removing an absent key leaves the map equal, so null is returned without any write.
            if (Intrinsics.areEqual(build, persistentMap)) {
                return remove;
            }
            StateMapRecord stateMapRecord3 = this.current;
            stateMapRecord3.getClass();
            Snapshot currentSnapshot;
            synchronized (SnapshotKt.getLock()) {
                currentSnapshot = SnapshotKt.currentSnapshot();
                commitState = commitState(this, (StateMapRecord) SnapshotKt.writableRecord(stateMapRecord3, this, currentSnapshot), i, build);
            }
            SnapshotKt.notifyWrite(currentSnapshot, this);
        } while (!commitState);
        return remove;
    }

    @Override
    public final int size() {
        PersistentMap persistentMap = getCurrentRecord().value;
        persistentMap.getClass();
        return persistentMap.size;
    }

    @Override
    public final String toString() {
        StateMapRecord stateMapRecord = this.current;
        stateMapRecord.getClass();
        // Reads the record without passing the map itself, unlike getCurrentRecord, and appends
        // this object's hashCode.
        return "SnapshotStateMap(value=" + ((StateMapRecord) SnapshotKt.readable(stateMapRecord)).value + ")@" + hashCode();
    }

    @Override
    public final Collection values() {
        return this.valuesView;
    }
}
