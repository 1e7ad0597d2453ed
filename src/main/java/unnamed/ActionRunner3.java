/*
 * Implements a Compose disposable-effect result that clears the target renderer's cache on
 * dispose; every type value does the same thing.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

public final class ActionRunner3 implements DisposableEffectResult {
   public final int type;
   public final SunRenderer target;

   public ActionRunner3(SunRenderer target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void dispose() {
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
