/*
 * Continuation state object for a suspend call. invokeSuspend stores the resumed result, sets the
 * top bit of labelBits and re-enters withTimeoutOrNull, passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.TimeoutKt;
public final class SuspendResultState extends ContinuationImpl {
    public Ref.ObjectRef owner;
    public Object result;
    public int labelBits;

    public SuspendResultState(Continuation completion) {
        super(
                completion
        );
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORs in only the highest bit, so whatever the lower bits held is kept.
        this.labelBits |= 0x80000000;

        return TimeoutKt.withTimeoutOrNull(0L,
                null,
                this);
    }
}
