/*
 * Immutable value holding four corner floats, clockwise from top-left, with value equality,
 * hashing and a readable toString.
 */
package unnamed;

public final class Corners {
   public final float topLeft;
   public final float topRight;
   public final float bottomRight;
   public final float bottomLeft;

   public Corners(float topLeft, float topRight, float bottomRight, float bottomLeft) {
      this.topLeft = topLeft;
      this.topRight = topRight;
      this.bottomRight = bottomRight;
      this.bottomLeft = bottomLeft;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this != other) {
         label63: {
            if (other instanceof Corners) {
               Corners corners = (Corners) other;
               // Float.equals compares bit patterns, so NaN equals NaN while 0.0f and -0.0f are
               // unequal, unlike ==.
               if (Float.valueOf(topLeft).equals(corners.topLeft) && Float.valueOf(topRight).equals(corners.topRight) && Float.valueOf(bottomRight).equals(corners.bottomRight) && Float.valueOf(bottomLeft).equals(corners.bottomLeft)) {
                  break label63;
               }
            }

            result = false;
            return result;
         }
      }

      result = true;
      return result;
   }

   @Override
   public final int hashCode() {
      // The hash is ((h(topLeft)*31 + h(topRight))*31 + h(bottomRight))*31 + h(bottomLeft).
      // Float.hashCode agrees with the bit-pattern equality above.
      int result = Float.valueOf(topLeft).hashCode() * 31;
      result = (result + Float.valueOf(topRight).hashCode()) * 31;
      result = (result + Float.valueOf(bottomRight).hashCode()) * 31;
      return Float.valueOf(bottomLeft).hashCode() + result;
   }

   @Override
   public final String toString() {
      // For example: Corners(topLeft=4.0, topRight=4.0, bottomRight=0.0, bottomLeft=0.0).
      StringBuilder builder = new StringBuilder("Corners(topLeft=");
      builder.append(topLeft);
      builder.append(", topRight=");
      builder.append(topRight);
      builder.append(", bottomRight=");
      builder.append(bottomRight);
      builder.append(", bottomLeft=");
      builder.append(bottomLeft);
      builder.append(')');
      return builder.toString();
   }
}
