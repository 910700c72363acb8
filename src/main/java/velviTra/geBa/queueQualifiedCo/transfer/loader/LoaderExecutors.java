package velviTra.geBa.queueQualifiedCo.transfer.loader;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import velviTra.destroyCreate.lqopc.diskcache.ExecutorFactory;

public class LoaderExecutors {
    /** A pool of core to max threads (threads above core idle out after a minute) over an unbounded queue. */
    public static Executor newThreadPool(int core, int max) {
        return new ThreadPoolExecutor(core, Math.max(core, max), 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), ExecutorFactory.defaultThreadFactory());
    }
}
