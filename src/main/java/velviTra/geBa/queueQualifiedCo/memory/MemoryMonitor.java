/*
 * Samples this process's memory use and the device's total and available memory, formats each
 * sample as a tab-separated line, and buffers the lines in pendingLines. LogFlushThread later
 * appends them to a file in the app's external files directory. startMonitoring sets running,
 * decides logEnabled from an AppConfig value, and starts the flush thread. When logging is on, it
 * also starts MemorySamplerThread, which calls recordSample every 500 ms. stop clears running,
 * which ends both loops at their next check, and closes the shared stream. All four state fields
 * are static and shared across threads.
 */
package velviTra.geBa.queueQualifiedCo.memory;

import app.codec.StringDecryptor;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import velviTra.destroyCreate.device.info.Logger;
import velviTra.ui.queueQualifiedCo.AppConfig;

public class MemoryMonitor {
    static final String TAG = "";
    /**
     * Opened lazily by writeToFile and reused for later writes; closeLogStream nulls it, so the
     * next write opens a new timestamped file.
     */
    public static FileOutputStream logStream;
    /**
     * Created by the first recordSample call with a header as its first entry, so the header is
     * added only once, when the list is first created.
     */
    public static List<String> pendingLines;
    /**
     * Tested by both worker loops; startMonitoring sets it back to true.
     */
    static boolean running = true;
    /**
     * Set only by startMonitoring; it gates the flush loop and decides whether the sampler starts.
     */
    static boolean logEnabled;

    /**
     * Threads stop at their next loop check, not immediately.
     */
    public static void stop() {
        running = false;
        closeLogStream();
    }

