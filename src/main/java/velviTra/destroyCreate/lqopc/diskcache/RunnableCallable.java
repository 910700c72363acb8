/*
 * Adapts a Runnable to Callable: call runs it, then returns the result fixed at construction;
 * exceptions from run propagate instead.
 */
package velviTra.destroyCreate.lqopc.diskcache;

import java.util.concurrent.Callable;

/**
 * Runs the runnable and returns the given result.
 */
final class RunnableCallable<T> implements Callable<T>
{
    private final Runnable runnable;

    private final T result;

    RunnableCallable(Runnable runnable, T result)
    {
        this.runnable = runnable;
        this.result = result;
    }

    @Override
    public T call()
    {
        runnable.run();
        return result;
    }
}
