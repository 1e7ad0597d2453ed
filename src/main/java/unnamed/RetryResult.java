package unnamed;

import android.content.Context;
import android.os.Handler;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import kotlin.jvm.functions.Function0;

/** The media observer's registration (RenderContinuation variant 8): whether any media uri is watched; dispose undoes it. */
public final class RetryResult implements DisposableEffectResult {
    public final Lifecycle owner;
    public final LifecycleObserver observer;
    public final boolean registered;
    public final Context context;
    public final MediaObserver contentObserver;
    public final Handler handler;
    public final Function0 onChange;

    public RetryResult(Lifecycle owner, LifecycleObserver observer, boolean registered, Context context, MediaObserver contentObserver, Handler handler, Function0 onChange) {
        this.owner = owner;
        this.observer = observer;
        this.registered = registered;
        this.context = context;
        this.contentObserver = contentObserver;
        this.handler = handler;
        this.onChange = onChange;
    }

    @Override
    public final void dispose() {
        this.owner.removeObserver(this.observer);
        this.context.getContentResolver().unregisterContentObserver(this.contentObserver);
        this.handler.removeCallbacksAndMessages(null);
    }
}
