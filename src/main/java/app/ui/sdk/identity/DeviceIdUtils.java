/*
 * Resolves a single device identifier, caches it in memory and keeps copies in two places: a
 * RemoteConfig section, and a file on external storage whose content is the id joined to a salted
 * digest of that id. getDeviceId returns the cached value, or takes a context from
 * cursorTargetCover's activity and calls resolveDeviceId. That method tries the external file,
 * then the config value, then a system value chosen by an AppConfig setting, and finally a random
 * UUID, writing back whichever copy was missing. The remaining helpers read hardware and build
 * values directly. The static caches and cursorTargetCover.separatorPath are shared state, and
 * resolveDeviceId assigns separatorPath before saveToExternalFile builds its directory from it.
 */
package app.ui.sdk.identity;

import app.codec.StringDecryptor;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.UUID;

import velviTra.destroyCreate.device.config.ConfigSection;
import velviTra.destroyCreate.logging.config.RemoteConfig;
import velviTra.destroyCreate.device.info.Logger;
import velviTra.destroyCreate.device.info.CryptoUtils;
import velviTra.ui.queueQualifiedCo.cursorTargetCover;
import velviTra.ui.queueQualifiedCo.DeviceValues;
import velviTra.ui.queueQualifiedCo.PlaceholderProvider;
import velviTra.ui.queueQualifiedCo.AppConfig;

public class DeviceIdUtils {

