package unnamed;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;

public final class StylusHoverIconNode extends DragEvent2 {
   public StylusHoverIconNode(NodeScope scope, TouchBoundsExpansion touchBoundsExpansion) {
      super(scope, touchBoundsExpansion);
   }

   @Override
   public final void setPointerIcon(PointerIconValue icon) {
      // With no holder in scope the icon is dropped without effect.
      PointerIconHolder holder = (PointerIconHolder)CompositionLocalConsumerModifierNodeKt.currentValueOf(this, IconKey.iconHolder);
      if (holder != null) {
         ((MutableIconHolder)holder).icon = icon;
      }

   }

   @Override
   public final boolean isStylusHoverEvent(int type) {
      // Only event types 3 and 4 count as stylus hover.
      return type == 3 || type == 4;
   }

   @Override
   public final Object getTraverseKey() {
      // This string is the traversal key that lets nodes of this kind find one another in the
      // tree.
      return "androidx.compose.ui.input.pointer.StylusHoverIcon";
   }
}
