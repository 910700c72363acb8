/*
 * Single shared manager that runs file downloads, either queued on the configured executor or run
 * on the calling thread. enqueue and downloadSync build a DownloadRequest and a DownloadTask,
 * store the caller's DownloadCallback and ProgressCallback in maps keyed by that task, and start
 * it. Queued requests are given the shared TaskListener and ProgressForwarder as their callbacks;
 * TaskListener looks up the caller's listener and posts the result to the main-thread handler. The
 * task list rejects a second queued request with the same tag and url until completion or error
 * removes the first. setConfig must be called first, or checkConfig throws IllegalStateException.
 */
package velviTra.cache.queueQualifiedCo.download.task;

import app.codec.StringDecryptor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import velviTra.cache.queueQualifiedCo.download.task.listener.DownloadCallback;
import velviTra.geBa.queueQualifiedCo.pcjehh.bcjtsmmwob.listener.ProgressCallback;
import velviTra.geBa.queueQualifiedCo.http.loader.target.ViewTarget;

public class DownloadManager {
    /**
     * Created on the first getInstance call and returned unchanged after that; later context
     * arguments are ignored.
     */
    private static DownloadManager instance;
    /**
     * Synchronized map because entries are added by the download methods and removed inside
     * TaskListener callbacks.
     */
    Map<DownloadTask, ProgressCallback> progressListeners;
    private DownloadCallback internalListener;
    private DownloadConfig config;
    Handler mainHandler;
    private Context appContext;
    Map<DownloadTask, DownloadCallback> listeners;
    /**
     * Plain list guarded by synchronized(tasks) blocks in enqueue, attachListener and
     * TaskListener; only queued tasks go in, never synchronous ones.
     */
    List<DownloadTask> tasks;
    /**
     * Maps a ViewTarget's viewHash to the tag of the request it started.
     */
    private Map<Integer, String> tagMap;
    private ProgressCallback internalProgressListener;

    private DownloadManager(Context context) {
        internalListener = new TaskListener(this);
        internalProgressListener = new ProgressForwarder(this);
        tasks = new ArrayList<>();
        listeners = Collections.synchronizedMap(new HashMap<>());
        progressListeners = Collections.synchronizedMap(new HashMap<>());
        // Bound to the main looper, so the callbacks posted by TaskListener run on the UI thread.
        mainHandler = new Handler(Looper.getMainLooper());
        appContext = context.getApplicationContext();
        tagMap = Collections.synchronizedMap(new HashMap<>());
    }

