/*
 * Function with three shared instances, chosen by kind. One checks that its input is a number and
 * yields null, one tests for a DOM Element, and one turns an ARGB Integer or false into a boxed
 * Compose Color.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import org.w3c.dom.Element;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ValueMapper implements Function1 {
   public static final ValueMapper NULL_MAPPER;
   public static final ValueMapper ELEMENT_CHECK;
   public static final ValueMapper COLOR_CONVERTER;
   public final int kind;

   public ValueMapper(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object value) {
      switch (kind) {
         case 0 -> {
            ((Number) value).intValue();
            return null;
         }
         case 1 -> {
            return value instanceof Element;
         }
         default -> {
            Color color;
            // Boolean.FALSE maps to the unspecified color. Any other value must be an Integer, so
            // true or a String throws ClassCastException.
            if (Intrinsics.areEqual(value, Boolean.FALSE)) {
               color = SolidColor.box(SolidColor.unspecified);
            } else {
               color = SolidColor.box(ColorKt.Color((Integer) value));
            }
            return color;
         }
      }
   }

   static {
      NULL_MAPPER = new ValueMapper(0);
      ELEMENT_CHECK = new ValueMapper(1);
      COLOR_CONVERTER = new ValueMapper(2);
   }
}
