/*
 * Holds a download job and a message, and when run reports the message through the job's loader.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

class MessageRunnable implements Runnable {
    final DownloadJob task;
    final String message;

    MessageRunnable(DownloadJob task, String message) {
        this.task = task;
        this.message = message;
    }

    @Override
    public void run() {
        // Passes the loader's own listener and request key, with zero and null alongside.
        task.loader.onResult(task.loader.listener, task.requestKey, 0, message, null);
    }
}
