/*
 * Scheduled executor that wraps each submitted runnable or callable in a task object before
 * passing it to the delegate. It returns a ScheduledFutureWrapper that pairs that task with the
 * delegate's future. Methods that do not schedule are inherited from ExecutorWrapper, which
 * receives the same delegate.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledExecutorWrapper extends ExecutorWrapper implements ScheduledExecutorService
{
    public final ScheduledExecutorService delegate;
    
    public ScheduledExecutorWrapper (final ScheduledExecutorService delegate) {
        super(delegate);
        this.delegate = delegate;
    }
    
    @Override
    public final ScheduledFuture schedule (final Runnable runnable, final long delay, final TimeUnit timeUnit) {
        // A plain runnable is adapted into a callable that returns null, so one-shot scheduling of
        // both kinds goes through CallableTask.
        final CallableTask callableTask = new CallableTask(Executors.callable(runnable, null));
        return new ScheduledFutureWrapper(callableTask, this.delegate.schedule(callableTask, delay, timeUnit));
    }
    
    @Override
    public final ScheduledFuture scheduleAtFixedRate (final Runnable runnable, final long initialDelay, final long period, final TimeUnit timeUnit) {
        // Periodic work stays a RunnableTask, because the delegate runs that same instance again
        // each period.
        final RunnableTask runnableTask = new RunnableTask(runnable);
        return new ScheduledFutureWrapper(runnableTask, this.delegate.scheduleAtFixedRate(runnableTask, initialDelay, period, timeUnit));
    }
    
    @Override
    public final ScheduledFuture scheduleWithFixedDelay (final Runnable runnable, final long initialDelay, final long delay, final TimeUnit timeUnit) {
        final RunnableTask runnableTask = new RunnableTask(runnable);
        return new ScheduledFutureWrapper(runnableTask, this.delegate.scheduleWithFixedDelay(runnableTask, initialDelay, delay, timeUnit));
    }
    
    @Override
    public final ScheduledFuture schedule (final Callable callable, final long delay, final TimeUnit timeUnit) {
        final CallableTask callableTask = new CallableTask(callable);
        return new ScheduledFutureWrapper(callableTask, this.delegate.schedule(callableTask, delay, timeUnit));
    }
}
