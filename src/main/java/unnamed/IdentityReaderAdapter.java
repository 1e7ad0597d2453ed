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
   public final Object context;

   public IdentityReaderAdapter(Context context, int kind) {
      // Kinds 1 and 2 name readSessionIdentity, and every other kind names readIdentity. The
      // reference is recorded with arity 1.
      super(1, ApiHelper.class, kind != 1 && kind != 2 ? "readIdentity" : "readSessionIdentity", kind != 1 && kind != 2 ? "CloudConfigurationScreen$readIdentity(Landroid/content/Context;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;" : "rememberPersonalShareController$readSessionIdentity(Lcom/veltabex/mask/ui/CommunityScreenServices;Landroid/content/Context;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
      this.kind = kind;
      this.context = context;
   }

   public IdentityReaderAdapter(InputNode node) {
      super(1, ApiHelper.class, "localToScreen", "startInput$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode;[F)V", 0);
      // This constructor always uses kind 3, which falls to the default branch of apply.
      this.kind = 3;
      this.context = node;
   }

   @Override
   public final Object invoke(Object arg) {
      Object result;
      switch (this.kind) {
         case 0: {
            Continuation completion = (Continuation)arg;
            Object target = this.context;
            ContextElement defaultFontFamily = ThemeDefaults.defaultFontFamily;
            result = BuildersKt.withContext(Dispatchers.getDefault(), new DiagnosticTaskRest((Context)target, null, 0), completion);
            break;
         }
         case 1: {
            Continuation completion = (Continuation)arg;
            Object target = this.context;
            ContextElement defaultFontFamily = ThemeDefaults.defaultFontFamily;
            // Kinds 1 and 2 differ from kind 0 only in the task code passed, 5 instead of 0. Each
            // runs on the default dispatcher.
            result = BuildersKt.withContext(Dispatchers.getDefault(), new DiagnosticTask((Context)target, null, 5), completion);
            break;
         }
         case 2: {
            Continuation completion = (Continuation)arg;
            Object target = this.context;
            ContextElement defaultFontFamily = ThemeDefaults.defaultFontFamily;
            result = BuildersKt.withContext(Dispatchers.getDefault(), new DiagnosticTask((Context)target, null, 5), completion);
            break;
         }
         default: {
            // Any kind other than 0, 1 or 2 expects a FloatArrayHolder argument and an InputNode
            // context.
            float[] values = ((FloatArrayHolder)arg).values;
            ChannelSource source = (ChannelSource)((InputNode)this.context).nodeState.getValue();
            if (source != null) {
               ChannelSource active = source;
               // Floats are filled only when the source reports it has ended. A missing source or
               // one that has not ended leaves values untouched.
               if (!source.isEnded()) {
                  active = null;
               }

               if (active != null) {
                  active.fillFloats(values);
               }
            }

            result = Unit.INSTANCE;
         }
      }

      return result;
   }
}
