/*
 * Holds the continuation state for a suspending call to ActiveStore.resume. On resumption it
 * records the result, sets the sign bit of label and calls resume again with itself. The
 * suspension marker is passed straight through; any other value is boxed with Results.box.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendingCall extends ContinuationImpl {
    public Object result;
    public int label;
    public final ActiveStore store;

    public SuspendingCall(ActiveStore activeStore, Continuation completion) {
        super(completion);
        this.store = activeStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object withContext = this.store.resume(null, this);
        if (withContext == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return withContext;
        }
        return Results.box(withContext);
    }
}
