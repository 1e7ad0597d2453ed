package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for ComposeHelpersKt.launchWechatPay
public final class StateContinuation extends ContinuationImpl {
    public int stateBits;
    public xz2 firstState;
    public xz2 secondState;
    public String tag;
    public va3 sizer;
    public Object resultValue;
    public Order holder;
    public String secondTag;

    public StateContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        // Setting the sign bit marks that the suspend function is resuming, so it continues from
        // the saved state instead of starting over.
        this.stateBits |= Integer.MIN_VALUE;
        // Null arguments are ignored on resume; the values come back from this continuation.
        return ComposeHelpersKt.launchWechatPay(null, null, null, null, null, null, null, null, null, null, null, 0, null, this);
    }
}
