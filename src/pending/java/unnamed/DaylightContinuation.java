/*
 * Holds the suspend-call state for LocalDimens.sparseBooleanArrayOf: the resume value, the state
 * label, and slots for the pointer scope, queue and boolean ref that must survive a suspension.
 */
package unnamed;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.internal.Ref;
public final class DaylightContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public AwaitPointerEventScope scope;
   public SampleQueue queue;
   public Ref.BooleanRef builder;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks the call as a resumption. The suspend function then
      // continues from this object rather than starting afresh.
      this.label |= Integer.MIN_VALUE;
      return LocalDimens.sparseBooleanArrayOf(null, null, null, null, this);
   }

   public DaylightContinuation(Continuation completion) {
      super(completion);
   }
}
