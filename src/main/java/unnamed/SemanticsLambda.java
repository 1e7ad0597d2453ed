// SemanticsLambda: semantics of the nickname field (2: described as 昵称) and of the page title bars (8, 10 the title is a heading; 9 the small duplicate title says nothing; 11 the header overlay is one traversal group; 23 the accent swatches are one selectable group).
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SemanticsLambda implements Function1 {
   public final int kind;

   public SemanticsLambda(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object receiver) {
      SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver)receiver;
      switch (this.kind) {
         case 2:
            SemanticsPropertiesKt.setContentDescription(semantics, "昵称");
            return Unit.INSTANCE;
         case 8:
         case 10:
            SemanticsPropertiesKt.heading(semantics);
            return Unit.INSTANCE;
         case 9:
            return Unit.INSTANCE;
         case 11:
            SemanticsPropertiesKt.setTraversalGroup(semantics, true);
            return Unit.INSTANCE;
         case 23:
            SemanticsPropertiesKt.selectableGroup(semantics);
            return Unit.INSTANCE;
         default:
            throw new IllegalStateException("kind " + this.kind);
      }
   }
}
