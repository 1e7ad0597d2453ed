/*
 * Fixed gesture timings for Compose input: touch slop 16, a 300 ms double-tap window, a 400 ms
 * long press and no minimum double-tap gap.
 */
package unnamed;

import androidx.compose.ui.platform.ViewConfiguration;

public final class TimingConfig implements ViewConfiguration {
   @Override
   public float getTouchSlop() {
      return 16.0F;
   }

   @Override
   public long getDoubleTapTimeoutMillis() {
      return 300L;
   }

   @Override
   public long getLongPressTimeoutMillis() {
      return 400L;
   }

   @Override
   public long getDoubleTapMinTimeMillis() {
      return 0L;
   }
}
