/*
 * Delays a call to consumer with a fixed ShareItem as a no-argument callback. Kind 0 passes the
 * item's config, and any other kind passes the item itself.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueDispatcher implements Function0 {
   public final int kind;
   public final Function1 consumer;
   public final ShareItem value;

   public ValueDispatcher(Function1 consumer, ShareItem value, int kind) {
      this.kind = kind;
      this.consumer = consumer;
      this.value = value;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Function1 consumer = this.consumer;
      ShareItem value = this.value;
      switch (kind) {
         case 0:
            // config is read when the call runs, not at construction.
            consumer.invoke(value.config);
            return unit;
         default:
            consumer.invoke(value);
            return unit;
      }
   }
}
