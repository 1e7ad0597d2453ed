/*
 * An immutable line-to segment that holds an end point, with value equality on that point and a
 * LineTo(x=..., y=...) text form.
 */
package unnamed;

public final class LineToSegment extends Segment2 {
   
   public final float endX;
   public final float endY;
   
   public LineToSegment(float x, float y) {
      super(3);
      endX = x;
      endY = y;
   }
   
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LineToSegment)) {
         return false;
      } else {
         LineToSegment that = (LineToSegment) other;
         // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
         // the Float.hashCode values used in hashCode.
         if (Float.compare(endX, that.endX) != 0) {
            return false;
         } else {
            return Float.compare(endY, that.endY) == 0;
         }
      }
   }
   
   @Override
   public final int hashCode() {
      return (Float.hashCode(endX) * 31) + Float.hashCode(endY);
   }
   
   @Override
   public final String toString() {
      StringBuilder result = new StringBuilder();
      result.append("LineTo(x=");
      result.append(endX);
      result.append(", y=");
      // EaseUtil.appendValue finishes the text using endY and the ')' character.
      return EaseUtil.appendValue(result, endY, ')');
   }
}
