/*
 * Adapts a PrivilegedExceptionAction to Callable by calling run directly, without
 * AccessController, so whatever it throws reaches the caller unchanged.
 */
package velviTra.destroyCreate.lqopc.diskcache;

import java.security.PrivilegedExceptionAction;
import java.util.concurrent.Callable;

class PrivilegedExceptionCallable implements Callable<Object>
{

    final PrivilegedExceptionAction action;

    PrivilegedExceptionCallable(PrivilegedExceptionAction action)
    {
        this.action = action;
    }

    @Override
    public Object call() throws Exception
    {
        return action.run();
    }

}
