/*
 * Holds the suspended state of a Continuation.refreshShareState call. The fields keep four
 * search-state holders, two mutable states, a cursor, a buffer, an index and a flag across a
 * suspension. invokeSuspend saves the resumed result and sets the top bit of label to mark a
 * resumption. It then re-enters refreshShareState with this frame, passing null, 0 and false for
 * every other argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import androidx.compose.runtime.MutableState;
public final class SuspendContinuation4 extends ContinuationImpl {
    public SearchState firstHolder;
    public MutableState firstSource;
    public SearchState fourthHolder;
    public MutableState secondSource;
    public SearchState secondHolder;
    public SearchState thirdHolder;
    public DiagnosticKey cursor;
    public ShareBuffer buffer;
    public int index;
    public boolean finished;
    public Object result;
    public int label;

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return Continuation.refreshShareState(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, false, this);
    }

    public SuspendContinuation4(Continuation continuation) {
        super(continuation);
    }
}
