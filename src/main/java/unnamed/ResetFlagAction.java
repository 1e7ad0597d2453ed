package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Every kind clears the flag on the shared holder the same way and returns the unit value, so the
 * kind number never changes the outcome.
 */
public final class ResetFlagAction implements Function0 {
   public final int kind;
   public final FlagHolder state;

   public ResetFlagAction(int kind, FlagHolder state) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Unit result = Unit.INSTANCE;
      FlagHolder state = this.state;
      switch(kind) {
      case 0:
         state.flag = false;
         return result;
      default:
         state.flag = false;
         return result;
      }
   }
}
