/*
 * Holds the state of EntitlementManager.syncStatus across suspensions, keeping a mutex, a badge
 * type and a coroutine object. On each resume it stores the result in payload, sets the sign bit
 * of label and calls syncStatus again. Only this continuation is passed; the other four arguments
 * are null.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine3
    extends ContinuationImpl {

    public kotlinx.coroutines.sync.Mutex cursor;

    public BadgeType frame;

    public ShareInfoCoroutine source;

    public Object payload;

    public int label;

    public SuspendStateMachine3(final Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        this.payload = o;
        this.label |= Integer.MIN_VALUE;
        return EntitlementManager.INSTANCE.syncStatus(
            null,
            null,
            null,
            null,
            this
        );
    }
}
