/*
 * Continuation state for a suspending withTimeout call on a pointer-event scope. On resume it
 * stores the result, marks the label and calls withTimeout again, passing this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;

public final class ResumeWithTimerResult extends ContinuationImpl {
    public ErrorCollector timer;
    public Object value;
    public int label;
    public final AwaitPointerEventScope owner;

    public ResumeWithTimerResult(AwaitPointerEventScope owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // ORing in Integer.MIN_VALUE sets only the sign bit of label and leaves its other bits as
        // they were.
        this.label |= Integer.MIN_VALUE;
        // Passing this continuation lets withTimeout read the stored value and label when it
        // resumes.
        return this.owner.withTimeout(0L, null, this);
    }
}
