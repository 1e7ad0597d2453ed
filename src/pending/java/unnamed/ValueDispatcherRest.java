// Variant 0 of ValueDispatcher, which nothing in the tree constructs; kept out of the build.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueDispatcherRest {
   public final int kind;
   public final Function1 consumer;
   public final ShareItem value;

   public final Object invoke() {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Function1 consumer = this.consumer;
      ShareItem value = this.value;
      switch (kind) {
         case 0:
            consumer.invoke(value.content);
            return unit;
      }
      return unit;
   }

   public ValueDispatcherRest(Function1 consumer, ShareItem value, int kind) {
      this.kind = kind;
      this.consumer = consumer;
      this.value = value;
   }
}
