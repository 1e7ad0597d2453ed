/*
 * Continuation that holds the session, repository, last result and label bits while
 * ComposeHelpers.perform is suspended.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PerformContinuation extends ContinuationImpl {
   public SessionHandle session;
   public DataRepository repository;
   public Object result;
   public int labelBits;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks a resumption, so perform reuses this continuation and its saved
      // state.
      this.labelBits |= Integer.MIN_VALUE;
      return ComposeHelpers.perform(null, null, null, 0.0F, 0.0F, 0, null, this);
   }

   public PerformContinuation(Continuation parent) {
      super(parent);
   }
}
