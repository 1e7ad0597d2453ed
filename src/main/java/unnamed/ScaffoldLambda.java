/*
 * Restart lambda for AccountPageUi.passwordReset. It keeps the configuration, the active flag,
 * three Function1 handlers and a Function0 content callback. When Compose invokes it with a
 * Composer, it calls passwordReset again with those values and ignores the second invoke argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
public final class ScaffoldLambda implements Function2 {
   public final Function1 firstHandler;
   public final Function0 content;
   public final int kind;
   public final LoginViewModel config;
   public final Function1 secondHandler;
   public final Function1 thirdHandler;
   public final boolean active;

   public ScaffoldLambda(LoginViewModel config, boolean active, Function1 firstHandler, Function1 secondHandler, Function1 thirdHandler, Function0 content, int defaultsMask, int kind) {
      this.kind = kind;
      this.config = config;
      this.active = active;
      this.firstHandler = firstHandler;
      this.secondHandler = secondHandler;
      this.thirdHandler = thirdHandler;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      // kind only selects a switch branch; kind 0, kind 1 and every other value all make the same
      // passwordReset call with the same arguments.
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      switch(kind) {
      case 0:
         {
            Composer composer = (Composer)composerObject;
            // The flags come from the fixed constant 9, whose lowest bit is the forced-recompose
            // bit, so they never depend on the caller's changed value.
            int flags = RecomposeScopeImplKt.updateChangedFlags(9);
            AccountPageUi.passwordReset(this.config, this.active, this.firstHandler, this.secondHandler, this.thirdHandler, this.content, composer, flags);
            return unit;
         }
      case 1:
         {
            Composer composer = (Composer)composerObject;
            int flags = RecomposeScopeImplKt.updateChangedFlags(9);
            AccountPageUi.passwordReset(this.config, this.active, this.firstHandler, this.secondHandler, this.thirdHandler, this.content, composer, flags);
            return unit;
         }
      default:
         {
            Composer composer = (Composer)composerObject;
            int flags = RecomposeScopeImplKt.updateChangedFlags(9);
            AccountPageUi.passwordReset(this.config, this.active, this.firstHandler, this.secondHandler, this.thirdHandler, this.content, composer, flags);
            return unit;
         }
      }
   }
}
