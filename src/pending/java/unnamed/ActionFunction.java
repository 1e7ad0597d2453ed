/*
 * Converts a measured size to whole pixels and stores it in a shared state, or wraps a click
 * action together with a sizing step that writes to that same state. The kind chosen at
 * construction picks the role. Wrapping kinds build a sizing instance that reuses their density
 * and output. Sizing kinds round width and height with the density and pack the pair into one
 * long.
 */
package unnamed;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
public final class ActionFunction implements Function1 {
  public final Density state;
  public final MutableState output;
  /**
   * 0 and 2 wrap a click action with tag 9 or 10 and chain kind 1 or 3. All other kinds pack a
   * measured size.
   */
  public final int kind;

  /**
   * Any int is accepted; values other than 0, 1 and 2 behave like kind 3.
   */
  public ActionFunction(Density state, MutableState output, int i) {
    kind = i;
    this.state = state;
    this.output = output;
  }

  @Override
  public Object invoke(Object p1) {
      switch (kind) {
          case 0: {
            // A p1 that is not a Function0 fails here with ClassCastException.
            Function0 action = (Function0) p1;
            return ProvidableCompositionLocal.create(
                new WrappedAction(action, 9),
                new ActionFunction(
                    state,
                    output,
                    1));
          }
          case 1: {
            Measure measure = (Measure) p1;
            // 宽度放在高 32 位，高度放在低 32 位
            int width = DrawScopes.roundToPx(state, Measure.width(measure.value));
            // The mask keeps a negative height from sign-extending over the width. For example,
            // width 3 and height 5 pack to 0x0000000300000005.
            long packed = DrawScopes.roundToPx(state, Measure.height(measure.value)) & 0xFFFFFFFFL
                | (long) width << 32;

            // Each call replaces the stored value, so the state keeps only the latest measurement.
            output.setValue(new PackedPoint(packed));
            return Unit.INSTANCE;
          }
          case 2: {
            Function0 action = (Function0) p1;
            return ProvidableCompositionLocal.create(
                new WrappedAction(action, 10),
                new ActionFunction(
                    state,
                    output,
                    3));
          }
          // Kind 3, and any unknown kind, sizes exactly as kind 1 does.
          default: {
            Measure measure = (Measure) p1;
            int width = DrawScopes.roundToPx(state, Measure.width(measure.value));
            long packed = DrawScopes.roundToPx(state, Measure.height(measure.value)) & 0xFFFFFFFFL
                | (long) width << 32;

            output.setValue(new PackedPoint(packed));
            return Unit.INSTANCE;
          }
      }
  }
}
