/*
 * Handler that ignores what each message holds and, for every dispatched message, posts an
 * ActivityTask to the owner's activity on its UI thread.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class MainThreadHandler extends Handler {
    public final ActivityOwner owner;

    public MainThreadHandler(ActivityOwner activityOwner, Looper looper) {
        super(looper);
        this.owner = activityOwner;
    }

    @Override
    public final void dispatchMessage(Message message) {
        // Overriding dispatchMessage skips handleMessage and message callbacks. When no activity
        // is set, the message is dropped.
        ActivityOwner activityOwner = this.owner;
        Activity activity = activityOwner.activity;
        if (activity != null) {
            activity.runOnUiThread(new ActivityTask(activityOwner, 1));
        }
    }
}
