// SwipeBackState: a page header's backdrop state, remembered per page: the scroll offset (px) of the content that passes under the header.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public final class SwipeBackState {
   public final Function0 scrollOffset;

   public SwipeBackState(Function0 scrollOffset) {
      this.scrollOffset = scrollOffset;
   }

   public static final SwipeBackState rememberSwipeBackState(Function0 scrollOffset, Composer composer, int changed) {
      boolean offsetChanged = composer.changedInstance(scrollOffset);
      Object value = composer.rememberedValue();
      if (offsetChanged || value == Composer.Companion.getEmpty()) {
         value = new SwipeBackState(scrollOffset);
         composer.updateRememberedValue(value);
      }

      return (SwipeBackState)value;
   }

   public static final Modifier swipeBack(SwipeBackState state) {
      return Modifier.Companion;
   }
}
