/*
 * Adapts a PrivilegedAction to Callable: call runs the action on the calling thread, without
 * doPrivileged, and returns its result.
 */
package velviTra.destroyCreate.lqopc.diskcache;

import java.security.PrivilegedAction;
import java.util.concurrent.Callable;

/**
 * Runs the action and returns its result.
 */
final class PrivilegedActionCallable implements Callable<Object>
{
    private final PrivilegedAction<?> action;

    PrivilegedActionCallable(PrivilegedAction<?> action)
    {
        this.action = action;
    }

    @Override
    public Object call()
    {
        return action.run();
    }
}
