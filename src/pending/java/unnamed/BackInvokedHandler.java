/*
 * Holds a Runnable and a controller created lazily on the first getCallback call.
 * registerCallbacks adds two PredictiveBackCallback entries for the given dispatcher to its
 * pipeline, built with 0 and 1000000 and added with 1 and 0.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class BackInvokedHandler {

    public final Runnable onBack;

    public final Lazy controller;

    public BackInvokedHandler(Runnable onBack) {
        this.onBack = onBack;
        TaskDispatcher factory = new TaskDispatcher(4, this);
        this.controller = LazyKt.lazy(factory);
    }

    public final WatermarkSource getCallback() {
        return ((FootprintController) this.controller.getValue()).pipeline;
    }

    public final void registerCallbacks(OnBackInvokedDispatcher dispatcher) {
        getCallback().add(new PredictiveBackCallback(dispatcher, 0), 1);
        getCallback().add(new PredictiveBackCallback(dispatcher, 1000000), 0);
    }
}
