/*
 * Shared DownloadCallback given to each queued request by the manager. On completion or error it
 * removes the task from the manager's callback maps and task list, then forwards the result to the
 * caller's listener. Synchronous tasks get that call on the current thread; others get it posted
 * to the main handler as an ErrorDispatch or a SuccessRunnable.
 */
package velviTra.cache.queueQualifiedCo.download.task;

import java.io.File;

import velviTra.cache.queueQualifiedCo.download.task.listener.DownloadCallback;

class TaskListener implements DownloadCallback {
    final DownloadManager manager;

    TaskListener(DownloadManager manager) {
        this.manager = manager;
    }


    @Override
    public void onError(final DownloadTask task, final int resultCode, final String resultMessage) {
        // remove returns the stored listener, so a second report for the same task finds null and
        // forwards nothing.
        final DownloadCallback listener = manager.listeners.remove(task);
        manager.progressListeners.remove(task);

        // After this removal, enqueue accepts a new request with the same tag and url.
        synchronized (manager.tasks) {
            manager.tasks.remove(task);
        }
        if (listener != null) {
            if (task.isSynchronous()) {
                listener.onError(task, resultCode, resultMessage);
            } else {
                manager.mainHandler.post(new ErrorDispatch(this, listener, task, resultCode, resultMessage));
            }
        }
    }


    @Override
    public void onComplete(final DownloadTask task, final File file) {
        final DownloadCallback listener = manager.listeners.remove(task);
        manager.progressListeners.remove(task);

        synchronized (manager.tasks) {
            manager.tasks.remove(task);
        }
        if (listener != null) {
            if (task.isSynchronous()) {
                listener.onComplete(task, file);
            } else {
                manager.mainHandler.post(new SuccessRunnable(this, listener, task, file));
            }
        }
    }

}
