/*
 * Continuation used to resume ComposeHelpersKt.runWithUriCleanup. On resumption it records the
 * result, sets the sign bit of label and re-enters that function with null arguments and itself.
 * The state, context and error fields are not set here.
 */
package unnamed;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class ContextContinuation2 extends ContinuationImpl {
   public Object result;
   public Ref.ObjectRef state;
   public Context context;
   public Throwable error;
   public int label;

   public ContextContinuation2(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return ComposeHelpersKt.runWithUriCleanup(null, null, null, null, this);
   }
}
