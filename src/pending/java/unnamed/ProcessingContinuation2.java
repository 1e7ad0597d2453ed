/*
 * Holds the suspended state of BackgroundModifier.transfer: invokeSuspend stores the resumed
 * result, sets the sign bit of label and re-enters transfer with this continuation.
 */
package unnamed;

import java.io.IOException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessingContinuation2 extends ContinuationImpl {

    public StreamState state;

    public Object result;

    public int label;

    public ProcessingContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return BackgroundModifier.transfer(null, null, this);
    }
}
