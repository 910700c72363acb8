/*
 * Static factories for thread pools, scheduled executors, thread factories and Callable adapters.
 * Pool factories build ThreadPoolExecutor or ScheduledThreadPoolExecutor directly and wrap some
 * results in delegate classes so callers see only the service interface. Callable adapters reject
 * null arguments at once with NullPointerException, before anything runs.
 */
package velviTra.destroyCreate.lqopc.diskcache;

import java.security.PrivilegedAction;
import java.security.PrivilegedExceptionAction;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ExecutorFactory
{
    private ExecutorFactory()
    {
    }

    public static ScheduledExecutorService newSingleThreadScheduledExecutor()
    {
        // Returned wrapped in ScheduledExecutorDelegate, whereas newScheduledThreadPool hands back
        // the ScheduledThreadPoolExecutor itself.
        return new ScheduledExecutorDelegate(new ScheduledThreadPoolExecutor(1));
    }

    public static ScheduledExecutorService newScheduledThreadPool(int corePoolSize)
    {
        // A negative corePoolSize makes the ScheduledThreadPoolExecutor constructor throw
        // IllegalArgumentException.
        return new ScheduledThreadPoolExecutor(corePoolSize);
    }

    public static ThreadFactory defaultThreadFactory()
    {
        return new PoolThreadFactory();
    }

    public static ScheduledExecutorService unconfigurableScheduledExecutor(ScheduledExecutorService executor)
    {
        // Fails fast here instead of on the first forwarded call.
        if (executor == null) throw new NullPointerException();

        return new ScheduledExecutorDelegate(executor);
    }

    public static ExecutorService newFixedThreadPool(int nThreads)
    {
    	// Core and maximum size are equal and the queue is unbounded, so extra tasks wait in the
    	// queue instead of adding threads; e.g. 4 threads and 10 tasks run 4 at once and queue 6.
    	return new ThreadPoolExecutor(nThreads, nThreads, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
    }

    public static <T> Callable<T> wrapCallable(Callable<T> callable)
    {
        if (callable == null) throw new NullPointerException();

        return new CallableWrapper<T>(callable);
    }

    /**
     * The access control context is captured here, on the calling thread, not when the callable
     * later runs.
     */
    public static <T> Callable<T> privilegedCallable(Callable<T> callable)
    {
        if (callable == null) throw new NullPointerException();

        return new PrivilegedCallable<T>(callable);
    }

    public static ExecutorService newCachedThreadPool()
    {
    	// SynchronousQueue holds no tasks, so each submit with no idle thread starts a new one;
    	// idle threads end after 60 seconds and the pool can shrink to zero.
    	return new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue<Runnable>());
    }

    public static <T> Callable<T> callableFromRunnable(Runnable runnable, T result)
    {
        if (runnable == null) throw new NullPointerException();

        return new RunnableCallable<T>(runnable, result);
    }

    public static ThreadFactory threadFactory()
    {
        // Threads of this factory rely on its contextClassLoader and accessControlContext fields,
        // which ContextClassLoaderRunnable and ContextClassLoaderAction apply when a task runs.
        return new PrivilegedThreadFactory();
    }

    public static ExecutorService newSingleThreadExecutor()
    {
    	// One worker thread and an unbounded FIFO queue, so tasks run one at a time in submission
    	// order.
    	ExecutorService executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
        return new SingleThreadExecutorDelegate(executor);
    }

    public static ExecutorService unconfigurableExecutor(ExecutorService executor)
    {
        if (executor == null)
            throw new NullPointerException();

        return new ExecutorServiceDelegate(executor);
    }

    public static ScheduledExecutorService newSingleThreadScheduledExecutor(ThreadFactory threadFactory)
    {
        return new ScheduledExecutorDelegate(new ScheduledThreadPoolExecutor(1, threadFactory));
    }

    public static ScheduledExecutorService newScheduledThreadPool(int corePoolSize, ThreadFactory threadFactory)
    {
        return new ScheduledThreadPoolExecutor(corePoolSize, threadFactory);
    }

    public static ExecutorService newFixedThreadPool(int nThreads, ThreadFactory threadFactory)
    {
    	return new ThreadPoolExecutor(nThreads, nThreads, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(), threadFactory);
    }

    public static ExecutorService newCachedThreadPool(ThreadFactory threadFactory)
    {
        return new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(), threadFactory);
    }

    public static ExecutorService newSingleThreadExecutor(ThreadFactory threadFactory)
    {
        return new SingleThreadExecutorDelegate(new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(), threadFactory));
    }

    public static Callable<Object> callableFromRunnable(Runnable runnable)
    {
        if (runnable == null)
            throw new NullPointerException();
        // The resulting callable returns null after running the task.
        return new RunnableCallable<Object>(runnable, null);
    }

    public static Callable<Object> callableFromPrivilegedAction(PrivilegedAction<?> action)
    {
        if (action == null)
            throw new NullPointerException();

        // Null is rejected here, before any call.
        return new PrivilegedActionCallable(action);
    }

    public static Callable<Object> callableFromPrivilegedExceptionAction(PrivilegedExceptionAction<?> action)
    {
        if (action == null)
            throw new NullPointerException();

        return new PrivilegedExceptionCallable(action);
    }
}
