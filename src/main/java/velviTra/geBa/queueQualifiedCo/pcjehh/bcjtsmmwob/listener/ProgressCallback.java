/*
 * Listener that reports a download task's progress as bytes so far and total bytes.
 */
package velviTra.geBa.queueQualifiedCo.pcjehh.bcjtsmmwob.listener;

import velviTra.cache.queueQualifiedCo.download.task.DownloadTask;

public interface ProgressCallback {
    void onProgress(DownloadTask task, long downloadedBytes, long totalBytes);
}
