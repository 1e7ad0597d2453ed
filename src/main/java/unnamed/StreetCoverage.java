/*
 * A value class that holds a camera list, a height and per-leg flags. equals, hashCode and
 * toString all include the fixed width, so the three methods describe the same four properties.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

// The width is always 1080.0; only the height is stored.
public final class StreetCoverage {
   public final List cameras;
   public final float height;
   public final boolean[] legs;

   public StreetCoverage(List cameras, float height, boolean[] legs) {
      this.cameras = cameras;
      this.height = height;
      this.legs = legs;
   }

   @Override
   public final String toString() {
      return "StreetCoverage(cameras=" + cameras + ", width=1080.0, height=" + height + ", legs=" + Arrays.toString(legs) + ")";
   }

   @Override
   public final int hashCode() {
      int result = cameras.hashCode();
      // The constant width is folded in right after cameras. Because the constant never changes,
      // it shifts every hash equally and does not affect which objects collide.
      result = TextUtils2.hashFloat(1080.0F, result * 31, 31);
      result = TextUtils2.hashFloat(height, result, 31);
      // legs is added last with no further multiply, and Arrays.hashCode hashes the flag contents
      // rather than the array identity.
      result = Arrays.hashCode(legs) + result;
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StreetCoverage)) {
         return false;
      } else {
         StreetCoverage that = (StreetCoverage)other;
         if (!cameras.equals(that.cameras)) {
            return false;
         } else if (Float.compare(1080.0F, 1080.0F) != 0) {
            return false;
         } else if (Float.compare(height, that.height) != 0) {
            return false;
         } else {
            // Arrays.equals compares the flags element by element, and two null arrays count as
            // equal.
            return Arrays.equals(legs, that.legs);
         }
      }
   }
}
