/*
 * Adapts a PrivilegedCallable to PrivilegedExceptionAction so AccessController.doPrivileged can
 * run the inner callable and wrap its checked exceptions in PrivilegedActionException.
 */
package velviTra.destroyCreate.lqopc.diskcache;

import java.security.PrivilegedExceptionAction;

class CallableAction implements PrivilegedExceptionAction
{
    final PrivilegedCallable callable;

    CallableAction(PrivilegedCallable callable)
    {
        this.callable = callable;
    }

    @Override
    public Object run() throws Exception
    {
        return callable.callable.call();
    }

}
