package unnamed;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

public final class LiquidMergeGlass {
   public static final ClosedFloatingPointRange BLUR_RANGE;
   public static final ClosedFloatingPointRange CHROMATIC_RANGE;
   public static final ClosedFloatingPointRange DISTORTION_RANGE;
   public static final ClosedFloatingPointRange HIGHLIGHT_RANGE;
   public final float blurDp;
   public final float chromatic;
   public final float distortion;
   public final float highlight;
   public final BlendMode2 style;

   static {
      HIGHLIGHT_RANGE = RangesKt.rangeTo(0.0F, 1.0F);
      BLUR_RANGE = RangesKt.rangeTo(0.0F, 20.0F);
      DISTORTION_RANGE = RangesKt.rangeTo(0.0F, 1.0F);
      CHROMATIC_RANGE = RangesKt.rangeTo(0.0F, 1.0F);
   }

   /**
    * The style must not be null. Ranges are declared separately and are not enforced here.
    */
   public LiquidMergeGlass(float highlight, float blurDp, float distortion, float chromatic, BlendMode2 style) {
      style.getClass();
      this.highlight = highlight;
      this.blurDp = blurDp;
      this.distortion = distortion;
      this.chromatic = chromatic;
      this.style = style;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LiquidMergeGlass)) {
         return false;
      } else {
         LiquidMergeGlass glass = (LiquidMergeGlass)other;
         if (Float.compare(this.highlight, glass.highlight) != 0) {
            return false;
         } else if (Float.compare(this.blurDp, glass.blurDp) != 0) {
            return false;
         } else if (Float.compare(this.distortion, glass.distortion) != 0) {
            return false;
         } else if (Float.compare(this.chromatic, glass.chromatic) != 0) {
            return false;
         } else {
            // Style is compared by identity. Floats use Float.compare, so NaN equals NaN and 0.0
            // differs from -0.0.
            return this.style == glass.style;
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.style.hashCode() + TextUtils2.hashFloat(this.chromatic, TextUtils2.hashFloat(this.distortion, TextUtils2.hashFloat(this.blurDp, Float.hashCode(this.highlight) * 31, 31), 31), 31);
   }

   @Override
   public final String toString() {
      StringBuilder builder = EaseUtil.builderOf("LiquidMergeGlass(highlight=", this.highlight, ", blurDp=", this.blurDp, ", distortion=");
      EaseUtil.appendIntPair(builder, this.distortion, ", chromatic=", this.chromatic, ", style=");
      builder.append(this.style);
      builder.append(")");
      return builder.toString();
   }

   public LiquidMergeGlass(BlendMode2 style, int mask) {
      // These are default-argument bits. Bit 1 gives highlight 1, bit 4 gives distortion 1 instead
      // of 0.7, and bit 16 forces the Live style.
      this((mask & 1) != 0 ? 1.0F : 0.0F, 0.0F, (mask & 4) == 0 ? 0.7F : 1.0F, 0.0F, (mask & 16) != 0 ? BlendMode2.Live : style);
   }

   /**
    * A set mask bit keeps the original field (1 highlight, 2 blur, 4 distortion, 8 chromatic), and
    * the style is always kept.
    */
   public static LiquidMergeGlass copy(LiquidMergeGlass glass, float highlight, float blurDp, float distortion, float chromatic, int mask) {
      if ((mask & 1) != 0) {
         highlight = glass.highlight;
      }

      if ((mask & 2) != 0) {
         blurDp = glass.blurDp;
      }

      if ((mask & 4) != 0) {
         distortion = glass.distortion;
      }

      if ((mask & 8) != 0) {
         chromatic = glass.chromatic;
      }

      BlendMode2 style = glass.style;
      return new LiquidMergeGlass(highlight, blurDp, distortion, chromatic, style);
   }
}
