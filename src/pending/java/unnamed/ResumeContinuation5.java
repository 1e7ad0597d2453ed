/*
 * Saved state for a suspend function in ResumeOwner: the L$ and I$ fields keep locals across a
 * suspension, and invokeSuspend re-enters ResumeOwner.resumeWith with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.runtime.State;

public final class ResumeContinuation5 extends ContinuationImpl {

   public Object L$0;
   public State L$1;
   public int I$0;
   public int I$1;
   public int mLabel;
   public Object mResult;
   public final ResumeOwner this$0;

   public ResumeContinuation5(ResumeOwner owner, Continuation completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.mResult = $result;
      // Setting the sign bit marks the label as a resumption of this existing state object.
      this.mLabel |= Integer.MIN_VALUE;
      return ResumeOwner.resumeWith(this.this$0, null, null, this);
   }
}
