/*
 * A hover icon modifier node that treats only pointer types 3 and 4 as stylus hover. It shows an
 * icon by writing it into the current PointerIconService, which it casts to MutableIconHolder.
 */
package unnamed;
import androidx.compose.ui.input.pointer.HoverIconModifierNode;
import androidx.compose.ui.input.pointer.PointerIcon;
import androidx.compose.ui.input.pointer.PointerIconService;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

public final class StylusHoverIconNode extends HoverIconModifierNode {
   public StylusHoverIconNode(NodeScope scope, TouchBoundsExpansion touchBoundsExpansion) {
      super(scope, touchBoundsExpansion);
   }

   @Override
   public final void displayIcon(PointerIcon icon) {
      // The service is read from the composition local on each call, and a null service leaves the
      // icon unchanged.
      PointerIconService holder = (PointerIconService)CompositionLocalConsumerModifierNodeKt.currentValueOf(this, CompositionLocalsKt.getLocalPointerIconService());
      if (holder != null) {
         ((MutableIconHolder)holder).icon = icon;
      }

   }

   @Override
   public final boolean isStylusHoverEvent(int type) {
      return type == 3 || type == 4;
   }

   @Override
   public final Object getTraverseKey() {
      // Every instance returns this same fixed string as its traverse key.
      return "androidx.compose.ui.input.pointer.StylusHoverIcon";
   }
}
