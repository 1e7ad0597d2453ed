/*
 * Settles a batch of pending init callbacks: action 1 marks each one loaded and stores a
 * successful InitResult, and any other action stores the failed state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CallbackNotifier implements Runnable {

    public final ArrayList callbacks;
    public final int action;

    public CallbackNotifier(List initCallbacks, int action, Throwable exception) {
        DeviceInfo.checkNotNull("initCallbacks cannot be null", initCallbacks);
        // Copied so that changes to the caller's list after construction don't alter which
        // callbacks run notifies.
        callbacks = new ArrayList(initCallbacks);
        this.action = action;
    }

    @Override
    public final void run() {
        if (action != 1) {
            int size = callbacks.size();
            int index = 0;
            while (index < size) {
                InitCallback callback = (InitCallback) callbacks.get(index);
                callback.pending.result = BoxParser.failedState;
                index++;
            }
        } else {
            int size = callbacks.size();
            for (int index = 0; index < size; index++) {
                InitCallback callback = (InitCallback) callbacks.get(index);
                // loaded is set before the result, in list order.
                callback.loaded.setValue(true);
                callback.pending.result = new InitResult(true);
            }
        }
    }
}
