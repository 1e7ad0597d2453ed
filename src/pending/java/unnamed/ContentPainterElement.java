/*
 * Modifier element that creates a ContentPainterNode for a LoginPainter. Equality and hashing
 * depend only on the painter, so the existing node is reused when the painter is equal, and update
 * changes the node only when a different painter is supplied.
 */
package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;

import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Intrinsics;

final class ContentPainterElement extends ModifierNodeElement {
   public final LoginPainter painter;

   public ContentPainterElement(LoginPainter painter) {
      this.painter = painter;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ContentPainterElement)) {
         return false;
      }
      return Intrinsics.areEqual(((ContentPainterElement)other).painter, this.painter);
   }

   @Override
   public final int hashCode() {
      return this.painter.hashCode();
   }

   @Override
   public final Modifier.Node create() {
      return new ContentPainterNode(this.painter);
   }

   @Override
   public final void update(Modifier.Node callback) {
      ContentPainterNode node = (ContentPainterNode)callback;
      LoginPainter current = node.painter;
      LoginPainter painter = this.painter;
      // When the painters are equal, update neither reassigns the painter nor calls invalidate.
      if (!Intrinsics.areEqual(painter, current)) {
         node.painter = painter;
         node.invalidate();
      }
   }
}
