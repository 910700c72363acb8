/*
 * Installs the owning factory's context class loader on the current thread, then runs the wrapped
 * task; the loader is not restored afterwards.
 */
package velviTra.destroyCreate.lqopc.diskcache;

import java.security.PrivilegedAction;

class ContextClassLoaderAction implements PrivilegedAction<Void>
{
    final ContextClassLoaderRunnable wrapper;

    ContextClassLoaderAction(ContextClassLoaderRunnable wrapper)
    {
        this.wrapper = wrapper;
    }

    @Override
    public Void run()
    {
        Thread.currentThread().setContextClassLoader(this.wrapper.owner.contextClassLoader);
        this.wrapper.runnable.run();

        return null;
    }

}
