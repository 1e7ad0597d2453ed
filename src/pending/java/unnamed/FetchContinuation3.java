/*
 * Continuation holding the locals of a suspended FetchHelper.fetch call, including the pointer
 * scope, pass, progress and index it needs when resumed.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerEventPass;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;

public final class FetchContinuation3 extends ContinuationImpl {
    public Handler owner;
    public Object input;
    public float progress;
    public AwaitPointerEventScope scope;
    public int step;
    public FrameThrottle clock;
    public PointerEventPass pass;
    public int index;

    public FetchContinuation3(Continuation g) {
        super(g);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.input = value;
        // The sign bit in step tells fetch that this is a resumption, and input carries the value
        // delivered when the suspension ended.
        this.step |= Integer.MIN_VALUE;
        return FetchHelper.fetch(null, null, null, this);
    }
}
