/*
 * Runs the wrapped task through ContextClassLoaderAction inside AccessController.doPrivileged,
 * using the owning PrivilegedThreadFactory's stored access control context, so permission checks
 * during the task are limited by that context.
 */
package velviTra.destroyCreate.lqopc.diskcache;

import java.security.AccessController;

class ContextClassLoaderRunnable implements Runnable
{
    final Runnable runnable;

    final PrivilegedThreadFactory owner;

    ContextClassLoaderRunnable(PrivilegedThreadFactory owner, Runnable runnable)
    {
        this.owner = owner;
        this.runnable = runnable;
    }

    @Override
    public void run()
    {
        AccessController.doPrivileged(new ContextClassLoaderAction(this), owner.accessControlContext);
    }

}
