package unnamed;

/**
 * Task that clears the target's cache when run.
 */
public final class ActionRunner3 implements ActionTask {
   public final int type;
   public final ClearableCache target;

   public ActionRunner3(ClearableCache target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void run() {
      // Every type value, including 0, ends in clearCache on the target.
      switch (type) {
         case 0:
            this.target.clearCache();
            return;
         default:
            this.target.clearCache();
            return;
      }
   }
}
