/*
 * Wraps a Compose MutableIntState in a no-argument Kotlin function that adds one to the stored int
 * on each invoke and returns Unit. The mode chosen at construction selects a switch branch. Every
 * branch, the default included, does the same increment, so the mode never changes the outcome.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableIntState;
public final class CounterIncrementTask implements Function0 {
   /**
    * Fixed at construction. Values 0 to 7 and any other value all lead to the same increment.
    */
   public final int mode;
   public final MutableIntState counter;

   public CounterIncrementTask(MutableIntState counter, int mode) {
      this.mode = mode;
      this.counter = counter;
   }

   @Override
   public Object invoke() {
      Unit result;
      MutableIntState counter;
      switch (this.mode) {
         case 0:
            counter = this.counter;
            // Reads the current value and writes back that value plus one. At Integer.MAX_VALUE
            // the int addition wraps, so 2147483647 becomes -2147483648.
            counter.setIntValue(counter.getIntValue() + 1);
            result = Unit.INSTANCE;
            break;
         case 1:
            counter = this.counter;
            counter.setIntValue(counter.getIntValue() + 1);
            result = Unit.INSTANCE;
            break;
         case 2:
            counter = this.counter;
            counter.setIntValue(counter.getIntValue() + 1);
            result = Unit.INSTANCE;
            break;
         case 3:
            counter = this.counter;
            counter.setIntValue(counter.getIntValue() + 1);
            result = Unit.INSTANCE;
            break;
         case 4:
            counter = this.counter;
            counter.setIntValue(counter.getIntValue() + 1);
            result = Unit.INSTANCE;
            break;
         case 5:
            counter = this.counter;
            counter.setIntValue(counter.getIntValue() + 1);
            result = Unit.INSTANCE;
            break;
         case 6:
            counter = this.counter;
            counter.setIntValue(counter.getIntValue() + 1);
            result = Unit.INSTANCE;
            break;
         case 7:
            counter = this.counter;
            counter.setIntValue(counter.getIntValue() + 1);
            result = Unit.INSTANCE;
            break;
         default:
            counter = this.counter;
            counter.setIntValue(counter.getIntValue() + 1);
            result = Unit.INSTANCE;
      }

      // This is Unit.INSTANCE on every path, because no branch produces anything else.
      return result;
   }
}
