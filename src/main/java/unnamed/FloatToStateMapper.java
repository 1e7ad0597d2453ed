/*
 * Wraps each Float passed to invoke in a new FloatState tied to the stored LiquidMenuRow; the
 * switch on index has only a default branch, so every index maps the same way.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FloatToStateMapper implements Function1 {
   public final int index;
   public final LiquidMenuRow source;

   public FloatToStateMapper(LiquidMenuRow source, int i) {
      this.index = i;
      this.source = source;
   }

   @Override
   public final Object invoke(Object value) {
      final int index = this.index;
      float floatValue = (Float)value;
      switch (index) {
         default:
         return new FloatState(floatValue, this.source);
      }
   }
}
