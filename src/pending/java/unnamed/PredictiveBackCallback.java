/*
 * Ties a back callback's registration on an OnBackInvokedDispatcher to an enabled flag. setEnabled
 * registers the callback at the stored priority or unregisters it, and the registered field makes
 * repeated calls with the same value do nothing.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class PredictiveBackCallback extends BackCallbackBase {
    public final OnBackInvokedDispatcher dispatcher;
    public boolean registered;
    public final int priority;
    public final OnBackInvokedCallback callback;

    public PredictiveBackCallback(OnBackInvokedDispatcher dispatcher, int priority) {
        this.dispatcher = dispatcher;
        this.priority = priority;
        // Only API level 33 exactly gets Api33BackCallback; every other level gets
        // DefaultBackCallback. The same object is later used for both register and unregister, so
        // the two calls match.
        this.callback = Build.VERSION.SDK_INT == 33 ? new Api33BackCallback(1, this) : new DefaultBackCallback(this);
    }

    @Override
    public final void setEnabled(boolean value) {
        OnBackInvokedCallback currentCallback = this.callback;
        if (value && !this.registered) {
            this.dispatcher.registerOnBackInvokedCallback(this.priority, currentCallback);
            this.registered = true;
            return;
        }
        if (!value && this.registered) {
            this.dispatcher.unregisterOnBackInvokedCallback(currentCallback);
            this.registered = false;
        }
    }
}
