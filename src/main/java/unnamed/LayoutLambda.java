// LayoutLambda: layouts of a page header: 2 the backdrop takes its child's size; 4 places the measured child (the header's height goes to the page's StoreHolder in LambdaDispatcher2 3).
package unnamed;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class LayoutLambda implements Function1, Function3 {
   public final int kind;
   public final Object target;

   public LayoutLambda(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object scope) {
      ((Placeable.PlacementScope)scope).place((Placeable)this.target, 0, 0, 0.0F);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object obj, Object obj2, Object obj3) {
      MeasureScope scope = (MeasureScope)obj;
      Placeable placeable = SizeConstraints.measure((Measurable)obj2, SizeConstraints.unbox(obj3));
      switch (this.kind) {
         case 2:
            break;
         default:
            throw new IllegalStateException("kind " + this.kind);
      }

      return scope.layout(placeable.getWidth(), placeable.getHeight(), MapsKt.emptyMap(), new LayoutLambda(4, placeable));
   }
}