    public static DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager(context);
        }
        return instance;
    }

    private String makeFileName(String url) {
        // The name is the url's hashCode, which may be negative, followed by a fixed string and
        // the millisecond clock; the clock part keeps repeated downloads of one url from sharing a
        // file.
        return url.hashCode() + StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 0xb2) + System.currentTimeMillis();
    }

    /**
     * A null tag is compared as "", matching enqueue's normalisation; it is called inside
     * enqueue's synchronized(tasks) block.
     */
    private boolean isDuplicate(String tag, String url) {
        if (tag == null) tag = "";
        for (DownloadTask task : tasks) {
            DownloadRequest r = task.getRequest();
            if (tag.equals(r.getTag()) && url.equals(r.getUrl())) {
                //找到重复
                return true;
            }
        }
        return false;
    }

    /**
     * Types 0, 1 and 2 select subfolders of the config's cache directory; any other value, such as
     * the 3 passed by downloadSync(tag, url), uses the cache directory itself.
     */
    private File getDownloadFile(String url, int type) {
        File file = config.getCacheDir();
        if (type == 0) {
            file = new File(file.getAbsolutePath() + File.separator + StringDecryptor.decodeSeedFirst((byte) 0xb2, new byte[]{}, new byte[]{}));
        } else if (type == 1) {
            file = new File(file.getAbsolutePath() + File.separator + StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 0xb2));
        } else if (type == 2) {
            file = new File(file.getAbsolutePath() + File.separator + StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 0xb2));
        }

        if (!file.exists()) {
            file.mkdirs();
        }
        String name = makeFileName(url);
        file = new File(file, name);
        return file;
    }

    private void checkConfig() {
        if (config == null) throw new IllegalStateException(StringDecryptor.decodeSeedFirst((byte) 0xb2, new byte[]{}, new byte[]{}));
    }

    public void attachListener(String tag, String url, ViewTarget target) {
        checkConfig();
        // Only the first task whose tag and url match gets the reporter, matched by the same rule
        // as isDuplicate.
        synchronized (tasks) {
            if (tag == null) tag = "";
            for (DownloadTask task : tasks) {
                DownloadRequest r = task.getRequest();
                if (tag.equals(r.getTag()) && url.equals(r.getUrl())) {
                    task.attachReporter(target, mainHandler);
                    break;
                }
            }
        }
    }

    public void putTag(ViewTarget view, String tag) {
        tagMap.put(view.viewHash(), tag);
    }

    public String getTag(ViewTarget view) {
        return tagMap.get(view.viewHash());
    }

    /**
     * 文件下载任务:需要同步下载的时候使用
     */
    public File downloadSync(String tag, String url) {
        // Type 3 matches none of getDownloadFile's cases, so the file lands directly in the cache
        // directory.
        return downloadSync(getDownloadFile(url, 3), tag, url);
    }

    public synchronized void setConfig(DownloadConfig config) {
        if (config == null) {
            throw new IllegalArgumentException(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 0xb2, new byte[]{}));
        }
        this.config = config;
    }

    public void removeTag(ViewTarget view) {
        tagMap.remove(view.viewHash());
    }

    public void enqueue(int type, String tag, String url, DownloadCallback listener) {
        enqueue(type, tag, url, listener, null);
    }

    public void enqueue(int type, String tag, String url, DownloadCallback listener, ProgressCallback progressListener) {
        enqueue(type, tag, url, null, listener, progressListener);
    }

    /**
     * 同步下载文件
     */
    public File downloadSync(File file, String tag, String url) {
        return downloadSync(file, tag, url, null);
    }

    public void enqueue(int type, String tag, String url, ViewTarget holder, DownloadCallback listener, ProgressCallback progressListener) {
        checkConfig();
        if (tag == null) tag = "";
        synchronized (tasks) {
            // A duplicate returns quietly, and this call's listeners are never stored, so they
            // receive no callback.
            if (isDuplicate(tag, url)) {
                //检测到重复请求，直接返回
                return;
            }
            File file = getDownloadFile(url, type);
            DownloadRequest request = new DownloadRequest(tag, url, file, internalListener, internalProgressListener);
            final DownloadTask newTask = new DownloadTask(request, this, holder);
            tasks.add(newTask);

            // The callbacks are stored before execute, so TaskListener can find them even when the
            // task finishes at once.
            if (listener != null) {
                listeners.put(newTask, listener);
            }
            if (progressListener != null) {
                progressListeners.put(newTask, progressListener);
            }
            if (holder != null) {
                // Records the request's normalised tag under the holder's view hash, so getTag can
                // report it later.
                putTag(holder, request.getTag());
            }
            final Executor executor = config.getExecutor();
            // The task is handed to the executor while the tasks lock is still held.
            executor.execute(newTask);
        }
    }

    /**
     * 同步下载文件
     */
    public File downloadSync(File file, String tag, String url, ProgressCallback progressListener) {
        return downloadSync(file, tag, url, null, progressListener);
    }

    /**
     * 同步下载文件
     */
    public File downloadSync(File file, String tag, String url, ViewTarget holder, ProgressCallback progressListener) {
        checkConfig();
        // FileDownloadCallback keeps the finished file so it can be returned after run(); this
        // task is never added to tasks, so it skips the duplicate check.
        FileDownloadCallback listener = new FileDownloadCallback(this);
        DownloadRequest request = new DownloadRequest(tag, url, file, listener, progressListener);
        DownloadTask newTask = new DownloadTask(request, this, holder);
        // isSynchronous is the flag TaskListener checks to call a listener directly instead of
        // posting it to mainHandler.
        newTask.setSynchronous(true);

        listeners.put(newTask, listener);
        if (progressListener != null) {
            progressListeners.put(newTask, progressListener);
        }
        //同线程执行
        newTask.run();
        return listener.getDownloadedFile();
    }

}
