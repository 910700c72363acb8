/*
 * Keeps a small record of device identity and counters in a text file under the app's external
 * files directory, and loads it at startup. init stores the activity as the shared context, then
 * calls loadDeviceInfo. loadDeviceInfo reads the file through readStorageFile, splits the text
 * into labelled fields, and applies the rebuild and version-upgrade rules. It writes any changes
 * back through saveDeviceInfo and writeStorageFile. Both file paths are built from the static
 * context, so init must run before any file method. The loaded record is cached in a static field
 * and returned by getDeviceInfo.
 */
package velviTra.queueQualifiedCo.deviceinfo;

import app.codec.StringDecryptor;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;

import velviTra.destroyCreate.device.config.ConfigSection;
import velviTra.destroyCreate.logging.config.RemoteConfig;
import velviTra.destroyCreate.device.info.Logger;
import velviTra.ui.queueQualifiedCo.AppConfig;

public class DeviceIdStore {
    /**
     * Set only by init. Before that, readStorageFile and writeStorageFile throw inside their own
     * try blocks, so they read or write nothing.
     */
    private static Context context;
    /**
     * Holds the record from the last init, and is null until init has run.
     */
    private static DeviceInfo deviceInfo;
    private static final String TAG = "";

    /**
     * Returns the file's lines joined with no separator, so line breaks in the file are dropped.
     * Returns an empty string when the storage state does not match, when the file is absent, or
     * when any exception is caught.
     */
    public static String readStorageFile() {
        StringBuffer sb = new StringBuffer();
        try {
            // The file is read only when the current external storage state equals the decoded
            // expected state string.
            if (Environment.getExternalStorageState().equals(
                    StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 12, new byte[]{}))) {
                File pathFile = new File(
                        context.getExternalFilesDir(null),
                        StringDecryptor.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 12));
                if (pathFile.exists()) {
                    FileInputStream fileInputStream = new FileInputStream(pathFile);
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(fileInputStream));
                    while (true) {
                        String line = bufferedReader.readLine();
                        if (line == null) {
                            break;
                        }
                        sb.append(line);
                    }
                    // Closing the underlying stream also ends the reader's input.
                    fileInputStream.close();
                }
            }
        } catch (Exception ex) {
            Logger.log(TAG, ex.getMessage());
        }
        return sb.toString();
    }

    public static DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    /**
     * savedInstanceState is not read. The activity is kept as the context for later file access,
     * and then the record is loaded and cached.
     */
    public static void init(Activity activity, Bundle savedInstanceState) {
        context = activity;
        deviceInfo = loadDeviceInfo();
    }

    /**
     * Reads the rebuild flag from the config section and clears it once it was set.
     */
    public static boolean consumeRebuildFlag() {
        // Stays false when the section is missing or any lookup throws, so a failure counts as no
        // rebuild.
        boolean enable = false;
        try {
            ConfigSection settings = RemoteConfig.getSection(
                    StringDecryptor.decodeSeedFirst((byte) 12, new byte[]{}, new byte[]{}));
            if (settings != null) {
                // A missing key defaults to true, so the first call on a section without the flag
                // reports a rebuild.
                enable = settings.getBoolean(
                        StringDecryptor.decodeSeedFirst((byte) 12, new byte[]{}, new byte[]{}), true);
            } else {
                enable = false;
            }
            if (enable) {
                // Writing false back makes the flag one-shot: later calls see false until
                // something sets it again.
                settings.putBoolean(StringDecryptor.decodeSeedFirst((byte) 12, new byte[]{}, new byte[]{}), false);
            }
        } catch (Exception ex) {
            Logger.log(TAG, ex.getMessage());
        }
        return enable;
    }

    /**
     * Builds the file text as a decoded label followed by its value, in the order device id,
     * rebuild count, launch count, channel, max version. It then overwrites the storage file with
     * that text. A null field is appended as the text "null".
     */
    private static void saveDeviceInfo(DeviceInfo deviceInfo) {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 12, new byte[]{}));
        sb.append(deviceInfo.getDeviceId());
        sb.append(StringDecryptor.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 12));
        sb.append(deviceInfo.getRebuildCount());
        sb.append(StringDecryptor.decodeSeedFirst((byte) 12, new byte[]{}, new byte[]{}));
        sb.append(deviceInfo.getLaunchCount());
        sb.append(StringDecryptor.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 12));
        sb.append(deviceInfo.getChannel());
        sb.append(StringDecryptor.decodeSeedFirst((byte) 12, new byte[]{}, new byte[]{}));
        sb.append(deviceInfo.getMaxVersion());
        writeStorageFile(sb.toString());
    }

    /**
     * Replaces the file's content, first creating the external files directory if it is missing.
     * Does nothing when the storage state does not match. Any exception is logged and swallowed.
     */
    public static void writeStorageFile(String content) {
        try {
            if (Environment.getExternalStorageState().equals(
                    StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 12, new byte[]{}))) {
                File filePath = context.getExternalFilesDir(null);
                if (!filePath.exists()) {
                    boolean mkdir = filePath.mkdirs();
                    // The result of mkdirs only chooses which message is logged; the write is
                    // attempted either way.
                    if (mkdir) {
                        Logger.log(TAG,
                                StringDecryptor.decodeSeedFirst((byte) 12, new byte[]{}, new byte[]{}));
                    } else {
                        Logger.log(TAG,
                                StringDecryptor.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 12));
                    }
                } else {
                    Logger.log(TAG,
                            StringDecryptor.decodeSeedFirst((byte) 12, new byte[]{}, new byte[]{}));
                }
                FileOutputStream fos = new FileOutputStream(filePath.getCanonicalPath() + File.separator +
                        StringDecryptor.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 12));
                try {
                    // Uses the platform default charset, which is also what the InputStreamReader
                    // in readStorageFile decodes with.
                    fos.write(content.getBytes());
                } finally {
                    fos.close();
                }
            }
        } catch (Exception ex) {
            Logger.log(TAG, ex.getMessage());
        }
    }


    /**
     * Example: on a first run the file is absent, so data is empty and no piece matches any label.
     * maxVersion stays empty, so the final else branch sets the launch count to its decoded
     * initial value, records the current version code and saves.
     */
    public static DeviceInfo loadDeviceInfo() {
        DeviceInfo deviceInfo = new DeviceInfo();
        String data = readStorageFile();
        byte[] splitValue = new byte[1];
        splitValue[0] = -75;
        // Splits the text on a separator decoded from a one-byte seed array, giving one piece per
        // stored field.
        String[] arr = data.split(StringDecryptor.decodeSeedLast(splitValue, new byte[]{}, (byte) 12));
        for (int i = 0; i < arr.length; i++) {
            // Each piece is tested against every label. A piece containing a label is stored in
            // that field with the label text removed, and a piece matching several labels sets
            // each of those fields.
            if (arr[i].contains(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 12, new byte[]{}))) {
                deviceInfo.setDeviceId(arr[i].replace(
                        StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 12, new byte[]{}), ""));
            }
            if (arr[i].contains(StringDecryptor.decodeSeedFirst((byte) 12, new byte[]{}, new byte[]{}))) {
                deviceInfo.setRebuildCount(arr[i].replace(
                        StringDecryptor.decodeSeedFirst((byte) 12, new byte[]{}, new byte[]{}), ""));
            }
            if (arr[i].contains(StringDecryptor.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 12))) {
                deviceInfo.setLaunchCount(arr[i].replace(
                        StringDecryptor.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 12), ""));
            }
            if (arr[i].contains(StringDecryptor.decodeSeedFirst((byte) 12, new byte[]{}, new byte[]{}))) {
                deviceInfo.setChannel(arr[i].replace(
                        StringDecryptor.decodeSeedFirst((byte) 12, new byte[]{}, new byte[]{}), ""));
            }
            if (arr[i].contains(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 12, new byte[]{}))) {
                deviceInfo.setMaxVersion(arr[i].replace(
                        StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 12, new byte[]{}), ""));
            }
        }

        /**
         * 重建逻辑
         */
        boolean isRebuilt = consumeRebuildFlag();
        //重建状态：deviceId为空时重新生成，设置新的渠道号；计数器为空时初始化，否则+1并存储
        if (isRebuilt) {
            // On a rebuild an existing device id is kept and only an empty one is replaced. The
            // channel gets a fresh id every time.
            if (TextUtils.isEmpty(deviceInfo.getDeviceId())) {
                deviceInfo.setDeviceId(AppConfig.createId());
            }
            deviceInfo.setChannel(AppConfig.createId());
            if (TextUtils.isEmpty(deviceInfo.getRebuildCount())) {
                // This branch calls no save of its own, so the value reaches the file only if a
                // later save in this method runs.
                deviceInfo.setRebuildCount(StringDecryptor.decodeSeedFirst((byte) 12, new byte[]{}, new byte[]{}));
            } else {
                int rebuild;
                try {
                    // Example: a stored "3" becomes 4, while a non-numeric value lands in the
                    // catch and becomes 0.
                    rebuild = Integer.valueOf(deviceInfo.getRebuildCount()) + 1;
                } catch (Exception ex) {
                    rebuild = 0;
                }
                deviceInfo.setRebuildCount("" + rebuild);
                saveDeviceInfo(deviceInfo);
            }
        }
        //版本比记录的高时：非重建状态下启动次数+1，更新MaxVersion和渠道号并存储
        if (!TextUtils.isEmpty(deviceInfo.getMaxVersion())) {
            try {
                // A non-numeric stored version throws here and is caught below, so the record is
                // returned unchanged and nothing is saved.
                int recordedMaxVersion = Integer.valueOf(deviceInfo.getMaxVersion());
                // Only a current version code above the recorded one triggers an update; an equal
                // or lower code leaves the record as read.
                if (AppConfig.getVersionCode() > recordedMaxVersion) {
                    // The launch count rises only when no rebuild flag was consumed. Example: a
                    // stored "2" becomes "3", and an unparsable value becomes 0.
                    if (!isRebuilt) {
                        int launchCount;
                        try {
                            launchCount = Integer.valueOf(deviceInfo.getLaunchCount()) + 1;
                        } catch (Exception ex) {
                            launchCount = 0;
                        }
                        deviceInfo.setLaunchCount("" + launchCount);
                    }
                    deviceInfo.setMaxVersion("" + AppConfig.getVersionCode());
                    // An upgrade also generates a new channel id, the same as a rebuild does.
                    deviceInfo.setChannel(AppConfig.createId());
                    saveDeviceInfo(deviceInfo);
                }
            } catch (Exception ex) {
                //忽略
            }
        } else {
            //第一次
            deviceInfo.setLaunchCount(StringDecryptor.decodeSeedFirst((byte) 12, new byte[]{}, new byte[]{}));
            // Reached only when no max version was stored, which is how a first run is detected.
            deviceInfo.setMaxVersion("" + AppConfig.getVersionCode());
            saveDeviceInfo(deviceInfo);
        }
        // Returns the same object whether or not any save happened.
        return deviceInfo;
    }
}
