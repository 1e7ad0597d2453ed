package unnamed;

public final class RemoveCallbackListener implements Disposable {
    public final CallbackHost owner;
    public final PendingCallback callback;

    @Override
    public final void cancel() {
        this.owner.handler.removeCallbacks(this.callback);
    }

    public RemoveCallbackListener(CallbackHost owner, PendingCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }
}
