/*
 * A singleton that starts asynchronous OkHttp GET requests and tracks each in-flight call by URL
 * in activeCalls. download and fetchBytes queue the call with a callback that either writes a file
 * or collects bytes, and that callback removes the URL when it finishes. cancel stops a stored
 * call and removes its entry; only download skips a URL that is already tracked.
 */
package velviTra.destroyCreate.device.http.download;

import app.codec.StringDecryptor;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import velviTra.destroyCreate.device.info.Logger;

/**
 * 基于 OkHttp 的文件下载器，支持按 URL 维度的任务管理与重复任务过滤。
 *
 */
public class HttpDownloader {
    private static final String TAG = "";
    private final OkHttpClient client = new OkHttpClient();
    /**
     * The map is synchronized because callers add entries while callbacks on OkHttp's worker
     * threads remove them.
     */
    final Map<String, Call> activeCalls = Collections.synchronizedMap(new HashMap<>());

    /**
     * 确保指定路径存在；如目录不存在则创建目录或文件。
     *
     * @param path 目标目录或文件路径。
     * @return 目标项的绝对路径。
     * @throws IOException 创建文件失败时抛出。
     */
    final String ensureFile(String path) throws IOException {
        File file = new File(path);
        // mkdirs returns false when the path already exists or could not be made. createNewFile
        // then creates an empty file only if nothing exists at that path.
        if (!file.mkdirs()) {
            file.createNewFile();
        }
        return file.getAbsolutePath();
    }

    /**
     * 获取单例实例。
     */
    public static HttpDownloader getInstance() {
        return InstanceHolder.INSTANCE;
    }

    final String getFileName(String url) {
        // Returns the text after the last occurrence of the decoded separator. If the separator is
        // absent, lastIndexOf gives -1 and the whole URL is returned.
        return url.substring(url.lastIndexOf(StringDecryptor.decodeSeedFirst((byte) -13, new byte[]{}, new byte[]{})) + 1);
    }

    public void cancel(String url) {
        try {
            Call c = activeCalls.get(url);
            if (null != c) {
                c.cancel();
            }
            // The entry is removed even when no call was stored; removing an absent key has no
            // effect.
            activeCalls.remove(url);
        } catch (Exception e) {
            Logger.logError(TAG, e.getMessage());
        }
    }

    HttpDownloader() {
    }

    /**
     * 下载文件到本地目录；若 URL 对应任务正在执行将直接忽略。
     *
     * @param url       文件的下载地址。
     * @param directory 存储下载文件的目录。
     * @param callback  进度与结果的回调。
     */
    public void download(String url, String directory, DownloadCallback callback) {
        if (activeCalls.containsKey(url)) {
            Logger.logWarn(TAG, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -13) + url);
            return;
        }
        Request request = new Request.Builder().url(url).build();
        Call call = client.newCall(request);
        activeCalls.put(url, call);
        call.enqueue(new FileDownloadCallback(this, callback, directory, url));
    }

    public void fetchBytes(String url, String directory, DownloadCallback cb) {
        Request request = new Request.Builder().url(url).build();
        Call call = client.newCall(request);
        activeCalls.put(url, call);
        call.enqueue(new BytesDownloadCallback(this, cb, url));
    }
}
