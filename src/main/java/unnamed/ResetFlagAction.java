/*
 * A no-argument callback that sets a shared Ref.BooleanRef to false and returns Unit. Kind 0 and
 * every other kind take this same action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public final class ResetFlagAction implements Function0 {
   public final int kind;
   /**
    * The ref is shared with its creator, who sees the cleared flag after invoke.
    */
   public final Ref.BooleanRef state;

   public ResetFlagAction(int kind, Ref.BooleanRef state) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Unit result = Unit.INSTANCE;
      Ref.BooleanRef state = this.state;
      switch(kind) {
      case 0:
         state.element = false;
         return result;
      default:
         state.element = false;
         return result;
      }
   }
}
