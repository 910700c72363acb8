package velviTra.geBa.queueQualifiedCo.transfer.loader;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import velviTra.destroyCreate.lqopc.diskcache.ExecutorFactory;

public class LoaderExecutors {
    /** A pool of core threads (max is its upper bound) that idle out after a minute. */
    public static Executor newThreadPool(int core, int max) {
        return new ThreadPoolExecutor(core, Math.max(core, max), 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), ExecutorFactory.defaultThreadFactory());
    }
}
