/*
 * Holds a coroutine semaphore's tuning values and marker symbols, all set once when the class
 * loads. The two integers come from system properties with defaults 100 and 16 and must lie
 * between 1 and Integer.MAX_VALUE. The four symbols are distinct markers, told apart by identity.
 */
package unnamed;

import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.internal.SystemPropsKt;

public abstract class SemaphoreConstants {
   public static final int MAX_SPIN_CYCLES;
   public static final Symbol PERMIT;
   public static final int SEGMENT_SIZE;
   public static final Symbol TAKEN;
   public static final Symbol BROKEN;
   public static final Symbol CANCELLED;

   static {
      int maxSpinCycles = SystemPropsKt.systemProp("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 1, Integer.MAX_VALUE);
      MAX_SPIN_CYCLES = maxSpinCycles;
      PERMIT = new Symbol("PERMIT");
      TAKEN = new Symbol("TAKEN");
      BROKEN = new Symbol("BROKEN");
      CANCELLED = new Symbol("CANCELLED");
      SEGMENT_SIZE = SystemPropsKt.systemProp("kotlinx.coroutines.semaphore.segmentSize", 16, 1, Integer.MAX_VALUE);
   }
}
