/*
 * Collects download settings (executor, thread counts and target directory) through chained
 * setters and turns them into a DownloadConfig. build() first runs prepare(), which creates a
 * thread pool from LoaderExecutors when no executor was given and asks DownloadConfig for a
 * directory when none was set. It then passes the builder itself to the DownloadConfig
 * constructor. Setters may be called in any order because defaults are filled in only during
 * build().
 */
package velviTra.cache.queueQualifiedCo.download.task;

import app.codec.StringDecryptor;

import android.content.Context;

import java.io.File;
import java.util.concurrent.Executor;

import velviTra.destroyCreate.device.info.Logger;
import velviTra.geBa.queueQualifiedCo.transfer.loader.LoaderExecutors;

public class DownloadBuilder {
    Executor executor;
    private int maxThreads = MAX_THREADS;
    /**
     * Starts at DEFAULT_THREADS (3), while maxThreads starts at MAX_THREADS (4); both are used
     * only when prepare() has to create its own pool.
     */
    private int threadCount = DEFAULT_THREADS;
    /**
     * Default 3
     */
    public static final int DEFAULT_THREADS = 3;
    /**
     * Default 4
     */
    public static final int MAX_THREADS = 4;
    Context appContext;
    File directory;
    /**
     * Set to true by prepare() only when a caller-supplied executor was found, so it tells a given
     * executor apart from a created one.
     */
    boolean executorSet;

    public DownloadBuilder(Context context) {
        // Only the application context is kept, so the builder holds no reference to a
        // shorter-lived context such as an activity.
        this.appContext = context.getApplicationContext();
    }


    public DownloadBuilder setDirectory(File file) {
        this.directory = file;
        return this;
    }

    /**
     * @param maxThreads Max threads is 10
     */
    public DownloadBuilder setMaxThreads(int maxThreads) {
        // Thread settings have no effect once an executor is set, because prepare() builds a pool
        // only when executor is null; the call just logs that.
        if (executor != null) {
            Logger.logInfo(DownloadConfig.getLogTag(), StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 0x62));
        }
        // Clamps to the range 1..10: for example, 0 becomes 1, 25 becomes 10 and 6 stays 6.
        if (maxThreads < 1) this.maxThreads = 1;
        else if (maxThreads > 10) this.maxThreads = 10;
        else this.maxThreads = maxThreads;
        return this;
    }

    /**
     * Set DownloadManager global executor to perform all downloads
     *
     * @param executor The global executor
     */
    public DownloadBuilder setExecutor(Executor executor) {
        this.executor = executor;
        return this;
    }

    private void prepare() {
        //准备线程池
        if (executor == null) {
            // threadCount is passed exactly as set, without the range check that setMaxThreads
            // applies to maxThreads.
            executor = LoaderExecutors.newThreadPool(threadCount, maxThreads);
        } else {
            executorSet = true;
        }
        // Falls back to the directory that DownloadConfig derives from the application context.
        if (directory == null) {
            directory = DownloadConfig.getDownloadDir(appContext, StringDecryptor.decodeSeedFirst((byte) 0x62, new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Set the number of threads
     */
    public DownloadBuilder setThreadCount(int count) {
        if (executor != null) {
            Logger.logInfo(DownloadConfig.getLogTag(), StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 0x62));
        }
        this.threadCount = count;
        return this;
    }

    public DownloadConfig build() {
        // prepare() must run before the constructor, so the new DownloadConfig sees a non-null
        // executor and directory.
        prepare();
        return new DownloadConfig(this);
    }
}
