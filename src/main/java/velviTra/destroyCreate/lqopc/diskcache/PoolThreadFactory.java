/*
 * Numbers factories from a class-wide counter and threads from a per-factory one, so the third
 * thread of the second factory is named pool-2-thread-3.
 */
package velviTra.destroyCreate.lqopc.diskcache;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes plain, non-daemon threads of normal priority, numbered per factory.
 */
class PoolThreadFactory implements ThreadFactory
{
    private static final AtomicInteger POOL_NUMBER = new AtomicInteger(1);

    private final AtomicInteger threadNumber = new AtomicInteger(1);

    private final String namePrefix = "pool-" + POOL_NUMBER.getAndIncrement() + "-thread-";

    @Override
    public Thread newThread(Runnable runnable)
    {
        Thread thread = new Thread(runnable, namePrefix + threadNumber.getAndIncrement());
        // Set explicitly because a new thread otherwise inherits these from its creator.
        thread.setDaemon(false);
        thread.setPriority(Thread.NORM_PRIORITY);
        return thread;
    }
}
