package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class IoDispatcher extends CoroutineContextHolder {
   public static final IoDispatcher INSTANCE = new IoDispatcher();

   @Override
   public final void dispatchToIo(CoroutineContext context, Runnable runnable) {
      // Tasks are dispatched to the shared default scheduler flagged as blocking, so IO and
      // default work share one thread pool.
      DefaultScheduler.INSTANCE.scheduler.dispatch(runnable, true, false);
   }

   @Override
   public final CoroutineContextHolder limitedParallelism(int parallelism) {
      DeviceInfo.checkParallelism(parallelism);
      // A limit at or above the maximum is no limit, so this dispatcher itself is returned.
      if (parallelism >= ParallelismLimits.MAX_PARALLELISM) {
         return this;
      }

      return super.limitedParallelism(parallelism);
   }

   @Override
   public final String toString() {
      return "Dispatchers.IO";
   }
}
