/*
 * Holds the suspended locals of startPayment between suspension points. On resume, invokeSuspend
 * stores the result and sets the sign bit of stateBits, marking this as a resumed call. It then
 * re-enters startPayment with only this continuation, so all other arguments are null or 0.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
// Continuation state for ComposeHelpersKt.startPayment
public final class StateContinuation extends ContinuationImpl {
    /**
     * The sign bit is set on each resume; the remaining bits belong to startPayment.
     */
    public int stateBits;
    public MutableState firstState;
    public MutableState secondState;
    public String tag;
    public MutableIntState sizer;
    public Object resultValue;
    public Order holder;
    public String secondTag;

    public StateContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return ComposeHelpersKt.startPayment(null, null, null, null, null, null, null, null, null, null, null, 0, null, this);
    }
}
