package unnamed;

public abstract class SemaphoreConstants {
   public static final int MAX_SPIN_CYCLES;
   public static final ClosedSymbol PERMIT;
   public static final int SEGMENT_SIZE;
   public static final ClosedSymbol TAKEN;
   public static final ClosedSymbol BROKEN;
   public static final ClosedSymbol CANCELLED;

   static {
      // These can be overridden by system properties. The defaults are 100 spin cycles and a
      // segment size of 16.
      int maxSpinCycles = ValidationUtils.systemProp(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
      MAX_SPIN_CYCLES = maxSpinCycles;
      // The four markers are distinct instances and are compared by identity.
      PERMIT = new ClosedSymbol(8, "PERMIT", false);
      TAKEN = new ClosedSymbol(8, "TAKEN", false);
      BROKEN = new ClosedSymbol(8, "BROKEN", false);
      CANCELLED = new ClosedSymbol(8, "CANCELLED", false);
      SEGMENT_SIZE = ValidationUtils.systemProp(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
   }
}
