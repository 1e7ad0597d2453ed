/*
 * Injects the lifecycle ReportFragment into every activity as it is created, so lifecycle events
 * are dispatched for activities that do not set it up themselves.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import androidx.lifecycle.EmptyActivityLifecycleCallbacks;
import androidx.lifecycle.ReportFragment;

public final class ActivityLifecycleListener extends EmptyActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        activity.getClass();
        Object i = ReportFragment.Companion;
        ReportFragment.injectIfNeededIn(activity);
    }
}
