/*
 * Cancels a runnable posted to a coroutine HandlerContext: dispose removes it from that handler's
 * queue, so it won't run if it is still pending.
 */
package unnamed;

import kotlinx.coroutines.android.HandlerContext;
import kotlinx.coroutines.DisposableHandle;

public final class RemoveCallbackListener implements DisposableHandle {
    public final HandlerContext owner;
    public final Runnable callback;

    @Override
    public final void dispose() {
        this.owner.handler.removeCallbacks(this.callback);
    }

    public RemoveCallbackListener(HandlerContext owner, Runnable callback) {
        this.owner = owner;
        this.callback = callback;
    }
}
