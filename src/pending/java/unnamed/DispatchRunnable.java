/*
 * Deferred task whose run performs one of four deliveries chosen by kind, with currentCallbacks as
 * target, allMilestones as payload and playbackOpsByType as an int argument: hand a result to an
 * activity-result callback, report a failed IntentSender launch, post an asset loader result, or
 * notify a listener set.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import android.content.Intent;
import android.content.IntentSender;

import java.io.Serializable;
import java.util.concurrent.CopyOnWriteArraySet;
import kotlin.jvm.functions.Function1;
import androidx.activity.result.ActivityResultRegistry;

public final class DispatchRunnable implements Runnable {

    public final int kind;
    public final Object currentCallbacks;
    public final int playbackOpsByType;
    public final Object allMilestones;

    /**
     * The first argument becomes playbackOpsByType and the second kind, the reverse of field
     * order.
     */
    public DispatchRunnable(int playbackOpsByType, int executedCallbacks, Object currentCallbacks, Object allMilestones) {
        this.kind = executedCallbacks;
        this.currentCallbacks = currentCallbacks;
        this.playbackOpsByType = playbackOpsByType;
        this.allMilestones = allMilestones;
    }

    public final void run() {
        switch (kind) {
            case 0: {
                ActivityResultRegistry registry = (ActivityResultRegistry) currentCallbacks;
                TypedHolder holder = (TypedHolder) allMilestones;
                Serializable result = (Serializable) holder.target;
                // playbackOpsByType is the request code; an unknown code drops the result. With no
                // registered callback the result is parked in results and removed from
                // pendingResults; otherwise it is delivered only if the key was still in launched,
                // and removing it there stops a second delivery.
                String key = (String) registry.keys.get(playbackOpsByType);
                if (key == null) return;
                SessionPair entry = (SessionPair) registry.entries.get(key);
                CallbackAdapter callbackAdapter = (entry != null ? entry.first : null);
                if (callbackAdapter == null) {
                    registry.pendingResults.remove(key);
                    registry.results.put(key, result);
                } else {
                    if (registry.launched.remove(key)) {
                        MutableState transformHolder = (MutableState) callbackAdapter.target;
                        ((Function1) transformHolder.getValue()).invoke(result);
                    }
                }
                break;
            }
            case 1:
                ActivityResultRegistry the_registry = (ActivityResultRegistry) currentCallbacks;
                IntentSender.SendIntentException intentSender = (IntentSender.SendIntentException) allMilestones;
                // Reports the failure as result code 0 (RESULT_CANCELED) with the
                // SendIntentException attached to the intent.
                the_registry.dispatchResult(playbackOpsByType, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", intentSender));
                break;
            case 2:
                ((AssetFileLoader) currentCallbacks).listener.postResult(playbackOpsByType, allMilestones);
                break;
            default: {
                // Iteration walks a snapshot, so listeners added or removed during dispatch do not
                // disturb the loop; -1 skips onChanged but still flags needsFlush and dispatches
                // the item.
                CopyOnWriteArraySet currentCallbacks = (CopyOnWriteArraySet) this.currentCallbacks;
                Notifier notifier = (Notifier) allMilestones;
                for (ListenerEntry entry : (CopyOnWriteArraySet<ListenerEntry>) currentCallbacks) {
                    boolean b = !entry.disabled;
                    if (b) {
                        if ((playbackOpsByType != -1)) entry.listener.onChanged(playbackOpsByType);
                        entry.needsFlush = true;
                        notifier.dispatch(entry.item);
                    }
                }
                break;
            }
        }
    }

}
