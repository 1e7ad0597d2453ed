/*
 * Coordinates enabling of back callbacks: setEnabled stores the flag on the shared list, updates
 * every listed callback, then forwards the flag to the dispatcher callback.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

public final class BackCallbackController {

    public final CallbackList callbackList = new CallbackList(this);

    public final DispatcherCallback dispatcherCallback;

    public Function0 listener;

    public BackCallbackController(CallbackHost host) {
        this.dispatcherCallback = new DispatcherCallback(this, host);
    }

    public final void setEnabled(boolean enabled) {
        CallbackList list = this.callbackList;
        list.enabled = enabled;
        ArrayList callbacks = list.callbacks;
        int size = callbacks.size();
        for (int i = 0; i < size; i++) {
            Object obj = callbacks.get(i);
            BackCallback callback = (BackCallback) obj;
            // A callback is active only when both its own flag and the controller's flag are set.
            callback.setActive(callback.enabled && enabled);
        }
        this.dispatcherCallback.setEnabled(enabled);
    }
}
