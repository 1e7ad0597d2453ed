/*
 * Presents an ApiHelper suspend function as a one-argument Kotlin function reference bound to a
 * Context. The single argument is the caller's Continuation. Invoking the reference runs a
 * DiagnosticTask on the Default dispatcher through withContext and returns whatever withContext
 * returns. Kind 0 builds the task with mode 0, and kinds 1 and 2 build it with mode 5. Any other
 * kind returns Unit without doing any work.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class IdentityReaderAdapter extends FunctionReferenceImpl implements Function1 {
   public final int kind;
   /**
    * Stored as Object and cast back to Context in invoke. The constructor accepts only a Context,
    * so the cast holds.
    */
   public final Object context;

   public IdentityReaderAdapter(Context context, int kind) {
      // The reference metadata is arity 1, owner ApiHelper, plus a name and signature. Kinds 1 and
      // 2 report readSessionIdentity and every other kind reports readIdentity. invoke never reads
      // this metadata.
      super(1, ApiHelper.class, kind != 1 && kind != 2 ? "readIdentity" : "readSessionIdentity", kind != 1 && kind != 2 ? "CloudConfigurationScreen$readIdentity(Landroid/content/Context;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;" : "rememberPersonalShareController$readSessionIdentity(Lcom/veltabex/mask/ui/CommunityScreenServices;Landroid/content/Context;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
      this.kind = kind;
      this.context = context;
   }

   @Override
   public final Object invoke(Object arg) {
      Object result;
      switch (this.kind) {
         case 0: {
            // Any argument that is not a Continuation throws ClassCastException here.
            Continuation completion = (Continuation)arg;
            Object target = this.context;
            result = BuildersKt.withContext(Dispatchers.getDefault(), new DiagnosticTask((Context)target, null, 0), completion);
            break;
         }
         case 1: {
            Continuation completion = (Continuation)arg;
            Object target = this.context;
            // Kinds 1 and 2 take identical paths, so they differ only in the reported name.
            result = BuildersKt.withContext(Dispatchers.getDefault(), new DiagnosticTask((Context)target, null, 5), completion);
            break;
         }
         case 2: {
            Continuation completion = (Continuation)arg;
            Object target = this.context;
            result = BuildersKt.withContext(Dispatchers.getDefault(), new DiagnosticTask((Context)target, null, 5), completion);
            break;
         }
         default:
            // Unknown kinds return at once without switching dispatchers.
            result = Unit.INSTANCE;
      }

      return result;
   }
}
