/*
 * Verifies that the thread factory from ExecutorFactory keeps the context class loader that was
 * current when the factory was created, not the one current when its threads run. The test swaps
 * in a child loader only around the factory call and then restores its own. It then reads the
 * loader seen inside a new thread and expects the swapped-in one.
 */
package velviTra.destroyCreate.lqopc.diskcache;

import static org.junit.Assert.assertSame;

import java.net.URL;
import java.net.URLClassLoader;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExecutorFactoryTest {
    @Test
    public void privilegedThreadsRunWithTheCreatorsClassLoader() throws Exception {
        ClassLoader own = Thread.currentThread().getContextClassLoader();
        // An empty child loader that delegates to the current one gives a distinct instance for
        // assertSame without changing what can be loaded.
        ClassLoader creators = new URLClassLoader(new URL[0], own);
        Thread.currentThread().setContextClassLoader(creators);
        ThreadFactory factory;
        try {
            factory = ExecutorFactory.threadFactory();
        } finally {
            Thread.currentThread().setContextClassLoader(own);
        }
        final AtomicReference<ClassLoader> seen = new AtomicReference<>();
        Thread thread = factory.newThread(() -> seen.set(Thread.currentThread().getContextClassLoader()));
        thread.start();
        // join waits until the new thread has stored its loader, so the assertion never reads an
        // unset reference.
        thread.join();
        assertSame(creators, seen.get());
    }
}
