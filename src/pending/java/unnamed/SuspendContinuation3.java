/*
 * Saved state for a suspended AsyncTaskList.runAll call. On resumption, invokeSuspend stores the
 * result, sets the sign bit of continuationFlags and calls runAll again with this object, so
 * runAll receives this continuation with the resume marker set.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import androidx.compose.ui.geometry.Rect;
public final class SuspendContinuation3 extends ContinuationImpl {
    public Rect context;
    public Object[] savedLocals;
    public int savedIndex;
    public int savedCount;
    public Object savedValue;
    public final AsyncTaskList owner;
    public int continuationFlags;

    public SuspendContinuation3(AsyncTaskList owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedValue = obj;
        this.continuationFlags |= Integer.MIN_VALUE;
        return this.owner.runAll(null, this);
    }
}
