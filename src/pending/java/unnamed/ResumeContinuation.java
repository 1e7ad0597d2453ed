/*
 * Holds the fields of a suspended UploadDelegate.upload call between suspensions and re-enters
 * upload with each resumption result.
 */
package unnamed;

import android.net.Uri;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class ResumeContinuation extends ContinuationImpl {
   public UploadOwner owner;
   public ExportItem request;
   public Object result;
   public final UploadDelegate scope;
   public int label;
   public GlassStyle source;
   public Uri uri;
   public int index;
   public Ref.ObjectRef target;

   public ResumeContinuation(UploadDelegate scope, Continuation completion) {
      super(completion);
      this.scope = scope;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // OR-ing Integer.MIN_VALUE sets only the sign bit, so the low bits of label stay readable;
      // upload then gets null arguments and this continuation.
      this.label |= Integer.MIN_VALUE;
      return this.scope.upload(null, null, null, this);
   }
}
