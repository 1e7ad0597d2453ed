/*
 * Broadcast receiver that hands each received broadcast to the broadcaster's executor as an
 * ErrorTask, so onReceive itself does no work beyond queuing.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ConfigChangeReceiver extends BroadcastReceiver
{
    public final StateBroadcaster broadcaster;
    
    public ConfigChangeReceiver(final StateBroadcaster broadcaster) {
        this.broadcaster = broadcaster;
    }
    
    @Override
    public final void onReceive(final Context context, final Intent intent) {
        // The intent is never read; only this receiver and the context are passed to the task.
        this.broadcaster.executor.execute(new ErrorTask(24, this, context));
    }
}
