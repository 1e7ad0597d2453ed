// BackActionLambda: kind 2, the derived value of the given function (whether the page's header shows its backdrop).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BackActionLambda implements Function0 {
   public final Function0 source;
   public final int kind;

   public BackActionLambda(Function0 source, int kind) {
      this.source = source;
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 2:
            return this.source.invoke();
         default:
            throw new IllegalStateException("kind " + this.kind);
      }
   }
}
