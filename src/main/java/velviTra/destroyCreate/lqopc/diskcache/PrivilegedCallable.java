/*
 * Runs a callable under AccessController.doPrivileged through CallableAction, with the access
 * control context captured when this wrapper was built.
 */
package velviTra.destroyCreate.lqopc.diskcache;

import java.security.AccessControlContext;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.util.concurrent.Callable;

final class PrivilegedCallable<T> implements Callable<T>
{
    private final AccessControlContext accessControlContext;

    final Callable<T> callable;

    PrivilegedCallable(Callable<T> callable)
    {
        this.callable = callable;
        // Captured at construction, so the creating thread's permissions apply, not those of the
        // thread that calls call().
        this.accessControlContext = AccessController.getContext();
    }

    @Override
    public T call() throws Exception
    {
        try
        {
            return (T) AccessController.doPrivileged(new CallableAction(this), accessControlContext);
        }
        catch (PrivilegedActionException pae)
        {
            // Unwraps the checked exception so callers see what the inner callable threw;
            // unchecked exceptions already pass through doPrivileged unwrapped.
            throw pae.getException();
        }
    }
}
