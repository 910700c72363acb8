/*
 * call returns the wrapped callable's result and lets its exceptions pass through unchanged.
 */
package velviTra.destroyCreate.lqopc.diskcache;

import java.util.concurrent.Callable;

/**
 * Hides the type of the wrapped callable.
 */
final class CallableWrapper<T> implements Callable<T>
{
    private final Callable<T> callable;

    CallableWrapper(Callable<T> callable)
    {
        this.callable = callable;
    }

    @Override
    public T call() throws Exception
    {
        return callable.call();
    }
}
