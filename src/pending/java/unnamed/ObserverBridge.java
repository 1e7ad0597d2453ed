/*
 * Queues scope changes and applies them to a multimap of draw commands under a lock. layout queues
 * a removal for a scope. release replays the queue in order, adding the value of each AddOp and
 * removing a SourceHolder's source from every key, and then empties the queue. setConfig drops a
 * node's cached function and runs layout and release in one step. createMeasure hands out one
 * function per scope, cached until reset or setConfig. A snapshot apply observer is registered at
 * construction, and reset calls the flusher before clearing all state.
 */
package unnamed;

import androidx.collection.MutableScatterMap;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.jvm.functions.Function2;

public final class ObserverBridge extends RenderNodeBase {
    public final ArrayList pendingOps;
    public final MutableScatterMap cache;
    public final MutableScatterMap drawCommands;
    public final Callback2 snapshotStore;
    public final CallbackAdapter flusher;

    public ObserverBridge() {
        super(3);
        this.drawCommands = WatermarkUtils.newObjectMap();
        this.pendingOps = new ArrayList<>();
        Callback2 defaultStore = ScopeMaps.EMPTY;
        this.snapshotStore = new Callback2();
        this.cache = new MutableScatterMap();
        ChangeObserver observer = new ChangeObserver(23, this);
        Snapshot.Companion.registerApplyObserver((Function2) observer);
        this.flusher = new CallbackAdapter(14, observer);
    }

    @Override
    public final void layout(ObservedScope scope) {
        SourceHolder holder = new SourceHolder(scope);
        this.pendingOps.add(holder);
    }

    @Override
    public final void release() {
        // The replay runs under the state lock; the queue itself is cleared after the lock is
        // released.
        synchronized (this.state) {
            ArrayList arrayList = this.pendingOps;
            int n = arrayList.size();
            for (int i = 0; i < n; ++i) {
                PendingOp op = (PendingOp) arrayList.get(i);
                if (op instanceof AddOp) {
                    WatermarkUtils.addToMultiMap(this.drawCommands, ((AddOp) op).key, ((AddOp) op).value);
                } else {
                    if (!(op instanceof SourceHolder)) {
                        // A queued op that is neither an AddOp nor a SourceHolder throws
                        // CustomRuntimeException.
                        throw new CustomRuntimeException(0);
                    }
                    WatermarkUtils.removeValueEverywhere(this.drawCommands, ((SourceHolder) op).source);
                }
            }
        }
        this.pendingOps.clear();
    }

    @Override
    public final void reset() {
        this.flusher.syncPalette();
        this.pendingOps.clear();
        this.cache.clear();
        synchronized (this.state) {
            this.drawCommands.clear();
        }
    }

    @Override
    public final Function1 createMeasure(ObservedScope scope) {
        MutableScatterMap scopeCache = this.cache;
        Function1 samplerCall = (Function1) scopeCache.get(scope);
        if (samplerCall == null) {
            samplerCall = new DispatchFunction9(23, this, scope);
            // A negative slot index is flipped with ^ -1, so -3 becomes 2. The key and the
            // function are then written into that slot.
            int n = scopeCache.findInsertIndex(scope);
            if (n < 0) {
                n ^= 0xffffffff;
            }
            Object[] values = scopeCache.values;
            Object previous = values[n];
            scopeCache.keys[n] = scope;
            values[n] = samplerCall;
        }
        return samplerCall;
    }

    @Override
    public final void setConfig(ObservedNode node) {
        this.cache.remove(node);
        this.layout(node);
        this.release();
    }
}
