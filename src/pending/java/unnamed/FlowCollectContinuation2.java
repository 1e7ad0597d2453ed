/*
 * Resuming stores the value in result, ORs Integer.MIN_VALUE into label, and calls
 * AppUtils.runTouchDrag with null for its first three arguments and this continuation last.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
/**
 * Continuation for runTouchDrag, which keeps its suspend state in these fields.
 */
public final class FlowCollectContinuation2 extends ContinuationImpl {
    public ContentState sourceFlow;
    public PointerInputChange collector;
    public AwaitPointerEventScope stateMachine;
    public int label;
    public Object result;

    public FlowCollectContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Per the Kotlin coroutine convention, the top bit marks this as a resumed call rather
        // than a fresh one. The lower bits still hold the suspension point.
        this.label |= Integer.MIN_VALUE;
        return AppUtils.runTouchDrag(null, null, null, this);
    }
}