    /**
     * Finds this process among the running app processes by pid and formats its total PSS times
     * 1024. For example, 20480 gives 20971520 bytes before formatting. It returns an empty string
     * if the pid is absent or any call throws.
     */
    public static String getProcessMemory(Context context) {
        String memory = "";
        try {
            int pid = android.os.Process.myPid();
            ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -71));
            List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
            Iterator<ActivityManager.RunningAppProcessInfo> iterator = processes.iterator();
            while (iterator.hasNext()) {
                ActivityManager.RunningAppProcessInfo info = iterator.next();
                if (info.pid == pid) {
                    memory = AppConfig.formatFileSize(activityManager.getProcessMemoryInfo(new int[]{pid})[0].getTotalPss() * 1024);
                }
            }
        } catch (Exception e) {
            Logger.logError(TAG, e.getMessage());
        }
        return memory;
    }

    /**
     * Reached through onActivityCreated, so each call resets running to true and starts a new
     * flush thread, plus a new sampler when logging is on.
     */
    public static void startMonitoring(Activity activity) {
        running = true;
        // equals is called on the fixed string, so a null config value yields false.
        logEnabled = StringDecryptor.decodeSeedFirst((byte) -71, new byte[]{}, new byte[]{}).equals(AppConfig.getValue(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -71)));
        // The flush thread starts even when logging is off and then exits on its first loop check.
        new LogFlushThread(activity).start();
        if (logEnabled) {
            new MemorySamplerThread(activity).start();
        }
    }

    public static void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        startMonitoring(activity);
    }

    /**
     * Holds the class lock that LogFlushThread also takes while draining. For the matching pid it
     * gathers process name, uid, PSS and device memory, then appends one newline-terminated line.
     * The fields are timestamp, model, version name, process name, pid, activity name, uid, total,
     * free, memory and priority.
     */
    public static synchronized void recordSample(Context context, String activityName, String priority) {
        try {
            int pid = android.os.Process.myPid();
            ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -71));
            List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
            Iterator<ActivityManager.RunningAppProcessInfo> iterator = processes.iterator();
            while (iterator.hasNext()) {
                ActivityManager.RunningAppProcessInfo info = iterator.next();
                if (info.pid == pid) {
                    String packageName = info.processName;
                    String memory = AppConfig.formatFileSize(activityManager.getProcessMemoryInfo(new int[]{pid})[0].getTotalPss() * 1024);
                    int uid = info.uid;
                    String[] memInfo = readMemInfo(context);
                    String total = "";
                    String free = "";
                    // Total and free stay empty unless readMemInfo returns a two-element array.
                    if (memInfo != null && memInfo.length == 2) {
                        total = memInfo[0];
                        free = memInfo[1];
                    }
                    // normalise the formatted size to a plain number
                    if (memory.contains(StringDecryptor.decodeSeedFirst((byte) -71, new byte[]{}, new byte[]{}))) {
                        memory = memory.replaceAll(StringDecryptor.decodeSeedFirst((byte) -71, new byte[]{}, new byte[]{}), "");
                    } else if (memory.contains(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -71))) {
                        // Strips a unit suffix and multiplies the integer remainder by 1024. A
                        // remainder containing a decimal point makes Integer.valueOf throw, so the
                        // catch logs the error and no line is added for this sample.
                        memory = String.valueOf(Integer.valueOf(memory.replaceAll(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -71), "")).intValue() * 1024);
                    } else if (memory.contains(StringDecryptor.decodeSeedFirst((byte) -71, new byte[]{}, new byte[]{}))) {
                        // Divides the parsed remainder by 1024, so 2048 becomes 2.0.
                        memory = String.valueOf(Float.valueOf(memory.replaceAll(StringDecryptor.decodeSeedFirst((byte) -71, new byte[]{}, new byte[]{}), "")).floatValue() / 1024.0f);
                    }
                    // Until the first sample arrives the list is null, and LogFlushThread skips
                    // its drain.
                    if (pendingLines == null) {
                        String head = StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -71, new byte[]{});
                        pendingLines = new ArrayList();
                        pendingLines.add(head);
                    }
                    StringBuilder st = new StringBuilder();
                    st.append(AppConfig.getTimestamp());
                    st.append("\t");
                    st.append(Build.MODEL);
                    st.append("\t");
                    st.append(AppConfig.getVersionName());
                    st.append("\t");
                    st.append(packageName);
                    st.append("\t");
                    st.append(pid);
                    st.append("\t");
                    st.append(activityName);
                    st.append("\t");
                    st.append(uid);
                    st.append("\t");
                    st.append(total);
                    st.append("\t");
                    st.append(free);
                    st.append("\t");
                    st.append(memory);
                    st.append("\t");
                    st.append(priority);
                    st.append("\n");
                    String line = st.toString();
                    if (pendingLines != null) {
                        pendingLines.add(line);
                    }
                }
            }
        } catch (Exception e) {
            Logger.logError(TAG, e.getMessage());
        }
    }

    /**
     * The field is nulled only after a successful close; if close throws, the stream stays set and
     * writeToFile keeps using it.
     */
    public static void closeLogStream() {
        if (logStream != null) {
            try {
                logStream.close();
                logStream = null;
            } catch (Exception e) {
                Logger.logError(TAG, e.getMessage());
            }
        }
    }

    /**
     * Returns {total, available} as formatted sizes. Available memory comes from
     * ActivityManager.MemoryInfo. The total comes from the first line of a file: the line is split
     * and the second field is multiplied by 1024, so 3906252 gives 3999999 K-scaled bytes, that is
     * 3906252 × 1024.
     */
    public static String[] readMemInfo(Context context) {
        String[] ret = {"", ""};
        ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -71));
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        long availMem = memoryInfo.availMem;
        long totalMem = 0;
        String path = StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -71, new byte[]{});
        try {
            FileReader fileReader = new FileReader(path);
            BufferedReader bufferedReader = new BufferedReader(fileReader, 8192);
            String firstLine = bufferedReader.readLine();
            String[] parts = firstLine.split(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -71, new byte[]{}));
            totalMem = 1024 * Long.parseLong(parts[1]);
            bufferedReader.close();
        } catch (Exception e) {
            Logger.logError(TAG, e.getMessage());
        }
        ret[0] = AppConfig.formatFileSize(totalMem);
        ret[1] = AppConfig.formatFileSize(availMem);
        return ret;
    }

    /**
     * Writes only when the external storage state equals a fixed string; otherwise the content is
     * dropped without notice. On the first write it creates the external files directory if needed
     * and opens a file named from a timestamp plus a fixed suffix, which later writes append to.
     */
    public static void writeToFile(Context context, String content) {
        try {
            String state = Environment.getExternalStorageState();
            if (state.equals(StringDecryptor.decodeSeedFirst((byte) -71, new byte[]{}, new byte[]{}))) {
                if (logStream == null) {
                    File dir = context.getExternalFilesDir(null);
                    // getExternalFilesDir can return null when storage is unavailable; the
                    // exception that follows is caught and logged.
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    logStream = new FileOutputStream(dir.getCanonicalPath() + File.separator + AppConfig.getTimestamp() + StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -71));
                }
                if (logStream != null) {
                    // Each batch is also echoed to the warning log with a fixed prefix.
                    Logger.logWarn(TAG, StringDecryptor.decodeSeedFirst((byte) -71, new byte[]{}, new byte[]{}) + content);
                    // getBytes encodes with the platform default charset.
                    logStream.write(content.getBytes());
                }
            }
        } catch (Exception e) {
            Logger.logError(TAG, e.getMessage());
        }
    }
}
