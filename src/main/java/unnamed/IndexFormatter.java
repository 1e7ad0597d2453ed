// Function0 lambdas by variant: 28 = the exception for an oversized server answer (promotion slot, error report, operation summary).
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IndexFormatter extends Lambda implements Function0 {
   public final int variant;

   public IndexFormatter(int variant) {
      super(0);
      this.variant = variant;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         default:
            return new IllegalStateException("response too large");
      }
   }
}
