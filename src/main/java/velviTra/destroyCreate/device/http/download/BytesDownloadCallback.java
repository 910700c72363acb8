/*
 * Takes the result of a queued OkHttp call and hands the whole response body to a DownloadCallback
 * as one byte array, without reporting progress. The URL is removed from the downloader's
 * activeCalls map on both the failure path and the response path.
 */
package velviTra.destroyCreate.device.http.download;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class BytesDownloadCallback implements Callback {
    BytesDownloadCallback(HttpDownloader downloader, DownloadCallback callback, String url) {
        this.downloader = downloader;
        this.callback = callback;
        this.url = url;
    }

    final HttpDownloader downloader;
    final DownloadCallback callback;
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
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        InputStream is = null;
        try {
            is = response.body().byteStream();
            // The body stream is opened before the status check so that the finally block can
            // close it when a non-2xx status becomes an error.
            if (!response.isSuccessful()) throw new IOException(response.toString());
            while ((len = is.read(chunk)) != -1) {
                baos.write(chunk, 0, len);
            }
            callback.onSuccess(baos.toByteArray());
        } catch (Exception e) {
            callback.onError(e);
        } finally {
            // Removal runs only after onSuccess or onError returns, so download() still treats the
            // URL as active inside those callbacks.
            downloader.activeCalls.remove(url);
            try {
                if (is != null) is.close();
            } catch (IOException ignored) {
            }

        }
    }
}
