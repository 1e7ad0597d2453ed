/*
 * Continuation used to resume CloudApi.sendEmailFind. invokeSuspend saves the resumed result, sets
 * the sign bit of label, and re-enters sendEmailFind with null arguments and itself. A suspended
 * marker is passed back as is; any other value goes through Results.box.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation2 extends ContinuationImpl {
   public Object result;
   public final CloudApi api;
   public int label;

   public ResultContinuation2(CloudApi api, Continuation completion) {
      super(completion);
      this.api = api;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      Object value = this.api.sendEmailFind(null, null, this);
      if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return value;
      } else {
         return Results.box(value);
      }
   }
}
