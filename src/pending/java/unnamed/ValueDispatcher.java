package unnamed;

import kotlin.Unit;

/**
 * Kind 0 passes the item's content to the consumer; any other kind passes the whole item.
 */
public final class ValueDispatcher implements ClickAction {
   public final int kind;
   public final Transform consumer;
   public final ShareItem value;

   public ValueDispatcher(Transform consumer, ShareItem value, int kind) {
      this.kind = kind;
      this.consumer = consumer;
      this.value = value;
   }

   @Override
   public final Object run() {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Transform consumer = this.consumer;
      ShareItem value = this.value;
      switch (kind) {
         case 0:
            consumer.apply2(value.content);
            return unit;
         default:
            consumer.apply2(value);
            return unit;
      }
   }
}
