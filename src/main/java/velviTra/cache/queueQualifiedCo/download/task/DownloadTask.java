/*
 * Downloads one DownloadRequest over HTTP with OkHttp and streams the body into the request's file
 * in 1 KiB chunks. After each chunk it records bytes done and the total, and calls the progress
 * callback on the running thread. At the end it calls onComplete or onError on the completion
 * callback, if there is one. A ViewTarget reporter can be swapped in at any time through
 * attachReporter, which posts the current percentage through a Handler. Once a request has been
 * built, the reporter's tag is removed from the DownloadManager after the download ends.
 */
package velviTra.cache.queueQualifiedCo.download.task;

import app.codec.StringDecryptor;

import android.os.Handler;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import velviTra.destroyCreate.device.info.LogUtil;
import velviTra.cache.queueQualifiedCo.download.task.listener.DownloadCallback;
import velviTra.geBa.queueQualifiedCo.pcjehh.bcjtsmmwob.listener.ProgressCallback;
import velviTra.queueQualifiedCo.http.HttpRequests;
import velviTra.geBa.queueQualifiedCo.http.loader.target.ViewTarget;

public class DownloadTask implements Runnable {
    private static final String LOG_TAG = StringDecryptor.decodeSeedFirst((byte) -83, new byte[]{}, new byte[]{});

    private DownloadRequest request;
    private DownloadCallback callback;
    private ProgressCallback progressCallback;
    private DownloadManager manager;

    // 记住下载进度
    private long downloadedBytes;
    /**
     * Stays 0 until the first chunk is written; attachReporter replaces a 0 total with a large
     * divisor.
     */
    private long totalBytes;
    /**
     * Volatile because attachReporter may replace it from another thread while run is working.
     * Readers copy it into a local once, so the null check and the later use see the same object.
     */
    private volatile ViewTarget progressReporter;
    private boolean synchronous = false;

    public DownloadTask(DownloadRequest request, DownloadManager manager,
                ViewTarget progressReporter
    ) {
        this.request = request;
        this.callback = request.getCallback();
        this.progressCallback = request.getProgressCallback();
        this.manager = manager;
        this.progressReporter = progressReporter;
    }


    /**
     * The reporter counts as reassigned when the manager's current tag for it differs from this
     * request's tag; the request tag must be non-null.
     */
    private boolean isDifferentTag(ViewTarget reporter) {
        String requestTag = this.manager.getTag(reporter);
        return !this.request.getTag().equals(requestTag);
    }

    private boolean isReporterGone(ViewTarget reporter) {
        return reporter.isViewGone();
    }
    /**
     * Tag followed by the decimal URL hashCode; for example, tag "a" with a URL hashing to 42
     * gives "a42". The result becomes the OkHttp request tag.
     */
    private String buildKey(DownloadRequest request) {
        return new StringBuilder()
                .append(request.getTag())
                .append(request.getUrl().hashCode()).toString();
    }

    /**
     * Sets the percent only when a reporter is attached, its view is not gone, and the manager
     * still maps it to this request's tag, so a reporter now bound to another tag is left alone.
     */
    public void notifyProgress(int percent) {
        ViewTarget reporter = this.progressReporter;
        if (reporter == null) { return; }
        if (isReporterGone(reporter)) {
            return;
        }
        if (isDifferentTag(reporter)) { return; }
        reporter.setProgress(percent);

    }

    public void setSynchronous(boolean synchronous) {
        this.synchronous = synchronous;
    }

    public boolean isSynchronous() {
        return synchronous;
    }

    public DownloadRequest getRequest() {
        return request;
    }

    @Override
    public void run() {
        // Each read returns at most this many bytes per loop pass.
        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];
        int length;
        long downloadedBytes = 0;

        Request request;
        try {
            // OkHttp's url() throws on a null or malformed URL. That failure is reported as
            // requestFailed, and the method returns before the reporter tag is removed.
            request = new Request.Builder()
                    .url(this.request.getUrl())
                    .tag((Object) buildKey(this.request))
                    .build();

        } catch (Exception e) {
            LogUtil.error(LOG_TAG, e.getMessage());
            if (callback !=null) {
                callback.onError(this, ErrorCodes.requestFailed, e.getMessage());
            }
            return;
        }
        try {
            Response httpResponse = HttpRequests.execute(request);
            if (httpResponse.isSuccessful()) {
                ResponseBody body = httpResponse.body();
                // OkHttp gives -1 when the length is unknown; the value is passed to progress
                // callbacks unchanged.
                long totalBytes = body.contentLength();
                // FileOutputStream truncates an existing file, and try-with-resources closes both
                // streams even if a read or write throws.
                try (InputStream inputStream = body.byteStream();
                     FileOutputStream outputStream = new FileOutputStream(this.request.getFile())) {
                    while ((length = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, length);
                        downloadedBytes += length;
                        // Mirrored into fields so attachReporter can work out a percentage
                        // mid-download from another thread.
                        this.downloadedBytes = downloadedBytes;
                        this.totalBytes = totalBytes;
                        if (progressCallback !=null) {
                            progressCallback.onProgress(this, downloadedBytes, totalBytes);
                        }
                    }
                }
                // Reached only after both streams are closed, so the file is fully flushed when
                // listeners see it.
                if (callback != null) {
                    callback.onComplete(this, this.request.getFile());
                }
            } else {
                // Closing the unread body releases the connection; the error message is the
                // response's toString.
                httpResponse.body().close();
                if (callback != null) {
                    callback.onError(this, ErrorCodes.responseFailed, httpResponse.toString());
                }
            }

        } catch (IOException e) {
            // Covers failures from executing the call, opening the file, reading and writing, all
            // reported as ioError.
            LogUtil.error(LOG_TAG, e.getMessage());
            if (callback != null) {
                callback.onError(this, ErrorCodes.ioError, e.getMessage());
            }
        }
        // Reached on success, on an HTTP error and on an IOException, freeing the reporter's tag
        // in the manager.
        ViewTarget reporter = progressReporter;
        if (reporter != null) {
            this.manager.removeTag(reporter);

        }

    }

    /**
     * Percentage is downloaded / total * 100, truncated; for example, 512 of 2048 bytes gives 25.
     * With a total of 0, dividing by Integer.MAX_VALUE yields 0. A null reporter only detaches,
     * and posting to mainHandler makes setProgress run on that handler's thread.
     */
    public void attachReporter(
            ViewTarget reporter,
            Handler mainHandler
    ) {
        this.progressReporter = reporter;
        // 把当前进度通知给新的 reporter
        if (reporter != null) {
            long total = this.totalBytes;
            if (total == 0) {
                total = Integer.MAX_VALUE;
            }
            long downloaded = this.downloadedBytes;
            int p = (int) (((float) downloaded / total) * 100f);
            Runnable setProgress =
                    new ProgressUpdate(this, reporter, p);
            mainHandler.post(setProgress);
        }
    }

}
