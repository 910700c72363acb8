/*
 * FutureTask that, once finished, passes its result to the owning BackgroundTask unless the
 * owner's taskInvoked flag is already set.
 */
package velviTra.destroyCreate.lqopc.diskcache;

import app.codec.StringDecryptor;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

class NotifyingFutureTask extends FutureTask
{
    final BackgroundTask owner;

    NotifyingFutureTask(BackgroundTask owner, Callable callable)
    {
        super(callable);

        this.owner = owner;
    }

    @Override
    protected void done()
    {
        try
        {
            if (!owner.taskInvoked.get())
            {
            	owner.postResultIfNotInvoked(this.get());
            }
        }
        catch (InterruptedException e)
        {
            // Ignore...
        }
        catch (ExecutionException e)
        {
        	// A failure inside the callable is rethrown as a RuntimeException carrying the
        	// original cause.
        	throw new RuntimeException(StringDecryptor.decodeValueWithSeed(new byte[] {}, (byte) 56, new byte[] {}), e.getCause());
        }
        catch (CancellationException e)
        {
            if (!owner.taskInvoked.get())
            {
            	// Cancellation posts null as the result.
            	owner.postResultIfNotInvoked(null);
            }
        }
    }
}
