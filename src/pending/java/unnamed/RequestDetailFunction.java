/*
 * Bound function reference of arity one that carries the captured detail state, screen state,
 * coroutine scope, Compose states, callbacks and Context for a share screen. Each invoke takes a
 * ProductEntry and forwards it, together with every captured value, to
 * ShareUtilsKt.startRemoveShare, then returns Unit. All captured fields are final, so every call
 * passes the same holders.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import android.content.Context;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RequestDetailFunction extends FunctionReference implements Function1 {
   public final ViewStateHolder detailState;
   public final SearchState screenState;
   public final CoroutineScope coroutineScope;
   /**
    * The nine MutableState fields are passed on untouched; this class never reads or writes them
    * itself.
    */
   public final MutableState stateA;
   public final MutableState stateB;
   public final MutableState stateC;
   public final MutableState stateD;
   public final MutableState stateE;
   public final Function0 onDismiss;
   public final Context context;
   public final MutableState stateF;
   public final Function1 onNavigate;
   public final MutableState stateG;
   public final MutableState stateH;
   public final MutableState stateI;

   public RequestDetailFunction(ViewStateHolder detailState, SearchState screenState, CoroutineScope coroutineScope, MutableState stateA, MutableState stateB, MutableState stateC, MutableState stateD, MutableState stateE, Function0 onDismiss, Context context, MutableState stateF, Function1 onNavigate, MutableState stateG, MutableState stateH, MutableState stateI) {
      // Hands the arity, owner class, name and JVM signature to the FunctionReference base as its
      // metadata.
      super(1, BitmapScaler.class, "requestDetail", "rememberPersonalShareController$requestDetail(Lcom/veltabex/mask/ui/CommunityDetailState;Lcom/veltabex/mask/ui/CommunityScreenState;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Lkotlin/jvm/functions/Function0;Lcom/veltabex/mask/ui/CommunityScreenServices;Landroid/content/Context;Landroidx/compose/runtime/MutableState;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/veltabex/mask/ui/SharedRankingItem;)V", 0);
      this.detailState = detailState;
      this.screenState = screenState;
      this.coroutineScope = coroutineScope;
      this.stateA = stateA;
      this.stateB = stateB;
      this.stateC = stateC;
      this.stateD = stateD;
      this.stateE = stateE;
      this.onDismiss = onDismiss;
      this.context = context;
      this.stateF = stateF;
      this.onNavigate = onNavigate;
      this.stateG = stateG;
      this.stateH = stateH;
      this.stateI = stateI;
   }

   @Override
   public final Object invoke(Object value) {
      ProductEntry item1 = (ProductEntry)value;
      // Throws NullPointerException for a null argument before any captured value is used.
      item1.getClass();
      ViewStateHolder item = this.detailState;
      SearchState item2 = this.screenState;
      CoroutineScope item3 = this.coroutineScope;
      MutableState item4 = this.stateA;
      MutableState item5 = this.stateB;
      MutableState item6 = this.stateC;
      MutableState item7 = this.stateD;
      MutableState item8 = this.stateE;
      Function0 item9 = this.onDismiss;
      Context item10 = this.context;
      MutableState item11 = this.stateF;
      Function1 item12 = this.onNavigate;
      MutableState item13 = this.stateG;
      MutableState item14 = this.stateH;
      MutableState item15 = this.stateI;
      // Argument order must match startRemoveShare's parameters: the fifteen captured values in
      // field order, then the entry last; several share the MutableState type, so a swap would
      // still compile.
      ShareUtilsKt.startRemoveShare(item, item2, item3, item4, item5, item6, item7, item8, item9, item10, item11, item12, item13, item14, item15, item1);
      return Unit.INSTANCE;
   }
}
