/*
 * Continuation for CloseableUtils.suspendRequest. Its fields hold the handler, body, callbacks,
 * tag, scope and any caught error across suspension points, and flags serves as the resume label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SuspendingRequest extends ContinuationImpl {
    public Object value;
    public Function2 handler;
    public PlayerCallback listener;
    public Function3 body;
    public Object input;
    public String tag;
    public FlowOwner scope;
    public Function1 onSuccess;
    public int flags;
    public Throwable error;

    public SuspendingRequest(Continuation g) {
        super(g);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.input = value;
        // Setting the sign bit of flags makes suspendRequest treat the call as resuming this
        // frame, and input holds the result just delivered.
        this.flags |= Integer.MIN_VALUE;
        return CloseableUtils.suspendRequest(
            null,
            null,
            null,
            null,
            this
        );
    }
}
