package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityLifecycleListener extends ActivityCallbacksAdapter {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        activity.getClass();
        // Reading INIT_MARKER forces LifecycleReport class initialization before injection runs.
        int i = LifecycleReport.INIT_MARKER;
        LifecycleInjector.inject(activity);
    }
}
