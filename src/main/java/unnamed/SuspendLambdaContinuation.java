/*
 * A continuation that stores the resumed result and sets the sign bit of state. It then re-enters
 * ExceptionCollector.collectFrom with a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendLambdaContinuation extends ContinuationImpl {
   
   public final ExceptionCollector dispatcher;
   public Object value;
   public int state;
   
   public SuspendLambdaContinuation(ExceptionCollector exceptioncollector, Continuation continuation) {
      super(continuation);
      dispatcher = exceptioncollector;
   }
   
   @Override
   public final Object invokeSuspend(Object obj) {
      value = obj;
      state |= Integer.MIN_VALUE;
      return dispatcher.collectFrom(null, this);
   }
}
