package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function3;

/**
 * Holds the suspension frame for AppHelpers.decodeFrameUris. Its fields keep the locals that must
 * survive across suspension points, and label records where execution resumes.
 */
public final class ContextContinuation3 extends ContinuationImpl {
   public Context context;
   public Function3 this$0;
   public List results;
   public List entries;
   public Iterator iterator;
   public int index;
   public int nSample;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object $result) {
      result = $result;
      // Setting the sign bit marks this frame as resuming, so decodeFrameUris reuses it instead of
      // creating a new frame. The function then reads its state from the frame and ignores the
      // null arguments.
      label |= Integer.MIN_VALUE;
      return AppHelpers.decodeFrameUris(null, null, null, this);
   }

   public ContextContinuation3(Continuation $completion) {
      super($completion);
   }
}
