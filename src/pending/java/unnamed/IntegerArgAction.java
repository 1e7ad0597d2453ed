/*
 * Captures two ints and a changed-flags value so that a later two-argument call with a Composer
 * can replay Animations.animate with them, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
public final class IntegerArgAction implements Function2 {
   public final int first;
   public final int second;
   public final int changed;

   public IntegerArgAction(int input1, int input2, int action) {
      this.first = input1;
      this.second = input2;
      this.changed = action;
   }

   @Override
   public final Object invoke(Object value, Object count) {
      // A first argument that is not a Composer fails here with ClassCastException; the Integer
      // second argument is only unboxed, and its value is ignored.
      Composer composer = (Composer)value;
      ((Integer)count).intValue();
      // Bit 1 is always set on the changed flags before they are passed on.
      Animations.animate(this.first, this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
      return Unit.INSTANCE;
   }
}
