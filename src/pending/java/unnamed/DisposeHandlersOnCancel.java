/*
 * Acts as a coroutine cancel handler: when invoked, it walks the stored AwaitAllNode array in
 * order and disposes each node's handle, ignoring the throwable it is given.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancelHandler;
import kotlinx.coroutines.DisposableHandle;

/**
 * Cancellation callback that disposes every awaited node's handle.
 */
public final class DisposeHandlersOnCancel implements CancelHandler {
    /**
     * Kept by reference, so handles assigned to these nodes after construction are still seen when
     * disposal runs.
     */
    public final AwaitAllNode[] handles;

    public DisposeHandlersOnCancel(AwaitAllNode[] awaitAllNodeArr) {
        this.handles = awaitAllNodeArr;
    }

    @Override
    public final void invoke(Throwable th) {
        disposeAll();
    }

    public final void disposeAll() {
        AwaitAllNode[] awaitAllNodeArr = this.handles;
        int length = awaitAllNodeArr.length;
        for (int i = 0; i < length; i++) {
            // Every handle must be set before cancellation; a null one throws.
            DisposableHandle disposable = awaitAllNodeArr[i].handle;
            if (disposable == null) {
                Intrinsics.throwUninitializedPropertyAccessException("handle");
                throw null;
            }
            disposable.dispose();
        }
    }

    @Override
    public final String toString() {
        // Concatenating the array prints its identity string, not the nodes it holds.
        return "DisposeHandlersOnCancel[" + this.handles + "]";
    }
}
