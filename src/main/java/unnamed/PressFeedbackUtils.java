/*
 * Decides whether a Compose node's press feedback should wait. It walks up from the node's hosting
 * Android view and asks each ancestor ViewGroup whether it delays its children's pressed state.
 */
package unnamed;

import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNode_androidKt;

public abstract class PressFeedbackUtils {
   /**
    * The platform tap timeout, read once when the class loads.
    */
   public static final long TAP_TIMEOUT = ViewConfiguration.getTapTimeout();

   public static final boolean shouldDelayPress(DelegatableNode viewHost) {
      ViewParent parent = DelegatableNode_androidKt.requireView(viewHost).getParent();

      // The walk stops at null or at the first parent that is not a ViewGroup. The first ancestor
      // that answers true ends it early with true.
      while (parent != null && parent instanceof ViewGroup) {
         ViewGroup group = (ViewGroup)parent;
         if (group.shouldDelayChildPressedState()) {
            return true;
         }

         parent = group.getParent();
      }

      return false;
   }
}
