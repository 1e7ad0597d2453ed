/*
 * Coroutine dispatcher that hands every task to the shared DefaultScheduler and reports itself as
 * Dispatchers.IO.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.internal.LimitedDispatcherKt;
import kotlinx.coroutines.scheduling.DefaultScheduler;
import kotlinx.coroutines.scheduling.TasksKt;

public final class IoDispatcher extends CoroutineDispatcher {
   public static final IoDispatcher INSTANCE = new IoDispatcher();

   @Override
   public final void dispatch(CoroutineContext context, Runnable runnable) {
      DefaultScheduler.INSTANCE.dispatchWithContext$kotlinx_coroutines_core(runnable, true, false);
   }

   @Override
   public final CoroutineDispatcher limitedParallelism(int parallelism, String name) {
      // The limit is checked first. A limit at or above the scheduler's MAX_POOL_SIZE returns this
      // dispatcher unchanged, since it could not restrict anything; smaller limits get the
      // superclass's limited view.
      LimitedDispatcherKt.checkParallelism(parallelism);
      if (parallelism >= TasksKt.MAX_POOL_SIZE) {
         return this;
      }

      return super.limitedParallelism(parallelism, name);
   }

   @Override
   public final String toString() {
      return "Dispatchers.IO";
   }
}
