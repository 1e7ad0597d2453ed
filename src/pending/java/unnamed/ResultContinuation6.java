/*
 * Continuation for a suspended FrameStore.fetch call. key and session hold its state across
 * suspension. On resumption it records the result, sets the sign bit of labelBits and calls fetch
 * again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation6 extends ContinuationImpl {
   public String key;
   public DefaultProvider session;
   public Object result;
   public int labelBits;

   public ResultContinuation6(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.labelBits |= Integer.MIN_VALUE;
      return FrameStore.fetch(null, null, null, this);
   }
}
