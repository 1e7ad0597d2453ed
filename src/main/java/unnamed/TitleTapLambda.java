// TitleTapLambda: 0 and 2, a tap on the small or large title runs the handler's action; 1 records where the large title was placed.
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TitleTapLambda implements Function1 {
   public final TitleTapHandler handler;
   public final int kind;

   public TitleTapLambda(TitleTapHandler handler, int kind) {
      this.handler = handler;
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object arg) {
      switch (this.kind) {
         case 1:
            this.handler.titleCoordinates = (LayoutCoordinates)arg;
            return Unit.INSTANCE;
         default:
            Function0 onTap = this.handler.onTap;
            if (onTap != null) {
               onTap.invoke();
            }

            return Unit.INSTANCE;
      }
   }
}
