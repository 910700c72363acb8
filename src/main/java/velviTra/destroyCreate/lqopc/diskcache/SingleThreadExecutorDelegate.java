package velviTra.destroyCreate.lqopc.diskcache;

import java.util.concurrent.ExecutorService;

/**
 * A single-thread executor that cannot be reconfigured to more threads.
 */
class SingleThreadExecutorDelegate extends ExecutorServiceDelegate
{
    SingleThreadExecutorDelegate(ExecutorService delegate)
    {
        super(delegate);
    }
}
