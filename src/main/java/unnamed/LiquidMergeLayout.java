/*
 * Immutable value holding a size, a width and an x/y offset, with field-wise equality, hashing and
 * a readable toString; copy builds a changed instance from an existing one, and two shared ranges
 * bound scale and offset values.
 */
package unnamed;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

public final class LiquidMergeLayout {

   public final float size;
   public final float width;
   public final float x;
   public final float y;

   public LiquidMergeLayout(float size, float width, float x, float y) {
      this.size = size;
      this.width = width;
      this.x = x;
      this.y = y;
   }

   /**
    * Each set bit in mask keeps the source field instead of the argument: bit 1 size, 2 width, 4
    * x, 8 y. For mask 5, size and x come from source while width and y come from the arguments.
    */
   public static LiquidMergeLayout copy(LiquidMergeLayout source, float size, float width, float x, float y, int mask) {
      float newSize = (mask & 1) != 0 ? source.size : size;
      float newWidth = (mask & 2) != 0 ? source.width : width;
      float newX = (mask & 4) != 0 ? source.x : x;
      float newY = (mask & 8) != 0 ? source.y : y;
      source.getClass();
      return new LiquidMergeLayout(newSize, newWidth, newX, newY);
   }


   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof LiquidMergeLayout)) {
         return false;
      }
      LiquidMergeLayout that = (LiquidMergeLayout) other;
      // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
      if (Float.compare(size, that.size) != 0) {
         return false;
      }
      if (Float.compare(width, that.width) != 0) {
         return false;
      }
      if (Float.compare(x, that.x) != 0) {
         return false;
      }
      return Float.compare(y, that.y) == 0;
   }

   @Override
   public final int hashCode() {
      int h = Float.hashCode(size) * 31;
      int h2 = EaseUtil.hashFloat(width, h, 31);
      int h3 = EaseUtil.hashFloat(x, h2, 31);
      return Float.hashCode(y) + h3;
   }

   @Override
   public final String toString() {
      return EaseUtil.appendFloatPair(EaseUtil.begin("LiquidMergeLayout(size=", size, ", width=", width, ", x="), x, ", y=", y, ")");
   }
   public static final ClosedFloatingPointRange<Float> SCALE_RANGE = RangesKt.rangeTo(0.8f, 1.2f);
   public static final ClosedFloatingPointRange<Float> OFFSET_RANGE = RangesKt.rangeTo(-1.0F, 1.0F);

   /**
    * Defaults to a size and width of 1 and no offset.
    */
   public LiquidMergeLayout() {
      this(1.0f, 1.0f, 0.0f, 0.0f);
   }

}
