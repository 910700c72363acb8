/*
 * Looks up the user's callback for the task in the manager's progressListeners map, converts bytes
 * into a whole percentage, and posts a ProgressRunnable to the manager's main Handler so the user
 * callback runs there.
 */
package velviTra.cache.queueQualifiedCo.download.task;

import velviTra.geBa.queueQualifiedCo.pcjehh.bcjtsmmwob.listener.ProgressCallback;

class ProgressForwarder implements ProgressCallback {
    final DownloadManager manager;

    ProgressForwarder(DownloadManager manager) {
        this.manager = manager;
    }

    @Override
    public void onProgress(DownloadTask task,
                           long downloadedBytes, long totalBytes) {
        ProgressCallback userProgressCallback = manager.progressListeners.get(task);
        // A task with no registered user callback posts nothing.
        if (userProgressCallback == null) return;
        // A zero total is replaced by 1; for example, 256 of 1024 bytes gives 0.25, truncated to
        // 25.
        float percent = (float) downloadedBytes / (totalBytes == 0 ? 1 : totalBytes);
        int p = (int) (percent * 100);
        // 进度回调到主线程执行
        manager.mainHandler.post(
                new ProgressRunnable(
                        this, task, p, userProgressCallback,
                        downloadedBytes, totalBytes
                )
        );
    }
}
