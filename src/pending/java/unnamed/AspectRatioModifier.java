/*
 * Layout modifier that fixes the child's width, height or both to a fraction of the incoming
 * maximum, then reports the child's measured size as its own. Each axis is handled alone.
 * Orientation Vertical skips the width step, Horizontal skips the height step, and any other
 * value, including null, sizes both axes.
 */
package unnamed;

import androidx.compose.foundation.layout.Direction;

import kotlin.collections.MapsKt;

import androidx.compose.ui.layout.MeasureScope;

import androidx.compose.ui.layout.Measurable;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.layout.MeasureResult;

import androidx.compose.ui.layout.Placeable;
public final class AspectRatioModifier extends LayoutNodeBase {
   public Direction orientation;
   public float aspectRatio;

   @Override
   public final MeasureResult measure(MeasureScope context, Measurable child, long constraints) {
      int minWidth;
      int maxWidth;
      // Example: max width 400, min 0 and aspectRatio 0.5 give an exact width of 200; aspectRatio
      // 1.5 gives 600, which is clamped to 400. An unbounded width keeps the incoming range.
      if (SizeConstraints.hasBoundedWidth(constraints) && this.orientation != Direction.Vertical) {
         // Scales this axis's own maximum, not the other axis, so the ratio is a share of the
         // space available on this axis.
         int width = Math.round((float)SizeConstraints.maxWidth(constraints) * this.aspectRatio);
         int lowestWidth = SizeConstraints.minWidth(constraints);
         int highestWidth = SizeConstraints.maxWidth(constraints);
         if (width < lowestWidth) {
            width = lowestWidth;
         }

         if (width > highestWidth) {
            width = highestWidth;
         }

         minWidth = width;
         maxWidth = width;
      } else {
         minWidth = SizeConstraints.minWidth(constraints);
         maxWidth = SizeConstraints.maxWidth(constraints);
      }

      int minHeight;
      int maxHeight;
      if (SizeConstraints.hasBoundedHeight(constraints) && this.orientation != Direction.Horizontal) {
         // Same scaling and clamping as for width, applied to the maximum height.
         int height = Math.round((float)SizeConstraints.maxHeight(constraints) * this.aspectRatio);
         int lowestHeight = SizeConstraints.minHeight(constraints);
         int highestHeight = SizeConstraints.maxHeight(constraints);
         if (height < lowestHeight) {
            height = lowestHeight;
         }

         if (height > highestHeight) {
            height = highestHeight;
         }

         minHeight = height;
         maxHeight = height;
      } else {
         minHeight = SizeConstraints.minHeight(constraints);
         maxHeight = SizeConstraints.maxHeight(constraints);
      }

      Placeable placeable = SizeConstraints.measure(child, SizeConstraints.create(minWidth, maxWidth, minHeight, maxHeight));
      int placedWidth = placeable.getWidth();
      int placedHeight = placeable.getHeight();
      ContextHolder placement = new ContextHolder(placeable, 3);
      // Uses the placeable's measured size rather than the computed bounds.
      return context.layout(placedWidth, placedHeight, MapsKt.emptyMap(), placement);
   }
}
