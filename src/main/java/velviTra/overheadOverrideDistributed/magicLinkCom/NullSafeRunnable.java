/*
 * Wraps a Runnable so that running a wrapper holding a null task does nothing instead of throwing.
 */
package velviTra.overheadOverrideDistributed.magicLinkCom;

class NullSafeRunnable implements Runnable {
    final Runnable task;

    NullSafeRunnable(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (this.task != null) {
            this.task.run();
        }
    }
}
