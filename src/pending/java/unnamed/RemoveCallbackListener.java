package unnamed;

import kotlinx.coroutines.DisposableHandle;

public final class RemoveCallbackListener implements DisposableHandle {
    public final CallbackHost owner;
    public final PendingCallback callback;

    @Override
    public final void dispose() {
        this.owner.handler.removeCallbacks(this.callback);
    }

    public RemoveCallbackListener(CallbackHost owner, PendingCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }
}
