/*
 * Supplies a measure scope whose unit conversions come from one Density while its layout direction
 * is set separately, so code measuring in this scope sees the wrapped density's metrics together
 * with a chosen direction. The conversion and scale getters only delegate, and load holds the
 * class's own logic: it clamps and range-checks the size before building a MeasureResultImpl from
 * size, alignment lines and placement block.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * Forwards every density conversion to the wrapped Density but reports its own layout direction.
 */
public final class LayoutDensityWrapper implements MeasureScope, Density {
   /**
    * Target of every conversion call; its density and font-scale values are passed through
    * unchanged.
    */
   public final Density density;
   /**
    * Kept apart from density, so the same conversions can be paired with either direction.
    */
   public final LayoutDirection layoutDirection;

   public LayoutDensityWrapper(Density density, LayoutDirection layoutDirection) {
      this.density = density;
      this.layoutDirection = layoutDirection;
   }

   @Override
   public final float floatToFloat(float value) {
      return this.density.floatToFloat(value);
   }

   @Override
   public final float floatToPx(float value) {
      return this.density.floatToPx(value);
   }

   @Override
   public final long floatToLong(float value) {
      return this.density.floatToLong(value);
   }

   @Override
   public final float getDensity() {
      return this.density.getDensity();
   }

   @Override
   public final float getFontScale() {
      return this.density.getFontScale();
   }

   @Override
   public final LayoutDirection getLayoutDirection() {
      return this.layoutDirection;
   }

   @Override
   public final float intToFloat(int value) {
      return this.density.intToFloat(value);
   }

   @Override
   public final boolean isFontScaleNonLinear() {
      return this.density.isFontScaleNonLinear();
   }

   @Override
   public final float longToFloat(long value) {
      return this.density.longToFloat(value);
   }

   @Override
   public final long longToLong(long value) {
      return this.density.longToLong(value);
   }

   @Override
   public final float longToSp(long value) {
      return this.density.longToSp(value);
   }

   @Override
   public final MeasureResult load(int width, int height, Map alignmentLines, Function1 placementBlock, Function1 rulers) {
      // Negative sizes are clamped to 0.
      if (width < 0) {
         width = 0;
      }

      if (height < 0) {
         height = 0;
      }

      // Each dimension must fit in 24 bits, 0..16777215; larger values only log a warning and are
      // still passed on.
      if ((width & -16777216) != 0 || (-16777216 & height) != 0) {
         // The mask keeps only the top eight bits: 16777215 leaves them all clear and passes,
         // while 16777216 sets bit 24 and triggers the warning.
         DebugLog.warn("Size(" + width + " x " + height + ") is out of range. Each dimension must be between 0 and 16777215.");
      }

      // Built from the clamped values, so a width of -5 arrives here as 0.
      MeasureResultImpl result = new MeasureResultImpl(width, height, alignmentLines, placementBlock);
      return result;
   }

   @Override
   public final int roundToInt(float value) {
      return this.density.roundToInt(value);
   }

   @Override
   public final long spToLong(float value) {
      return this.density.spToLong(value);
   }

   @Override
   public final long toPxLong(long value) {
      return this.density.toPxLong(value);
   }
}
