/*
 * Holds one progress update so it can be posted to a Handler as a Runnable. run() first passes the
 * percentage to the task through notifyProgress, then gives the byte counts done and total to the
 * caller's ProgressCallback, both on the thread that runs it.
 */
package velviTra.cache.queueQualifiedCo.download.task;

import velviTra.geBa.queueQualifiedCo.pcjehh.bcjtsmmwob.listener.ProgressCallback;

class ProgressRunnable implements Runnable {
    final int percent;
    final ProgressCallback progressListener;
    final ProgressForwarder adapter;
    final DownloadTask task;
    final long bytesDone;
    final long bytesTotal;

    ProgressRunnable(ProgressForwarder adapter, DownloadTask task, int percent, ProgressCallback progressListener, long bytesDone, long bytesTotal) {
        this.adapter = adapter;
        this.task = task;
        this.percent = percent;
        this.progressListener = progressListener;
        this.bytesDone = bytesDone;
        this.bytesTotal = bytesTotal;
    }

    @Override
    public void run() {
        task.notifyProgress(percent);
        progressListener.onProgress(task, bytesDone, bytesTotal);
    }
}
