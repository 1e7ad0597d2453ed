/*
 * Single-argument callback whose kind chooses the work. Kind 0 applies an insets value to a style
 * and reports it to a listener. Every other kind turns a line index into a list of (item index,
 * child size) pairs for that line.
 */
package unnamed;

import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.unit.IntSize;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction implements Function1 {
   public final Object right;
   public final Object left;
   public final int kind;

   public DispatchFunction(int kind, Object left, Object right) {
      this.kind = kind;
      this.left = left;
      this.right = right;
   }

   @Override
   public final Object invoke(Object state) {
      int kind = this.kind;
      int i = 0;
      Object right = this.right;
      Object left = this.left;
      switch(kind) {
      case 0:
         {
            GlassStyle style = (GlassStyle)left;
            InsetsListener listener = (InsetsListener)right;
            InsetsValue insets = (InsetsValue)state;
            // The style takes the insets before the listener is told, and the listener receives
            // false as its second argument.
            style.update(insets);
            listener.onChanged(insets, false);
            return Unit.INSTANCE;
         }
      default:
         {
            Paint handle = (Paint)left;
            GridLineProvider item = (GridLineProvider)right;
            LineConfig line = handle.lineConfig((Integer)state);
            int index = line.firstIndex;
            List spans = line.spans;
            ArrayList list = new ArrayList<>(spans.size());
            int size = spans.size();
            int offset = 0;
            // each span takes the next index and starts where the previous one ended
            for(; i < size; i++) {
               // The (int) cast keeps the low 32 bits of packed. For example, firstIndex 3 with
               // spans 2 and 1 gives (3, childConstraints(0, 2)) and (4, childConstraints(2, 1)),
               // each result boxed by PackedSize.box.
               int span = (int)((SpanValue)spans.get(i)).packed;
               Integer boxedIndex = index;
               long constraints = item.childConstraints(offset, span);
               IntSize packed = PackedSize.box(constraints);
               list.add(new Pair(boxedIndex, packed));
               index++;
               offset += span;
            }

            return list;
         }
      }
   }
}
