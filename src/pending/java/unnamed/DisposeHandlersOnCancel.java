package unnamed;

/**
 * Cancellation callback that disposes every awaited node's handle.
 */
public final class DisposeHandlersOnCancel implements CancellationCallback {
    public final AwaitAllNode[] handles;

    public DisposeHandlersOnCancel(AwaitAllNode[] awaitAllNodeArr) {
        this.handles = awaitAllNodeArr;
    }

    @Override
    public final void a(Throwable th) {
        disposeAll();
    }

    public final void disposeAll() {
        AwaitAllNode[] awaitAllNodeArr = this.handles;
        int length = awaitAllNodeArr.length;
        for (int i = 0; i < length; i++) {
            // Every handle must be set before cancellation; a null one throws.
            Disposable disposable = awaitAllNodeArr[i].f;
            if (disposable == null) {
                NullChecks.x1("handle");
                throw null;
            }
            disposable.a();
        }
    }

    @Override
    public final String toString() {
        return "DisposeHandlersOnCancel[" + this.handles + "]";
    }
}
