/*
 * Reports a DownloadTask's outcome, either onError with a code and message or onComplete with the
 * file.
 */
package velviTra.cache.queueQualifiedCo.download.task.listener;

import java.io.File;

import velviTra.cache.queueQualifiedCo.download.task.DownloadTask;

public interface DownloadCallback {
    void onError(DownloadTask task, int errorCode, String errorMessage);

    void onComplete(DownloadTask task, File file);
}
