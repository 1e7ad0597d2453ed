/*
 * Sizes every child layout to one square cell whose side is the first entry of minSizes, raised to
 * at least 1. measure fits each child into that cell, takes the tallest measured height as the
 * layout height, and makes the width one cell per child. It then hands the measured children and
 * the cell size to PlaceBlock for placement. minIntrinsicHeight reports the largest intrinsic size
 * the children give for the requested width.
 */
package unnamed;

import kotlin.collections.MapsKt;

import androidx.compose.ui.layout.IntrinsicMeasureScope;

import androidx.compose.ui.layout.MeasureScope;

import androidx.compose.ui.layout.Measurable;

import androidx.compose.ui.layout.MeasureResult;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.layout.Placeable;

public final class ColumnMeasurePolicy extends MeasurePolicyBase {
   /**
    * Only index 0 is read, so the array needs at least one element or measure throws
    * ArrayIndexOutOfBoundsException.
    */
   public final int[] minSizes;

   public ColumnMeasurePolicy(int[] minSizes) {
      this.minSizes = minSizes;
   }

   @Override
   public final MeasureResult measure(MeasureScope loader, List measurables, long constraints) {
      // These getClass calls act as null checks, throwing NullPointerException if the scope or
      // list is null.
      loader.getClass();
      measurables.getClass();
      int cellSize = this.minSizes[0];
      // A cell size below 1 is raised to 1, so the width below is never zero.
      if (cellSize < 1) {
         cellSize = 1;
      }

      // Every child is measured into the same square cell of side cellSize.
      long cellConstraints = SizeConstraints.copy(constraints, cellSize, cellSize, 0, 0, 12);
      ArrayList placeables = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(measurables, 10));
      Iterator measurableIterator = measurables.iterator();

      while (measurableIterator.hasNext()) {
         placeables.add(SizeConstraints.measure((Measurable) measurableIterator.next(), cellConstraints));
      }

      Iterator placeableIterator = placeables.iterator();
      Integer maxHeight;
      // With no children the maximum stays null, so the height becomes 0 while the width is still
      // one cell.
      if (!placeableIterator.hasNext()) {
         maxHeight = null;
      } else {
         maxHeight = ((Placeable) placeableIterator.next()).getHeight();

         while (placeableIterator.hasNext()) {
            Integer candidate = ((Placeable) placeableIterator.next()).getHeight();
            // Only a strictly taller child replaces the current maximum, so among equal heights
            // the first is kept.
            if (maxHeight.compareTo(candidate) < 0) {
               maxHeight = candidate;
            }
         }
      }

      int height = maxHeight != null ? maxHeight.intValue() : 0;
      int count = placeables.size();
      // Width is one cell per child, with at least one cell. For example, 3 children with a cell
      // size of 40 give a width of 120.
      int width = cellSize * (count >= 1 ? count : 1);
      // The measured children and the cell size go to PlaceBlock, which layout receives as the
      // placement step.
      PlaceBlock placement = new PlaceBlock(placeables, cellSize, 6);
      return loader.layout(width, height, MapsKt.emptyMap(), placement);
   }

   @Override
   public final int minIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
      scope.getClass();
      Iterator iterator = measurables.iterator();
      Integer max;
      if (!iterator.hasNext()) {
         max = null;
      } else {
         max = ((Measurable) iterator.next()).intrinsicSize(width);

         while (iterator.hasNext()) {
            Integer candidate = ((Measurable) iterator.next()).intrinsicSize(width);
            if (max.compareTo(candidate) < 0) {
               max = candidate;
            }
         }
      }

      // An empty child list gives 0.
      if (max != null) {
         return max;
      }

      return 0;
   }
}
