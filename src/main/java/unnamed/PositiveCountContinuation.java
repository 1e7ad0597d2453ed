/*
 * Suspend lambda that takes an int count and completes with whether it is greater than zero; for
 * example, 3 gives true, while 0 and -1 give false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class PositiveCountContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public int count;

   public PositiveCountContinuation(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      int newCount = ((Number)value).intValue();
      // Each call builds a fresh instance through create, so count is never shared between calls;
      // a value that is not a Number throws ClassCastException.
      return ((PositiveCountContinuation)this.create(newCount, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      PositiveCountContinuation continuation = new PositiveCountContinuation(2, completion);
      continuation.count = ((Number)value).intValue();
      return continuation;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if result carries a failure, before the count is checked.
      ResultKt.throwOnFailure(result);
      return this.count > 0;
   }
}
