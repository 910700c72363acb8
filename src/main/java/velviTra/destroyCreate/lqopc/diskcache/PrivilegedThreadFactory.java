package velviTra.destroyCreate.lqopc.diskcache;

import java.security.AccessControlContext;
import java.security.AccessController;

/**
 * Makes threads that run with the access rights and context class loader of the creating thread.
 */
class PrivilegedThreadFactory extends PoolThreadFactory
{
    final AccessControlContext accessControlContext = AccessController.getContext();

    final ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();

    @Override
    public Thread newThread(Runnable runnable)
    {
        return super.newThread(new ContextClassLoaderRunnable(this, runnable));
    }
}
