/*
 * Function0 that performs one of six actions on an embedded view holder, chosen by actionId: force
 * a remeasure of its layout node, rerun the update under snapshot read observation, save the
 * view's hierarchy state, run the release block and release the holder, run the reset block, or
 * run the update block directly. Action 2 returns the saved SparseArray, and every other action
 * returns Unit.
 */
package unnamed;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ViewUpdateAction extends Lambda implements Function0 {
    public final int actionId;
    public final EmbeddedViewHolder node;

    public ViewUpdateAction(EmbeddedViewHolder node, int actionId) {
        super(0);
        this.actionId = actionId;
        this.node = node;
    }

    @Override
    public final Object invoke() {
        Object obj;
        Unit unit = Unit.INSTANCE;

        switch (this.actionId) {
            case 0: {
                this.node.getLayoutNode().forceRemeasure();
                obj = unit;
                break;
            }
            case 1: {
                // Observes only while updates are enabled, the holder is attached to a window and
                // the holder is still its view's parent; otherwise nothing runs.
                if (this.node.updateEnabled && this.node.isAttachedToWindow() && this.node.getView().getParent() == this.node) {
                    ViewOwner observer = OwnerAccess.requireOwner(this.node);
                    ViewCallbacks observedReads = ViewCallbacks.UPDATE_CALLBACK;
                    Function0 observeReads = this.node.getUpdate();
                    // The update runs while reads are recorded, so a later change to that state
                    // reaches UPDATE_CALLBACK.
                    observer.snapshotObserver.observeReads(this.node, observedReads, observeReads);
                }
                obj = unit;
                break;
            }
            // Saves the view hierarchy state of the held view.
            case 2: {
                // The caller receives the filled SparseArray, keyed by view id.
                SparseArray<Parcelable> state = new SparseArray<>();
                View view = this.node.typedView;
                view.saveHierarchyState(state);
                obj = state;
                break;
            }
            case 3: {
                View view = this.node.typedView;
                // The release block gets the view before the holder itself is released.
                this.node.getReleaseBlock().invoke(view);
                EmbeddedViewHolder.release(this.node);
                obj = unit;
                break;
            }
            case 4: {
                View view = this.node.typedView;
                this.node.getResetBlock().invoke(view);
                obj = unit;
                break;
            }
            // Any id other than 0 to 4 runs the update block once, with no read observation.
            default: {
                View view = this.node.typedView;
                this.node.getUpdateBlock().invoke(view);
                obj = unit;
                break;
            }
        }
        return obj;
    }
}
