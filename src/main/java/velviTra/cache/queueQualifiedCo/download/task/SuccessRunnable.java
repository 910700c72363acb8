/*
 * Holds one completed download so TaskListener can post it to the main-thread handler; run()
 * passes the task and its file to the caller's DownloadCallback.
 */
package velviTra.cache.queueQualifiedCo.download.task;

import java.io.File;

import velviTra.cache.queueQualifiedCo.download.task.listener.DownloadCallback;

class SuccessRunnable implements Runnable {
    final TaskListener dispatcher;

    SuccessRunnable(TaskListener dispatcher, DownloadCallback listener, DownloadTask task, File file) {
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.task = task;
        this.file = file;
    }

    final DownloadCallback listener;
    final DownloadTask task;
    final File file;

    @Override
    public void run() {
        listener.onComplete(task, file);
    }
}
