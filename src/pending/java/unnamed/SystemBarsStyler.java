/*
 * Applies an edge-to-edge look to a window. Content draws behind the system bars, both bars become
 * transparent and navigation bar contrast enforcement is turned off. A controller chosen by API
 * level then receives the two dark-bar switches.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import androidx.activity.SystemBarStyle;
import androidx.core.view.WindowCompat;

import java.util.List;

public final class SystemBarsStyler extends EdgeToEdgeBase {
   @Override
   public void applyStyle(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean darkStatusBar, boolean darkNavigationBar) {
      // With false, the decor no longer pads content for the system bars, so insets must be
      // handled by the app's views.
      WindowCompat.setDecorFitsSystemWindows(window, false);
      // 0 is a fully transparent ARGB color.
      window.setStatusBarColor(0);
      window.setNavigationBarColor(0);

      ViewGroup group;
      if (view instanceof ViewGroup) {
         group = (ViewGroup) view;
      } else {
         group = null;
      }

      if (group != null) {
         for (int index = 0; index < group.getChildCount(); ++index) {
            View child = group.getChildAt(index);
            if (child == null) {
               // A null child inside the counted range is reported as an index error.
               throw new IndexOutOfBoundsException();
            }
            Object tag = child.getTag();
            if (tag instanceof List) {
               List list = (List) tag;
               if (list.size() == 4 && list.get(0) instanceof TagEntry) {
                  // the entries are walked but not used
                  for (Object entry : (Iterable) tag) {
                  }
                  break;
               }
            }
         }
      }

      window.setNavigationBarContrastEnforced(false);
      int sdk = Build.VERSION.SDK_INT;
      TextBoundaries controller;
      // API 35 and up, 30 to 34, and below 30 each get their own controller class.
      if (sdk >= 35) {
         controller = new WindowInsetsControllerImpl35(window);
      } else if (sdk >= 30) {
         controller = new WindowInsetsControllerImpl30(window);
      } else {
         controller = new WindowInsetsControllerImplLegacy(window);
      }

      // Each controller call receives the inverse of the matching dark flag.
      controller.setActive(!darkStatusBar);
      controller.setEnabled(!darkNavigationBar);
   }
}
