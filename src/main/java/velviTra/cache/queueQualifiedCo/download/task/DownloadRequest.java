/*
 * Mutable description of one download: source URL, tag, destination file, a completion-or-error
 * listener and a byte-progress listener. DownloadTask reads the URL and file when it runs and
 * builds its HTTP request key from the tag and URL.
 */
package velviTra.cache.queueQualifiedCo.download.task;

import java.io.File;

import velviTra.geBa.queueQualifiedCo.pcjehh.bcjtsmmwob.listener.ProgressCallback;
import velviTra.cache.queueQualifiedCo.download.task.listener.DownloadCallback;

public class DownloadRequest {
    private String url;

    private String tag; //请求的TAG
    private File file;
    private DownloadCallback callback;
    private ProgressCallback progressCallback;

    /**
     * Every field can be changed later, but DownloadTask copies both callbacks in its own
     * constructor. Calling setCallback or setProgressCallback after a task exists therefore does
     * not reach that task, while URL and file changes made before run still take effect.
     */
    public DownloadRequest(String tag, String url, File targetFile, DownloadCallback callback, ProgressCallback progressCallback) {
        this.tag = tag;
        this.url = url;
        this.file = targetFile;
        this.callback = callback;
        this.progressCallback = progressCallback;
    }

    public String getTag() {
        return tag;
    }

    public void setProgressCallback(ProgressCallback progressCallback) {
        this.progressCallback = progressCallback;
    }

    public ProgressCallback getProgressCallback() {
        return progressCallback;
    }

    public void setCallback(DownloadCallback callback) {
        this.callback = callback;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public File getFile() {
        return file;
    }

    public DownloadCallback getCallback() {
        return callback;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
