/*
 * Holds the settings a download manager is built with: the application context, a cache directory,
 * and an executor with a flag telling whether one was supplied. The values are copied once from a
 * DownloadBuilder and never change afterwards. A static helper picks a download directory on
 * external storage, or falls back to the internal cache.
 */
package velviTra.cache.queueQualifiedCo.download.task;

import app.codec.StringDecryptor;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;

import java.io.File;
import java.util.concurrent.Executor;

public class DownloadConfig {
    private final Context context; //应用上下文
    private final boolean executorSet;
    private final File cacheDir; //缓存文件夹
    private final Executor executor;
    private final static String LOG_TAG = "";

    static String getLogTag () {
        return LOG_TAG;
    }
    private static boolean hasStoragePermission(Context context) {
        // checkCallingOrSelfPermission also counts the app's own grants when no IPC call is in
        // progress, so the result reflects this process.
        int perm = context.checkCallingOrSelfPermission(
                StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 11, new byte[]{}));
        return perm == PackageManager.PERMISSION_GRANTED;
    }
    /**
     * Uses the app-specific external Downloads folder plus subFileName only when the storage state
     * matches the decoded value and the permission check passes. If either test fails, or the
     * folder is absent and mkdirs fails, it returns context.getCacheDir().
     */
    public static File getDownloadDir(Context context, String subFileName) {
        File extDir = null;
        if (StringDecryptor.decodeSeedFirst((byte) 11, new byte[]{}, new byte[]{}).equals(Environment.getExternalStorageState())
                  && DownloadConfig.hasStoragePermission(context)
        ) {
            extDir = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), subFileName);
        }
        if (extDir == null || (!extDir.exists() && !extDir.mkdirs())) {
            extDir = context.getCacheDir();
        }
        return extDir;
    }


    public boolean isExecutorSet() {
        return executorSet;
    }

    public File getCacheDir() {
        return cacheDir;
    }

    public Executor getExecutor() {
        return executor;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Package-private, so instances come only from a DownloadBuilder, and the final fields cannot
     * be reassigned later.
     */
    DownloadConfig(DownloadBuilder builder) {
        this.context = builder.appContext;
        this.executor = builder.executor;
        this.executorSet = builder.executorSet;
        this.cacheDir = builder.directory;
    }
}
