/*
 * Streams a response body into a file inside a target directory, named after the URL, and reports
 * percent progress to a DownloadCallback. HttpDownloader prepares the directory and derives the
 * file name. The URL is dropped from its activeCalls map in every outcome. Success passes an empty
 * array because the data is already on disk.
 */
package velviTra.destroyCreate.device.http.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class FileDownloadCallback implements Callback {
    FileDownloadCallback(HttpDownloader downloader, DownloadCallback callback, String directory, String url) {
        this.downloader = downloader;
        this.callback = callback;
        this.directory = directory;
        this.url = url;
    }

    final HttpDownloader downloader;
    final DownloadCallback callback;
    final String directory;
    final String url;

    @Override
    public void onFailure(Call call, IOException e) {
        downloader.activeCalls.remove(url);
        callback.onError(e);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        byte[] chunk = new byte[2048];
        int len;

        InputStream is = null;
        FileOutputStream fos = null;
        try {
            // The directory is prepared before the status check, so it is created even when the
            // server returns an error.
            String path = downloader.ensureFile(directory);
            is = response.body().byteStream();
            if (!response.isSuccessful()) throw new IOException(response.toString());
            long total = response.body().contentLength();
            File file = new File(path, downloader.getFileName(url));
            // A file already on disk whose length equals the reported content length counts as
            // complete and is not fetched again. The early return still runs the finally block.
            if (file.exists() && file.length() == total) {
                callback.onSuccess(new byte[]{});
                return;
            }
            fos = new FileOutputStream(file);
            long sum = 0;
            while ((len = is.read(chunk)) != -1) {
                fos.write(chunk, 0, len);
                sum += len;
                if (total > 0) {
                    // The percentage is computed in float and truncated, so 1024 of 4096 bytes
                    // gives 0.25 * 100 = 25. It is skipped when the length is unknown (-1) or
                    // zero.
                    int progress = (int) (sum * 1.0f / total * 100);
                    callback.onProgress(progress);
                }
            }
            fos.flush();
            callback.onSuccess(new byte[]{});
        } catch (Exception e) {
            callback.onError(e);
        } finally {
            downloader.activeCalls.remove(url);
            try {
                if (is != null) is.close();
            } catch (IOException ignored) {
            }
            try {
                if (fos != null) fos.close();
            } catch (IOException ignored) {
            }
        }
    }
}
