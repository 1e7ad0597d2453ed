/*
 * Tracks at most one subscription and double-buffers two MutableScatterSets between applyToTarget
 * calls. The constructor advances the global snapshot and adds an ApplyObserver to the global
 * observer list under the snapshot lock, keeping a CallbackAdapter for disposal. createMeasure
 * binds the subscription and returns the shared dispatcher. applyToTarget, under the state lock,
 * publishes pending as previous and swaps the spare and current sets; release and setConfig clear
 * the subscription and snapshot fields.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.collection.MutableScatterSet;
public final class SingleSubscriptionSnapshotManager extends RenderNodeBase {
    public final ActionDispatcher subscriptionResult;
    public SubscriptionSpec subscription;
    public Object previousSnapshot;
    public Object pendingSnapshot;
    public MutableScatterSet spareSnapshot;
    public MutableScatterSet currentSnapshot;
    public final CallbackAdapter disposer;

    public SingleSubscriptionSnapshotManager() {
        super(3);
        this.subscriptionResult = new ActionDispatcher(18, this);
        ApplyObserver listener = new ApplyObserver(2, this);
        SnapshotKt.access$advanceGlobalSnapshot(SnapshotKt.access$getEmptyLambda$p());
        // Register the apply observer; the disposer unregisters it again.
        synchronized (SnapshotKt.getLock()) {
            // plus builds a new list, so the global field is replaced under the lock rather than
            // mutated.
            SnapshotKt.access$setApplyObservers$p(CollectionsKt.plus(SnapshotKt.access$getApplyObservers$p(), listener));
        }
        this.disposer = new CallbackAdapter(14, listener);
    }

    @Override
    public final void resetState(SubscriptionSpec snapshotSpec) {
        // Ignores its argument and clears only pending and spare.
        this.pendingSnapshot = null;
        this.spareSnapshot = null;
    }

    @Override
    public final void applyToTarget() {
        synchronized (this.state) {
            this.previousSnapshot = this.pendingSnapshot;
            // With no spare set there is nothing to swap, so current is cleared.
            if (this.spareSnapshot == null) {
                this.currentSnapshot = null;
                return;
            }
            // Allocating current when it is absent makes the swap leave a non-null set in spare
            // for reuse.
            if (this.currentSnapshot == null) {
                Object empty = EmptySet.INSTANCE;
                this.currentSnapshot = new MutableScatterSet();
            }
            MutableScatterSet swap = this.currentSnapshot;
            this.currentSnapshot = this.spareSnapshot;
            this.spareSnapshot = swap;
        }
    }

    @Override
    public final void release() {
        // The disposer built from the apply observer is called before the fields are cleared.
        this.disposer.syncPalette();
        this.pendingSnapshot = null;
        this.spareSnapshot = null;
        synchronized (this.state) {
            this.subscription = null;
            this.previousSnapshot = null;
            this.currentSnapshot = null;
        }
    }

    @Override
    public final Function1 createMeasure(SubscriptionSpec subscription) {
        SubscriptionSpec current = this.subscription;
        // Passing the same subscription again, by equals, is accepted; a different one goes to
        // Preconditions3.throwIllegalState.
        if (current != null && !current.equals(subscription)) {
            Preconditions3.throwIllegalState("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
        }
        this.subscription = subscription;
        return this.subscriptionResult;
    }

    @Override
    public final void setConfig(StopSignal signal) {
        this.subscription = null;
        this.pendingSnapshot = null;
        this.spareSnapshot = null;
        // With pending and spare already cleared, this call sets previous and current to null.
        applyToTarget();
    }
}
