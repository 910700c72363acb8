/*
 * Wraps a ScheduledExecutorService so callers see only that interface. The four schedule methods
 * forward straight to the wrapped instance, and the other ExecutorService methods are inherited
 * from ExecutorServiceDelegate, which is given the same instance.
 */
package velviTra.destroyCreate.lqopc.diskcache;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

class ScheduledExecutorDelegate extends ExecutorServiceDelegate implements ScheduledExecutorService
{
    /**
     * Own reference with the scheduled type, which the schedule calls below need.
     */
    private final ScheduledExecutorService delegate;

    ScheduledExecutorDelegate(ScheduledExecutorService delegate)
    {
        super(delegate);
        this.delegate = delegate;
    }

    @Override
    public ScheduledFuture<?> schedule(Runnable runnable, long delay, TimeUnit unit)
    {
        // The returned future comes from the wrapped executor, so cancelling it acts on that
        // executor's task.
        return delegate.schedule(runnable, delay, unit);
    }

    @Override
    public ScheduledFuture<?> scheduleAtFixedRate(Runnable runnable, long initialDelay, long period, TimeUnit unit)
    {
        return delegate.scheduleAtFixedRate(runnable, initialDelay, period, unit);
    }

    @Override
    public ScheduledFuture<?> scheduleWithFixedDelay(Runnable runnable, long initialDelay, long delay, TimeUnit unit)
    {
        return delegate.scheduleWithFixedDelay(runnable, initialDelay, delay, unit);
    }

    @Override
    public <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit)
    {
        return delegate.schedule(callable, delay, unit);
    }

}
