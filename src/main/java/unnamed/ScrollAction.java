// ScrollAction: reads of a page's scroll state for its header (0 offset in px, 1 whether scrolled) and 2, a tap on the title, back to the top.
package unnamed;

import androidx.compose.foundation.ScrollState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScrollAction implements Function0 {
   public final ScrollState scrollState;
   public final int kind;

   public ScrollAction(ScrollState scrollState, int kind) {
      this.scrollState = scrollState;
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return this.scrollState.getValue();
         case 1:
            return this.scrollState.getValue() > 0;
         default:
            this.scrollState.dispatchRawDelta((float)(-this.scrollState.getValue()));
            return Unit.INSTANCE;
      }
   }
}
