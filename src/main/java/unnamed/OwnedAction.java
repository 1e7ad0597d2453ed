/*
 * Zero-argument callback that first calls owner.setActive(false), then runs the wrapped action and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OwnedAction implements Function0 {
   public final int mode;
   public final BooleanCallback owner;
   public final Function0 action;

   public OwnedAction(BooleanCallback owner, Function0 action, int mode) {
      this.mode = mode;
      this.owner = owner;
      this.action = action;
   }

   @Override
   public final Object invoke() {
      int mode = this.mode;
      Unit done = Unit.INSTANCE;
      Function0 action = this.action;
      BooleanCallback owner = this.owner;
      // Both branches do the same thing, so mode does not change the outcome; the owner is always
      // deactivated before the action runs.
      switch (mode) {
         case 0:
            owner.setActive(false);
            action.invoke();
            return done;
         default:
            owner.setActive(false);
            action.invoke();
            return done;
      }
   }
}
