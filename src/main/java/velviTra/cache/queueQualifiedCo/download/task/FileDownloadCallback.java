/*
 * Completion listener whose only state is a file reference, replaced on each onComplete. Errors
 * leave it unchanged, so getDownloadedFile returns null until some download finishes.
 */
package velviTra.cache.queueQualifiedCo.download.task;

import java.io.File;

import velviTra.cache.queueQualifiedCo.download.task.listener.DownloadCallback;

/**
 * Remembers the file of the last completed download.
 */
class FileDownloadCallback implements DownloadCallback {
    final DownloadManager manager;
    private File downloadedFile;

    FileDownloadCallback(DownloadManager manager) {
        this.manager = manager;
        downloadedFile = null;
    }

    public File getDownloadedFile() {
        return downloadedFile;
    }

    @Override
    public void onError(DownloadTask task, int errorCode, String errorMessage) {
    }

    @Override
    public void onComplete(DownloadTask task, File file) {
        // Reads the file from the task's request rather than the argument; DownloadTask.run passes
        // that same request file.
        downloadedFile = task.getRequest().getFile();
    }
}
