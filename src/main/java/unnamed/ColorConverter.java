/*
 * Converts an XYZ colour on a 0 to 100 scale into a packed Android colour int. It applies a linear
 * matrix, then the sRGB gamma curve, then clamps each channel to 0 to 255.
 */
package unnamed;

import android.graphics.Color;

public abstract class ColorConverter {
   static {
      new ThreadLocal<>();
   }

   public static int xyzToArgb(double x, double y, double z) {
      double red = (-0.4986 * z + (-1.5372 * y + 3.2406 * x)) / 100.0;
      double green = (0.0415 * z + (1.8758 * y + -0.9689 * x)) / 100.0;
      double blue = (1.057 * z + (-0.204 * y + 0.0557 * x)) / 100.0;
      // Values at or below 0.0031308 use the linear 12.92 segment, and larger ones use the 1/2.4
      // power curve; for example, 0.5 becomes about 0.735.
      if (red > 0.0031308) {
         red = Math.pow(red, 0.4166666666666667) * 1.055 - 0.055;
      } else {
         red *= 12.92;
      }

      if (green > 0.0031308) {
         green = Math.pow(green, 0.4166666666666667) * 1.055 - 0.055;
      } else {
         green *= 12.92;
      }

      if (blue > 0.0031308) {
         blue = Math.pow(blue, 0.4166666666666667) * 1.055 - 0.055;
      } else {
         blue *= 12.92;
      }

      // Out-of-gamut input gives channels below 0 or above 1, so each rounded channel is clamped
      // before Color.rgb packs it with full alpha.
      int r = (int)Math.round(red * 255.0);
      if (r < 0) {
         r = 0;
      } else {
         r = Math.min(r, 255);
      }

      int g = (int)Math.round(green * 255.0);
      if (g < 0) {
         g = 0;
      } else {
         g = Math.min(g, 255);
      }

      int b = (int)Math.round(blue * 255.0);
      if (b < 0) {
         b = 0;
      } else {
         b = Math.min(b, 255);
      }

      return Color.rgb(r, g, b);
   }
}
