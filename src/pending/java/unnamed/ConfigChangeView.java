/*
 * View that runs a DeferredTask whenever the system reports a configuration change.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class ConfigChangeView extends View {
    public final DeferredTask callback;

    public ConfigChangeView(DeferredTask deferredTask, Context context) {
        super(context);
        this.callback = deferredTask;
    }

    @Override // android.view.View
    public final void onConfigurationChanged(Configuration configuration) {
        // The task runs on every change, and the View superclass handler is not called.
        this.callback.run();
    }
}
