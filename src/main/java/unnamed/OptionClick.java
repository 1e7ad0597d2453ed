// OptionClick: reads of a SettingsScreens.configSection list's scroll state for its header, as ScrollAction's for a configItem page (0 offset in px, 1 whether scrolled) and 2, a tap on the title, back to the top.
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OptionClick implements Function0 {
   public final LazyListState state;
   public final int kind;

   public OptionClick(LazyListState state, int kind) {
      this.state = state;
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return this.state.getFirstVisibleItemIndex() > 0 ? Integer.MAX_VALUE : this.state.getFirstVisibleItemScrollOffset();
         case 1:
            return this.state.getFirstVisibleItemIndex() > 0 || this.state.getFirstVisibleItemScrollOffset() > 0;
         default:
            this.state.requestScrollToItem(0, 0);
            return Unit.INSTANCE;
      }
   }
}
