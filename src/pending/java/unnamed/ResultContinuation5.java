/*
 * Resumes a suspended call to the owner's execute: invokeSuspend stores the resumed value, flags
 * label, then re-enters execute with null arguments and this continuation as its state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation5 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SpacingTokens owner;

    public ResultContinuation5(SpacingTokens kleeneStarL, Continuation co) {
        super(co);
        this.owner = kleeneStarL;
    }

    @Override
    public final Object invokeSuspend(Object coroutine) {
        this.result = coroutine;
        // Setting the sign bit marks this continuation as resumed, so execute can continue from
        // the saved label.
        this.label |= Integer.MIN_VALUE;
        Object a = this.owner.execute(null, null, null, this);
        // A suspend marker must be passed through unwrapped; only a finished value is wrapped in
        // Result2.
        if (a == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return a;
        }
        return Results.box(a);
    }
}
