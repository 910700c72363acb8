/*
 * doInBackground runs inside a NotifyingFutureTask on one static cached pool shared by every
 * instance. Its return value is posted through a main-looper Handler and reaches onPostExecute
 * only if the future has not been cancelled by the time the post runs.
 */
package velviTra.destroyCreate.lqopc.diskcache;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs doInBackground on a pool thread and hands its result to onPostExecute on the main thread.
 */
public abstract class BackgroundTask<Params, Progress, Result>
{
    private static final Executor EXECUTOR = ExecutorFactory.newCachedThreadPool(ExecutorFactory.defaultThreadFactory());

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * Set when call starts, so postResultIfNotInvoked cannot post a second result for a task that
     * ran.
     */
    final AtomicBoolean taskInvoked = new AtomicBoolean();

    private final NotifyingFutureTask future;

    private Params[] params;

    public BackgroundTask()
    {
        future = new NotifyingFutureTask(this, new Callable<Result>()
        {
            @Override
            public Result call()
            {
                taskInvoked.set(true);
                // params is read on the pool thread; execute assigns it before handing the future
                // to the executor.
                return postResult(doInBackground(params));
            }
        });
    }

    protected abstract Result doInBackground(Params... params);

    protected void onPostExecute(Result result)
    {
    }

    @SafeVarargs
    public final BackgroundTask<Params, Progress, Result> execute(Params... params)
    {
        this.params = params;
        EXECUTOR.execute(future);
        return this;
    }

    public final boolean cancel(boolean mayInterruptIfRunning)
    {
        return future.cancel(mayInterruptIfRunning);
    }

    /**
     * Posts the given result only if call never started, which keeps deliveries to at most one per
     * task.
     */
    void postResultIfNotInvoked(Object result)
    {
        if (!taskInvoked.get())
        {
            postResult((Result) result);
        }
    }

    private Result postResult(final Result result)
    {
        MAIN_HANDLER.post(new Runnable()
        {
            @Override
            public void run()
            {
                // Checked on the main thread, so cancelling after the work finished still
                // suppresses onPostExecute.
                if (!future.isCancelled())
                {
                    onPostExecute(result);
                }
            }
        });
        return result;
    }
}
