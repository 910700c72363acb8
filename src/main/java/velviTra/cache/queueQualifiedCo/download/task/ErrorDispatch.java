/*
 * Runnable that stores one error (task, code and cause) and delivers it to a DownloadCallback when
 * run, so the report can be queued and executed later on another thread.
 */
package velviTra.cache.queueQualifiedCo.download.task;

import velviTra.cache.queueQualifiedCo.download.task.listener.DownloadCallback;

class ErrorDispatch implements Runnable {
    final DownloadCallback callback;
    final DownloadTask task;
    final int errorCode;
    final String cause;

    final TaskListener dispatcher;

    ErrorDispatch(TaskListener dispatcher, DownloadCallback callback,
                  DownloadTask task, int errorCode, String cause) {
        this.dispatcher = dispatcher;
        this.callback = callback;
        this.task = task;
        this.errorCode = errorCode;
        this.cause = cause;
    }

    @Override
    public void run() {
        // callback must be non-null; no check is made here.
        callback.onError(task, errorCode, cause);
    }
}
