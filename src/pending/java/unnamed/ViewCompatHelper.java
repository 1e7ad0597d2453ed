/*
 * Static view helpers. One installs an accessibility delegate and makes sure the group is reported
 * to accessibility services. The other installs a window insets animation callback: through the
 * platform on API 30 and up, and through view tags and an apply-insets listener below that.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.PathInterpolator;

import com.veltabex.mask.R;

import java.util.WeakHashMap;

public abstract class ViewCompatHelper {
   public static final int NO_FLAGS;

   static {
      NO_FLAGS = 0;
      new WeakHashMap();
   }

   public static void applyAccessibilityDelegate(ViewGroup group, AccessibilityDelegateWrapper delegate) {
      // 0 is IMPORTANT_FOR_ACCESSIBILITY_AUTO and 1 is YES; only the automatic setting is raised,
      // so an explicit choice stays.
      if (group.getImportantForAccessibility() == 0) {
         group.setImportantForAccessibility(1);
      }

      group.setAccessibilityDelegate(delegate.platformDelegate);
   }

   public static void setWindowInsetsAnimationCallback(View view, StateHandler handler) {
      if (Build.VERSION.SDK_INT >= 30) {
         InsetsAnimationCallbackApi30 callback = null;
         if (handler != null) {
            // A null handler installs null, which removes any callback.
            callback = new InsetsAnimationCallbackApi30(handler);
         }

         view.setWindowInsetsAnimationCallback(callback);
      } else {
         PathInterpolator interpolator = InsetsAnimationLegacy.INTERPOLATOR;
         InsetsAnimationListenerLegacy listener;
         if (handler != null) {
            listener = new InsetsAnimationListenerLegacy(view, handler);
         } else {
            listener = null;
         }

         // The listener is kept in a tag, and a null handler clears that tag.
         view.setTag(R.id.tag_window_insets_animation_callback, listener);
         // The listener is installed on the view only when neither tag is set; otherwise only the
         // tag is updated.
         if (view.getTag(R.id.tag_compat_insets_dispatch) == null && view.getTag(R.id.tag_on_apply_window_listener) == null) {
            view.setOnApplyWindowInsetsListener(listener);
         }
      }

   }
}
