// PostedAction: a release posted to its owner's Handler thread: 1 a HandlerDispatcher's request, 2 a WorkerHost's (DispatchFunction8 26, 27).
package unnamed;

public final class PostedAction implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object request;

    public PostedAction(int kind, Object owner, Object request) {
        this.kind = kind;
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void run() {
        if (this.kind == 1) {
            ((HandlerDispatcher) this.owner).release(this.request);
        } else {
            ((WorkerHost) this.owner).release(this.request);
        }
    }
}
