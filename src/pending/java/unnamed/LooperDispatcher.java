/*
 * Keeps the application context and two handlers, one on the playback looper and one on the main
 * looper, and passes changes to the active and enabled flags to the playback thread. When both
 * flags are true the change is posted right away. Otherwise a task on the playback thread and a
 * task on the main thread, delayed by 1 second, share one flag that starts as true.
 */
package unnamed;

import androidx.media3.common.util.Clock;
import androidx.media3.common.util.HandlerWrapper;
import android.content.Context;
import android.os.Looper;
import androidx.media3.common.util.Clock;
import androidx.media3.common.util.HandlerWrapper;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LooperDispatcher {
    public boolean active;
    public boolean enabled;
    public final AppContextHolder contextHolder;
    public final HandlerWrapper playbackHandler;
    public final HandlerWrapper mainHandler;

    public LooperDispatcher(Context context, Looper playbackLooper, Clock handlerFactory) {
        // Only the application context is kept, not the Context that was passed in.
        Context applicationContext = context.getApplicationContext();
        AppContextHolder holder = new AppContextHolder();
        holder.context = applicationContext;
        this.contextHolder = holder;
        this.playbackHandler = handlerFactory.createHandler(playbackLooper, null);
        this.mainHandler = handlerFactory.createHandler(Looper.getMainLooper(), null);
    }

    public final void dispatchStateChange(boolean isActive, boolean enabled) {
        HandlerWrapper handler = this.playbackHandler;
        if (isActive && enabled) {
            handler.post(new PlayerState(this, isActive, enabled));
            return;
        }
        AtomicBoolean pending = new AtomicBoolean(true);
        // IndexedRunnable and DelayedStateTask receive the same AtomicBoolean.
        IndexedRunnable timeoutTask = new IndexedRunnable(29, this, pending);
        this.mainHandler.handler.postDelayed(timeoutTask, 1000L);
        handler.post(new DelayedStateTask(this, pending, isActive, enabled));
    }

    public final void setEnabled(boolean enabled) {
        // The new value is always stored when it changes. It is dispatched only while active is
        // true.
        if (this.enabled != enabled) {
            this.enabled = enabled;
            if (this.active) {
                dispatchStateChange(true, enabled);
            }
        }
    }
}
