/*
 * Continuation that runs the two-argument block e once, with f as its first argument and itself as
 * the continuation, then returns the block's result when resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.jvm.internal.TypeIntrinsics;
import androidx.collection.internal.RuntimeHelpersKt;
public final class dm1 extends ContinuationImpl {
    public int d;
    public final Function2 e;
    public final Continuation f;

    public dm1(Continuation completion, CoroutineContext context, Function2 e, Continuation f) {
        super(completion, context);
        this.e = e;
        this.f = f;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.d;
        // d advances before the block runs, so a resumption after suspension lands in the d == 1
        // branch and returns the result; any later call throws.
        if (i == 0) {
            this.d = 1;
            ResultKt.throwOnFailure(obj);
            Function2 block = this.e;
            TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
            return block.invoke(this.f, this);
        } else if (i == 1) {
            this.d = 2;
            ResultKt.throwOnFailure(obj);
            return obj;
        }
        RuntimeHelpersKt.throwIllegalStateException("This coroutine had already completed");
        return null;
    }
}
