/*
 * Continuation for WatermarkHelper.shareBundle. On resumption it stores the result, sets the sign
 * bit of labelBits and calls shareBundle again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Result;

public final class SuspendingCallContinuation extends ContinuationImpl {
   public Object result;
   public int labelBits;
   public final WatermarkHelper helper;

   public SuspendingCallContinuation(WatermarkHelper helper, Continuation completion) {
      super(completion);
      this.helper = helper;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.labelBits |= Integer.MIN_VALUE;
      Object outcome = this.helper.shareBundle(null, null, null, this);
      // A suspension marker is returned as it is; any other outcome is wrapped by Results.box.
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Results.box(outcome);
   }
}