    /**
     * Every Logger call here uses TAG as its tag.
     */
    private static final String TAG = StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 79, new byte[]{});
    /**
     * SALT is prefixed to the id before digesting, both when the file is written and when
     * parseVerifiedId checks it, so changing it makes every existing file fail verification.
     */
    private static final String SALT = StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 79, new byte[]{});
    /**
     * Only getDeviceId fills this field, and an empty value does not count as cached, so an empty
     * resolution is retried on the next call.
     */
    private static String cachedDeviceId = null;
    /**
     * Computed once per process, so later calls to buildFileNameKey ignore the context they are
     * given.
     */
    private static String cachedPackageKey = null;

    /**
     * Returns null when RemoteConfig has no such section or the key is absent; resolveDeviceId
     * treats null and empty alike through TextUtils.isEmpty.
     */
    public static String getStoredId(Context context) {
        return readStoredValue(context, StringDecryptor.decodeSeedFirst((byte) 79, new byte[]{}, new byte[]{}), StringDecryptor.decodeSeedFirst((byte) 79, new byte[]{}, new byte[]{}));
    }

    public static String getAndroidIdValue(Context context) {
        return DeviceValues.getAndroidId(context);
    }

    /**
     * A null context is only logged, and a new random UUID is still returned, so each call yields
     * a different value.
     */
    public static String randomUuid(Context context) {
        if (context == null)
            Logger.logError(TAG, StringDecryptor.decodeSeedFirst((byte) 79, new byte[]{}, new byte[]{}));
        return UUID.randomUUID().toString();
    }

    public static String getImei(Context context) {
        return DeviceValues.getImei(context);
    }

    public static String getSerialFromSystem(Context context) {
        return PlaceholderProvider.getValue(context);
    }

    /**
     * Any exception, such as a null service or connection info, is logged and the empty initial
     * value is returned; getMacAddress itself may still return null.
     */
    public static String getWifiMacAddress(Context context) {
        String macAddress = "";
        try {
            WifiManager wifiManager = (WifiManager) context.getSystemService(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 79, new byte[]{}));
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            macAddress = wifiInfo.getMacAddress();
        } catch (Exception e) {
            Logger.logError(TAG, e.getMessage());
        }
        return macAddress;
    }

    public static String getBuildSerial(Context context) {
        return PlaceholderProvider.getValue(context);
    }

    /**
     * Returns an empty string without caching it when neither an activity nor an application
     * context is available.
     */
    public static String getDeviceId() {
        if (cachedDeviceId != null && !cachedDeviceId.isEmpty()) {
            return cachedDeviceId;
        }
        if (cursorTargetCover.getActivity() == null) {
            Logger.logError(TAG, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 79, new byte[]{}));
            return "";
        }
        Context appContext = cursorTargetCover.getActivity().getApplicationContext();
        if (appContext == null) {
            Logger.logError(TAG, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 79));
            return "";
        }
        cachedDeviceId = resolveDeviceId(appContext);
        return cachedDeviceId;
    }

    /**
     * Returns an empty string when no interface matched or when the MAC equals a decoded sentinel
     * value; if getInterfaceMac throws, mac is still empty when it is returned.
     */
    public static String getNetworkMac(Context context) {
        String mac = "";
        try {
            mac = getInterfaceMac();
            if (TextUtils.isEmpty(mac)) {
                return "";
            }
            if (mac.equals(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 79))) {
                return "";
            }

        } catch (Exception e) {
            Logger.logError(TAG, e.getMessage());
        }
        return mac;
    }

    // Returns the id part only if the hash stored beside it matches.
    private static String parseVerifiedId(String raw) {
        // The raw text must contain the separator and split into exactly two parts, and split
        // treats the separator as a regular expression. For "abc" + sep + h, "abc" is returned
        // only when h equals digestHex(SALT + "abc"); three parts or a mismatch give an empty
        // string.
        if (raw.contains(StringDecryptor.decodeSeedFirst((byte) 79, new byte[]{}, new byte[]{}))) {
            String[] parts = raw.split(StringDecryptor.decodeSeedFirst((byte) 79, new byte[]{}, new byte[]{}));
            if (parts.length == 2) {
                String id = parts[0];
                String hash = parts[1];
                String expectedHash = CryptoUtils.digestHex(SALT + id);
                if (expectedHash.equals(hash))
                    return id;
            }
        }
        return "";
    }

    /**
     * The high 64 bits come from the hashCode of the seed, which is the network MAC or the joined
     * Build fields, and the low 64 bits from the hashCode of one Build field read by name. Each
     * int is sign-extended, so -1 becomes 0xFFFFFFFFFFFFFFFF and the UUID varies over at most 64
     * bits.
     */
    public static String getDeviceUuid(Context context) {
        String mac = getNetworkMac(context);
        String seed;
        if (!TextUtils.isEmpty(mac)) {
            seed = mac;
        } else {
            seed = Build.BOARD + Build.BRAND + Build.CPU_ABI + Build.DEVICE + Build.DISPLAY + Build.HOST + Build.ID + Build.MANUFACTURER + Build.MODEL + Build.PRODUCT + Build.TAGS + Build.TYPE + Build.USER;
        }

        String fieldValue;
        try {
            String fieldName = StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 79, new byte[]{});
            // getField only finds public fields, and get(null) works because Build fields are
            // static; a missing name or a null value throws and lands in the fallback below.
            Field field = Build.class.getField(fieldName);
            Object obj = field.get(null);
            fieldValue = obj.toString();
        } catch (Exception e) {
            fieldValue = StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 79);
        }

        UUID uuid = new UUID(seed.hashCode(), fieldValue.hashCode());
        return uuid.toString();
    }

    // File name derived from a digest of the package name, cached after the first call.
    private static String buildFileNameKey(Context context) {
        if (cachedPackageKey != null && !cachedPackageKey.isEmpty()) {
            return cachedPackageKey;
        }

        String packageName = context.getPackageName();
        String keySource = StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 79)
                + packageName
                + StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 79);
        String digest = CryptoUtils.digestHex(keySource);
        digest = digest.toUpperCase();
        digest = StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 79)
                + digest.substring(0, 16);
        cachedPackageKey = digest;
        return cachedPackageKey;
    }

    private static String generateRandomId(Context context) {
        String random = randomUuid(context);
        // replaceAll reads the decoded pattern as a regular expression and removes every match
        // from the UUID text.
        random = random.replaceAll(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 79), "");
        return random;
    }

    /**
     * Formats every interface that has a non-empty hardware address, but keeps only one whose name
     * equals a decoded constant. If several match, the last one wins; if none match, the result is
     * an empty string.
     */
    public static String getInterfaceMac() throws SocketException {
        Enumeration<NetworkInterface> interfaceEnumeration = NetworkInterface.getNetworkInterfaces();
        String mac = "";

        while (interfaceEnumeration.hasMoreElements()) {
            NetworkInterface networkInterface = interfaceEnumeration.nextElement();
            byte[] macBytes = networkInterface.getHardwareAddress();
            if (macBytes != null && macBytes.length != 0) {
                StringBuilder builder = new StringBuilder();

                for (byte b : macBytes) {
                    // Each byte goes through the decoded format string, and the deletion below
                    // assumes that format ends every byte with a one-character separator.
                    builder.append(String.format(StringDecryptor.decodeSeedFirst((byte) 79, new byte[]{}, new byte[]{}), b));
                }

                // drop the trailing separator
                if (builder.length() > 0) {
                    builder.deleteCharAt(builder.length() - 1);
                }

                String formatted = builder.toString();
                if (networkInterface.getName().equals(StringDecryptor.decodeSeedFirst((byte) 79, new byte[]{}, new byte[]{}))) {
                    mac = formatted;
                }
            }
        }

        return mac;
    }

    /**
     * The permission name is a decoded constant; a null context logs a warning and yields false.
     */
    public static boolean hasStoragePermission(Context context) {
        if (context != null) {
            return ContextCompat.checkSelfPermission(context, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 79)) == PackageManager.PERMISSION_GRANTED;
        } else {
            Logger.logWarn(TAG, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 79));
            return false;
        }
    }

    /**
     * The key is appended directly to the canonical external storage root, so it must begin with a
     * separator, as resolveDeviceId's separatorPath + file name does. Lines are concatenated
     * without newlines before verification.
     */
    public static String readFromExternalFile(String key, Context context) {
        StringBuffer sb = new StringBuffer();

        try {
            Logger.logWarn(TAG, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 79, new byte[]{}));
            if (hasStoragePermission(context)) {
                Logger.logWarn(TAG, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 79));
            } else {
                Logger.logWarn(TAG, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 79, new byte[]{}));
            }

            // The file is read only when the storage state equals a decoded constant and the
            // permission is granted. Otherwise, or when the file is missing or reading fails, the
            // buffer stays empty and an empty string is returned.
            if (Environment.getExternalStorageState().equals(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 79, new byte[]{})) && hasStoragePermission(context)) {
                File canonicalFile = new File(Environment.getExternalStorageDirectory().getCanonicalPath() + key);

                if (canonicalFile.exists()) {
                    FileInputStream fis = new FileInputStream(canonicalFile);
                    BufferedReader reader = new BufferedReader(new InputStreamReader(fis));
                    String line = null;

                    while ((line = reader.readLine()) != null) {
                        sb.append(line);
                    }

                    fis.close();
                } else {
                    Logger.logWarn(TAG, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 79));
                }
            }
        } catch (Exception e) {
            Logger.logError(DeviceIdUtils.TAG, e.getMessage());
        }

        String uuid = sb.toString();
        if (!TextUtils.isEmpty(uuid)) {
            uuid = parseVerifiedId(uuid);
        }

        Logger.logWarn(TAG, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 79) + uuid);
        return uuid;
    }

    public static void saveToExternalFile(String uuid, Context context) {
        // Writes id + separator + digestHex(SALT + id), which is exactly the shape parseVerifiedId
        // accepts; an existing file is overwritten.
        String hash = CryptoUtils.digestHex(SALT + uuid);
        String data = uuid + StringDecryptor.decodeSeedFirst((byte) 79, new byte[]{}, new byte[]{}) + hash;

        try {
            // Nothing is written when storage or permission is unavailable, and failures are only
            // logged, so callers cannot tell whether the copy was saved.
            if (Environment.getExternalStorageState().equals(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 79, new byte[]{})) && hasStoragePermission(context)) {
                File dir = new File(Environment.getExternalStorageDirectory().getCanonicalPath() + cursorTargetCover.separatorPath);
                if (!dir.exists()) {
                    dir.mkdirs();
                }

                // No separator is added between the directory and the key, which matches the read
                // path of root + separatorPath + key.
                FileOutputStream stream = new FileOutputStream(dir.getCanonicalPath() + buildFileNameKey(context));
                try {
                    stream.write(data.getBytes());
                } finally {
                    stream.close();
                }
            }
        } catch (Exception e) {
            Logger.logError(TAG, e.getMessage());
        }
    }

    // Tries the external file, then the stored value, then system values, and finally a random id.
    public static String resolveDeviceId(Context context) {
        Logger.logWarn(DeviceIdUtils.TAG, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 79, new byte[]{}));
        String deviceId = "";
        String storedId;

        try {
            // Sets the shared folder path before any file access, because saveToExternalFile later
            // builds its directory from it; a failure here returns an empty id.
            cursorTargetCover.separatorPath = File.separator + AppConfig.getFolderName();
            String path = cursorTargetCover.separatorPath + buildFileNameKey(context);
            storedId = readFromExternalFile(path, context);
        } catch (Exception e) {
            Logger.logError(DeviceIdUtils.TAG, e.getMessage());
            return deviceId;
        }

        try {
            Logger.logWarn(DeviceIdUtils.TAG, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 79, new byte[]{}) + storedId);
            // The external file takes priority, and its value is copied into the config section so
            // the two stores agree.
            if (!TextUtils.isEmpty(storedId)) {
                saveDeviceId(context, storedId);
                return storedId;
            }

            // Falls back to the config copy and restores the external file from it.
            storedId = getStoredId(context);
            Logger.logWarn(DeviceIdUtils.TAG, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 79, new byte[]{}) + storedId);
            if (!TextUtils.isEmpty(storedId)) {
                saveToExternalFile(storedId, context);
                return storedId;
            }

            // If an AppConfig value equals a decoded constant, the Android ID with a decoded
            // substring removed is used. Otherwise the serial is digested unless it equals a
            // decoded sentinel. If neither branch applies, deviceId stays empty.
            if (StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 79, new byte[]{}).equals(AppConfig.getValue(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 79)))) {
                deviceId = getAndroidIdValue(context);
                deviceId = deviceId.replace(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 79), "");
            } else if (!StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 79).equals(getSerialFromSystem(context))) {
                deviceId = CryptoUtils.digestHex(getSerialFromSystem(context));
            }
        } catch (Exception e) {
            Logger.logError(DeviceIdUtils.TAG, e.getMessage());
            // storedId is returned as it stands, and at this point it may be empty or the null
            // from getStoredId.
            return storedId;
        }

        try {
            Logger.logWarn(DeviceIdUtils.TAG, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 79, new byte[]{}) + deviceId);
            if (!TextUtils.isEmpty(deviceId)) {
                saveDeviceId(context, deviceId);
                saveToExternalFile(deviceId, context);
                return deviceId;
            }

            // This is the last resort; the random id is written to both stores so the same value
            // is found next time.
            deviceId = generateRandomId(context);
            saveDeviceId(context, deviceId);
            saveToExternalFile(deviceId, context);
            return deviceId;
        } catch (Exception e) {
            Logger.logError(DeviceIdUtils.TAG, e.getMessage());
        }

        // Reached only when saving throws, in which case the id built so far is returned even
        // though it may not have been saved.
        return deviceId;
    }

    private static String readStoredValue(Context context, String sectionKey, String key) {
        ConfigSection section = RemoteConfig.getSection(sectionKey);
        // A missing section gives null rather than an empty string.
        if (section == null) return null;
        return section.getString(key, null);
    }

    private static void writeStoredValue(Context context, String sectionKey, String key, String value) {
        ConfigSection section = RemoteConfig.getSection(sectionKey);
        // When the section is missing, the value is silently dropped.
        if (section == null) return;
        section.putString(key, value);
    }

    public static void saveDeviceId(Context context, String value) {
        // Writes the id into the RemoteConfig section and key encoded here; getStoredId reads its
        // own encoded pair, so both must name the same entry for the saved id to be found.
        writeStoredValue(context, StringDecryptor.decodeSeedFirst((byte) 79, new byte[]{}, new byte[]{}), StringDecryptor.decodeSeedFirst((byte) 79, new byte[]{}, new byte[]{}), value);
    }
}
