package unnamed;

import kotlin.Unit;

/**
 * Runs the wrapped action after turning the owner's gate off; both modes do the same thing.
 */
public final class OwnedAction implements Task {
   public final int mode;
   public final Gate owner;
   public final Task action;

   public OwnedAction(Gate owner, Task action, int mode) {
      this.mode = mode;
      this.owner = owner;
      this.action = action;
   }

   @Override
   public final Object run() {
      int mode = this.mode;
      Unit done = Unit.INSTANCE;
      Task action = this.action;
      Gate owner = this.owner;
      switch (mode) {
         case 0:
            // The gate is turned off before the action runs, so the action already sees it as
            // inactive.
            owner.setActive(false);
            action.run();
            return done;
         default:
            owner.setActive(false);
            action.run();
            return done;
      }
   }
}
