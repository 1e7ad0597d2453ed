// SectionEntry: kind 6, a page header (a column-scoped composable) drawn inside the header overlay.
package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SectionEntry implements Function2 {
   public final int kind;
   public final Function3 header;

   public SectionEntry(int kind, Function3 header) {
      this.kind = kind;
      this.header = header;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      Composer composer = (Composer)obj;
      int changed = (Integer)obj2;
      switch (this.kind) {
         case 6:
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               this.header.invoke(ColumnScopeInstance.INSTANCE, composer, 6);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         default:
            throw new IllegalStateException("kind " + this.kind);
      }
   }
}
