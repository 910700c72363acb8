/*
 * Static bridge that gives callers in the process one shared set of host activity, platform
 * services and persisted settings through class-level methods. Most methods forward to one of
 * three helpers: a motion sensor listener, an effect player and a native engine. init must run
 * first: it records the activity and resolves the settings section key, and on the first call or
 * when the activity changes it reads audio properties, passes them to native code, creates the
 * engine, loads assets and fetches the vibrator. Each settings accessor resolves the section key
 * again if it is blank, looks up the section and falls back to the caller's default when no
 * section exists. onResume and onPause turn sensors back on or off according to pending flags set
 * by the enable methods.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

import codec.StringDecoder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowInsets;
import android.view.WindowManager;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

import velviTra.destroyCreate.device.config.ConfigSection;
import velviTra.destroyCreate.logging.config.RemoteConfig;
import velviTra.destroyCreate.device.info.StringUtils;
import velviTra.destroyCreate.device.info.Logger;
import velviTra.ui.queueQualifiedCo.cursorTargetCover;
import velviTra.ui.queueQualifiedCo.AppConfig;

/**
 * Holds only static state, so every caller in the process shares one activity reference, one
 * engine and one set of helpers.
 */
public class batchClipboard {
    /**
     * Connection kinds returned by impPrOp; any network type other than Wi-Fi or mobile also maps
     * to NET_NONE.
     */
    public static final int NET_NONE = 0;
    public static final int NET_WIFI = 1;
    public static final int NET_MOBILE = 2;
    private static final String TAG = batchClipboard.class.getSimpleName();
    private static final int DEFAULT_TIMEOUT = 7;
    private static final int MAX_RETRIES = 5;
    /**
     * Created on first use by getSensorListener and bound to whatever getActivity returns at that
     * moment; later activity changes do not rebind it.
     */
    private static MotionSensorListener sensorListener;
    /**
     * Set by init from the activity cast to TaskExecutor, so the activity must implement that
     * type; derTask and sendBytesMessage rely on it being set.
     */
    private static TaskExecutor host;
    /**
     * Created only inside init, so every method that calls it directly needs init to have run
     * first or it throws NullPointerException.
     */
    private static NativeEngine engine;
    /**
     * Created lazily by getEffectPlayer, unlike the engine, so effect calls work before init as
     * long as an activity is available.
     */
    private static ControlHelper effectPlayer;
    private static AssetManager assets;
    private static String packageName;
    private static StringPairCallback callback;
    /**
     * Lifecycle state written by onResume and onPause and read through isResumed.
     */
    private static boolean resumed;
    /**
     * Remember that a sensor was requested so onResume can turn it back on after a pause.
     */
    private static boolean accelerometerPending;
    private static boolean gyroscopePending;
    /**
     * Starts empty so that init or the first settings call resolves it from AppConfig.
     */
    private static String sectionKey = "";
    /**
     * LinkedHashSet keeps listeners in insertion order and ignores a listener that is added twice.
     */
    private static Set<PreferenceManager.OnActivityResultListener> activityResultListeners = new LinkedHashSet<>();
    private static Activity currentActivity;
    private static Vibrator vibrator = null;
    /**
     * Cache for screenDevice; the empty value means the path has not been resolved yet.
     */
    private static String screenDevicePath = "";
    /**
     * One receiver instance is shared by register and unregister, so unregistering removes the
     * same object that was registered; ovPop reads its ratio.
     */
    private static RatioReceiver receiver = new RatioReceiver();
    private static boolean enabled = false;
    /**
     * Guards the one-time setup in init; nothing here clears it, so it stays true for the life of
     * the process.
     */
    private static boolean initialized = false;

    /**
     * Reused by mouSlider on every call, so each caller gets the same array and a later call
     * overwrites the earlier values.
     */
    private static float[] matrixBuffer = new float[9];

    public static void setEnabled(boolean enabled) {
        batchClipboard.enabled = enabled;
    }

    /**
     * Native entry point; init calls it with the activity and its asset manager after the engine
     * has been created.
     */
    private static native void encImage(Context c, AssetManager assets);

    static native void equalityExSche(byte[] data);

    /**
     * Native entry point that receives the audio setup gathered in init: the feature flag, the
     * sample rate and the frames per block.
     */
    private static native void iterativePolymorphismPoll(boolean enabled, int sampleRate, int framesPerBlock);

    /**
     * Clears every entry in the settings section and logs a warning; does nothing when no section
     * exists for the key.
     */
    public static void releaseSession() {
        // Each settings method repeats this key resolution, so they work even when called before
        // init.
        if (StringUtils.isBlank(sectionKey)) sectionKey = AppConfig.getValue(StringDecoder.decodeSeedFirst((byte) -25, new byte[]{}, new byte[]{}));
        ConfigSection editor = RemoteConfig.getSection(sectionKey);
        if (editor == null) return;
        editor.clear();
        Logger.logWarn(TAG, StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) -25));
    }

    public static void assemblyImplicit(int length) {
        getEffectPlayer().assemblyImplicit(length);
    }

    public static void assiScheMarshal(int offset) {
        getEffectPlayer().assiScheMarshal(offset);
    }

    /**
     * Lazy creation with no locking, so it assumes calls arrive from one thread.
     */
    private static MotionSensorListener getSensorListener() {
        if (null == sensorListener) {
            sensorListener = new MotionSensorListener(getActivity());
        }

        return sensorListener;
    }

    /**
     * Starts an activity for the given URI using an intent whose action is decoded at runtime; any
     * exception, such as no activity handling the intent, yields false instead of propagating.
     */
    public static boolean biPr(String uri) {
        boolean result = true;
        try {
            Intent intent = new Intent(StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) -25));
            intent.setData(Uri.parse(uri));
            getActivity().startActivity(intent);
        } catch (Exception exception) {
            result = false;
        }

        return result;
    }

    /**
     * Forwards to the engine, so it requires init to have run.
     */
    public static void binaryCallback(String id, boolean requested) {
        engine.binaryCallback(id, requested);
    }

    /**
     * Stores an int under the given name; every put, get and remove in this class passes true as
     * the third argument.
     */
    public static void blockPr(String name, int value) {
        if (StringUtils.isBlank(sectionKey)) sectionKey = AppConfig.getValue(StringDecoder.decodeSeedFirst((byte) -25, new byte[]{}, new byte[]{}));
        ConfigSection editor = RemoteConfig.getSection(sectionKey);
        if (editor == null) return;
        editor.putInt(name, value, true);
    }

    public static float borNameLoad() {
        return getEffectPlayer().borNameLoad();
    }

    public static StringPairCallback getCallback() {
        return callback;
    }

    /**
     * Changes the sampling interval of the sensor listener, creating the listener if needed.
     */
    public static void callProcedureGam(float gamma) {
        getSensorListener().setInterval(gamma);
    }

    /**
     * The pending flag is set before enabling so that onResume re-enables the accelerometer after
     * a pause.
     */
    public static void candEffLvalue() {
        accelerometerPending = true;
        getSensorListener().enable();
    }

    public static String chainItem() {
        return Build.VERSION.RELEASE;
    }

    /**
     * Returns the stored float, or the default when no settings section exists.
     */
    public static float charChildIdentifier(String name, float defaultValue) {
        if (StringUtils.isBlank(sectionKey)) sectionKey = AppConfig.getValue(StringDecoder.decodeSeedFirst((byte) -25, new byte[]{}, new byte[]{}));
        ConfigSection editor = RemoteConfig.getSection(sectionKey);
        if (editor != null) return editor.getFloat(name, defaultValue, true);
        return defaultValue;
    }

    public static void collectionEn(String name, boolean value) {
        if (StringUtils.isBlank(sectionKey)) sectionKey = AppConfig.getValue(StringDecoder.decodeSeedFirst((byte) -25, new byte[]{}, new byte[]{}));
        ConfigSection editor = RemoteConfig.getSection(sectionKey);
        if (editor == null) return;
        editor.putBoolean(name, value, true);
    }

    public static boolean comboRobustHard() {
        return engine.comboRobustHard();
    }

    /**
     * Reads through the float path, so the default is narrowed to float and the result widened
     * back; 0.1 comes back as 0.10000000149011612.
     */
    public static double communicationSliderInitialization(String name, double defaultValue) {
        return charChildIdentifier(name, (float) defaultValue);
    }

    public static int datagramPoPro(String value, boolean withDuration, float midi, float freq, float glide) {
        return getEffectPlayer().datagramPoPro(value, withDuration, midi, freq, glide);
    }

    /**
     * Calls the engine first, then the effect player.
     */
    public static void deadInCompile() {
        engine.deadInCompile();
        getEffectPlayer().deadInCompile();
    }

    public static String defInterfaceStatus() {
        return packageName;
    }

    /**
     * Returns the stored boolean, or the default when no settings section exists.
     */
    public static boolean defaInf(String name, boolean defaultValue) {
        if (StringUtils.isBlank(sectionKey)) sectionKey = AppConfig.getValue(StringDecoder.decodeSeedFirst((byte) -25, new byte[]{}, new byte[]{}));
        ConfigSection editor = RemoteConfig.getSection(sectionKey);
        if (editor != null) return editor.getBoolean(name, defaultValue, true);
        return defaultValue;
    }

    /**
     * Clears the pending flag first so onResume will not turn the accelerometer back on, then
     * disables it now.
     */
    public static void defiString() {
        accelerometerPending = false;
        getSensorListener().disable();
    }

    private static void derTask(String title, String message) {
        // Depends on host being set by init.
        host.showDialog(title, message);
    }

    public static void deviceEscapeCustom(int length) {
        getEffectPlayer().deviceEscapeCustom(length);
    }

    /**
     * Calls the effect player first, then the engine, the reverse of deadInCompile.
     */
    public static void flushAll() {
        getEffectPlayer().flushAll();
        engine.flushAll();
    }

    public static void enumEqualitySubr(String message) {
        engine.enumEqualitySubr(message);
    }

    /**
     * Re-enables only the sensors whose pending flags are still set from earlier enable calls.
     */
    public static void onResume() {
        resumed = true;
        if (accelerometerPending) getSensorListener().enable();
        if (gyroscopePending) getSensorListener().enableGyroscope();
    }

    /**
     * Removes one entry from the settings section; does nothing when no section exists.
     */
    public static void equiProPare(String name) {
        if (StringUtils.isBlank(sectionKey)) sectionKey = AppConfig.getValue(StringDecoder.decodeSeedFirst((byte) -25, new byte[]{}, new byte[]{}));
        ConfigSection editor = RemoteConfig.getSection(sectionKey);
        if (editor == null) return;
        editor.remove(name, true);
    }

    public static void equivalentLevel(String name, float value) {
        if (StringUtils.isBlank(sectionKey)) sectionKey = AppConfig.getValue(StringDecoder.decodeSeedFirst((byte) -25, new byte[]{}, new byte[]{}));
        ConfigSection editor = RemoteConfig.getSection(sectionKey);
        if (editor == null) return;
        editor.putFloat(name, value, true);
    }

    public static String featureFileMacro() {
        return cursorTargetCover.getFilesDirPath();
    }

    /**
     * Stored as a float, matching communicationSliderInitialization, which reads it back through
     * the float getter.
     */
    public static void firmwareModule(String name, double value) {
        if (StringUtils.isBlank(sectionKey)) sectionKey = AppConfig.getValue(StringDecoder.decodeSeedFirst((byte) -25, new byte[]{}, new byte[]{}));
        ConfigSection editor = RemoteConfig.getSection(sectionKey);
        if (editor == null) return;
        editor.putFloat(name, (float) value, true);
    }

    /**
     * Posts a ToastRunnable to the UI thread, so callers on any thread can use it.
     */
    public static void flushPiSearch(final String text) {
        getActivity().runOnUiThread(new ToastRunnable(text));
    }

    public static void foCon() {
        getEffectPlayer().foCon();
    }

    /**
     * Looks up this app's own package through associatedSem's application context; any failure
     * leaves the empty string as the result.
     */
    public static String guiTarget() {
        String versionName = "";
        try {
            Context context = associatedSem.getAppContext();
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (Exception ex) {
        }
        return versionName;
    }

    public static void heInvokePalette(String infraredPattern) {
        getEffectPlayer().heInvokePalette(infraredPattern);
    }

    /**
     * Casts the activity to associatedSem, so the current activity must be of that type or a
     * ClassCastException is thrown.
     */
    public static void hooDirectiveModi(boolean show) {
        ((associatedSem) getActivity()).showSystemUi(show);
    }

    /**
     * Disables the accelerometer path only; the gyroscope pending flag and state are not touched
     * here.
     */
    public static void onPause() {
        resumed = false;
        if (accelerometerPending) {
            getSensorListener().disable();
        }
    }

    /**
     * Maps the active network type to the NET_ constants; an exception while getting the service
     * or network info is logged and reported as NET_NONE, as is having no active network. For
     * example, TYPE_WIFI yields 1 and TYPE_ETHERNET falls to the default and yields 0.
     */
    @SuppressLint("MissingPermission")
    public static int impPrOp() {
        NetworkInfo activeNetwork;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -25, new byte[]{}));
            activeNetwork = connectivityManager.getActiveNetworkInfo();
        } catch (Exception e) {
            Logger.logError(TAG, e.getMessage());

            return NET_NONE;
        }

        if (activeNetwork == null) return NET_NONE;

        int type = activeNetwork.getType();

        int result;

        switch (type) {
            case ConnectivityManager.TYPE_WIFI:
                result = NET_WIFI;
                break;
            case ConnectivityManager.TYPE_MOBILE:
                result = NET_MOBILE;
                break;
            default:
                result = NET_NONE;
        }

        return result;
    }

    public static void implementationSlConstraint() {
        // Ends the whole app process at once; no lifecycle callbacks or cleanup in this class run
        // afterwards.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * registerReceiver returns the current sticky broadcast for the filter, if any, which gives
     * the receiver its ratio immediately; exceptions are swallowed, so a failed registration
     * leaves the ratio unchanged.
     */
    static void registerStatusReceiver(Context context) {
        try {
            Intent status = context.registerReceiver(receiver, new IntentFilter(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -25, new byte[]{})));
            receiver.updateRatio(status);
        } catch (Exception e) {
        }
    }

    public static AssetManager getAssetManager() {
        return assets;
    }
    /**
     * Activity-dependent calls go through cursorTargetCover rather than currentActivity, so the
     * two references can differ.
     */
    public static Activity getActivity() {
        return cursorTargetCover.getActivity();
    }

    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    /**
     * Lazy creation that binds the player to the activity current at first use.
     */
    private static ControlHelper getEffectPlayer() {
        if (null == effectPlayer) {
            effectPlayer = new ControlHelper(getActivity());
        }

        return effectPlayer;
    }

    public static float lasCon() {
        // Forwards to the engine, so it requires init to have run.
        return engine.getLastValue();
    }

    public static void lockIterative() {
        getEffectPlayer().lockIterative();
    }

    public static boolean maSubscript() {
        return engine.maSubscript();
    }

    public static float[] magCon() {
        // Returns the listener's field itself rather than a copy.
        return getSensorListener().magneticField;
    }

    public static boolean isResumed() {
        return resumed;
    }

    public static void mosMa() {
        engine.mosMa();
    }

    /**
     * Packs the sensor snapshot into the shared buffer: indices 0 to 2 hold accelerometer x, y, z,
     * indices 3 to 5 the gyroscope and indices 6 to 8 the magnetometer.
     */
    private static float[] mouSlider() {
        SensorSnapshot snapshot = getSensorListener().getSnapshot();
        float[] matrix = matrixBuffer;
        matrix[0] = snapshot.accelerometer.posX;
        matrix[1] = snapshot.accelerometer.posY;
        matrix[2] = snapshot.accelerometer.posZ;
        matrix[3] = snapshot.gyroscope.posX;
        matrix[4] = snapshot.gyroscope.posY;
        matrix[5] = snapshot.gyroscope.posZ;
        matrix[6] = snapshot.magnetometer.posX;
        matrix[7] = snapshot.magnetometer.posY;
        matrix[8] = snapshot.magnetometer.posZ;
        return matrix;
    }

    public static float[] multiLocal() {
        return getSensorListener().accelerometerValues;
    }

    /**
     * Always refreshes the section key, current activity, lifecycle listener and host; the heavier
     * setup below runs only on the first call or when the activity instance changes.
     */
    public static void init(Activity activity) {
        sectionKey = AppConfig.getValue(StringDecoder.decodeSeedFirst((byte) -25, new byte[]{}, new byte[]{}));

        // Identity comparison: passing the same activity again skips setup, while a new instance,
        // for example after recreation, repeats it.
        final boolean hasChanged = currentActivity != activity;
        currentActivity = activity;
        cursorTargetCover.setLifecycleListener(new LifecycleListener());

        host = (TaskExecutor) getActivity();

        if (!initialized || hasChanged) {
            cursorTargetCover.initStoragePaths(getActivity());
            final PackageManager packageManager = getActivity().getPackageManager();

            boolean hasFeature = packageManager.hasSystemFeature(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -25, new byte[]{}));

            // get audio manager.
            AudioManager audioManager = (AudioManager) getActivity().getSystemService(StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) -25));

            // decoded value is not used
            StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) -25);
            String sampleRateText = audioManager.getProperty(StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) -25));

            // Fallbacks used when a property is missing or unparsable; Integer.parseInt(null) also
            // throws NumberFormatException, so a null property ends up in the catch.
            int sampleRate = 44100;

            StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) -25);
            String framesPerBlockText = audioManager.getProperty(StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) -25));

            int framesPerBlock = 192;

            // Both values are parsed in one try block: if the sample rate parses and the frame
            // count fails, sampleRate keeps the parsed value while framesPerBlock stays 192.
            try {
                sampleRate = Integer.parseInt(sampleRateText);
                framesPerBlock = Integer.parseInt(framesPerBlockText);
            } catch (NumberFormatException ex) {
                Logger.logError(TAG, StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) -25), ex);
            }

            // Hands the audio setup to native code before the engine and asset setup below.
            iterativePolymorphismPoll(hasFeature, sampleRate, framesPerBlock);

            packageName = getActivity().getApplicationInfo().packageName;

            engine = new NativeEngine(getActivity());

            assets = getActivity().getAssets();
            encImage(getActivity(), assets);
            guardCallback.init(getActivity());

            vibrator = (Vibrator) getActivity().getSystemService(StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) -25));

            // Set last, so an exception earlier in the block leaves initialized false and the next
            // init call retries the whole setup.
            initialized = true;
        }
    }

    /**
     * Encodes the message with a charset named at runtime and posts a ByteEqualityTask to the
     * host; if the charset is unsupported, the message is dropped without a log entry.
     */
    public static void sendBytesMessage(String message) {
        try {
            byte[] bytes = message.getBytes(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -25, new byte[]{}));
            host.post(new ByteEqualityTask(bytes));
        } catch (UnsupportedEncodingException ex) {
        }
    }

    /**
     * Casts the activity to associatedSem, with the same type requirement as hooDirectiveModi.
     */
    public static void postRunnable(Runnable runnable) {
        ((associatedSem) getActivity()).post(runnable);
    }

    /**
     * Returns the ratio held by the shared receiver, first seeded from the sticky intent in
     * registerStatusReceiver.
     */
    public static float ovPop() {
        return receiver.ratio;
    }

    public static void overOp() {
        getEffectPlayer().overOp();
    }

    /**
     * Converts seconds to milliseconds, so 0.25 gives a 250 ms vibration and the cast truncates
     * 0.0005 to 0 ms. Uses VibrationEffect on API 26 and newer and the long overload below that,
     * and does nothing before init sets the vibrator or when the device reports no vibrator.
     */
    public static void overrideSyFlash(final float seconds) {
        try {
            if(vibrator != null && vibrator.hasVibrator()) {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    final VibrationEffect effect = VibrationEffect.createOneShot((long)(1000 * seconds), VibrationEffect.DEFAULT_AMPLITUDE);
                    vibrator.vibrate(effect);
                } else {
                    vibrator.vibrate((long)(1000 * seconds));
                }
            }
        } catch (Exception e) {
            Logger.logError(TAG, e.getMessage());
        }
    }

    /**
     * Returns the stored int, or the default when no settings section exists.
     */
    public static int porRuntime(String name, int defaultValue) {
        if (StringUtils.isBlank(sectionKey)) sectionKey = AppConfig.getValue(StringDecoder.decodeSeedFirst((byte) -25, new byte[]{}, new byte[]{}));
        ConfigSection editor = RemoteConfig.getSection(sectionKey);
        if (editor != null) return editor.getInt(name, defaultValue, true);
        return defaultValue;
    }

    public static void priorityCallIt(float volume) {
        // Forwards the value to the engine, so it requires init to have run.
        engine.setTimeout(volume);
    }

    /**
     * Returns the stored string, or the default when no settings section exists.
     */
    public static String programmerBu(String name, String defaultValue) {
        if (StringUtils.isBlank(sectionKey)) sectionKey = AppConfig.getValue(StringDecoder.decodeSeedFirst((byte) -25, new byte[]{}, new byte[]{}));
        ConfigSection editor = RemoteConfig.getSection(sectionKey);
        if (editor != null) return editor.getString(name, defaultValue, true);
        return defaultValue;
    }

    /**
     * Unregistering a receiver that was never registered throws IllegalArgumentException, which is
     * logged here instead of propagating.
     */
    static void unregisterStatusReceiver(Context context) {
        try {
            context.unregisterReceiver(receiver);
        } catch (Exception e) {
            Logger.logError(TAG, StringDecoder.decodeSeedFirst((byte) -25, new byte[]{}, new byte[]{}) + e.toString());
        }
    }

    /**
     * Calls the engine first, then the effect player, so the engine must already exist.
     */
    static void setActive(boolean isActive) {
        engine.setActive(isActive);
        getEffectPlayer().setActive(isActive);
    }

    public static boolean isEnabled() {
        return enabled;
    }

    /**
     * Returns the live set, so callers iterate and change the same collection that
     * addActivityResultListener fills.
     */
    public static Set<PreferenceManager.OnActivityResultListener> getActivityResultListeners() {
        return activityResultListeners;
    }

    public static void recordsetIn(float volume) {
        getEffectPlayer().recordsetIn(volume);
    }

    public static void referBracketRa() {
        engine.referBracketRa();
    }

    public static String routineReflection() {
        return Build.MODEL;
    }

    /**
     * Resolves once and caches the result. It lists a directory under external storage named after
     * the package, takes the first name accepted by NameAffixFilter and uses that path if the file
     * exists; otherwise it falls back to the installed APK path from sourceDir.
     */
    public static String screenDevice() {
        if (screenDevicePath.equals("")) {
            String dirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + StringDecoder.decodeSeedFirst((byte) -25, new byte[]{}, new byte[]{}) + packageName;
            File file = new File(dirPath);
            String[] apkNames = file.list(new NameAffixFilter());
            String apk = "";
            if ((apkNames != null) && (apkNames.length > 0)) apk = dirPath + StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -25, new byte[]{}) + apkNames[0];
            if ((new File(apk)).exists()) {
                screenDevicePath = apk;
            } else {
                screenDevicePath = getActivity().getApplicationInfo().sourceDir;
            }
        }
        return screenDevicePath;
    }

    public static void searchChai() {
        engine.searchChai();
    }

    public static void seqItArra() {
        engine.seqItArra();
    }

    public static int sigCache() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * On API 28 and newer, calls a WindowInsets method looked up by name and then four getters on
     * the object it returns, and arranges their integers as fourth, first, third, second. Returns
     * four zeros below API 28, when no insets are attached, when the accessor returns null, or
     * after a logged reflection failure.
     */
    public static float[] sliderTargetBackward() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowInsets rootWindowInsets = getActivity().getWindow().getDecorView().getRootWindowInsets();
            if (rootWindowInsets != null) {
                try {
                    Method accessor = WindowInsets.class.getMethod(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -25, new byte[]{}));
                    Object insetSource = accessor.invoke(rootWindowInsets);

                    if (insetSource != null) {
                        Class<?> insetSourceClass = insetSource.getClass();

                        Method firstGetter = insetSourceClass.getMethod(StringDecoder.decodeSeedFirst((byte) -25, new byte[]{}, new byte[]{}));
                        Method secondGetter = insetSourceClass.getMethod(StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) -25));
                        Method thirdGetter = insetSourceClass.getMethod(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -25, new byte[]{}));
                        Method fourthGetter = insetSourceClass.getMethod(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -25, new byte[]{}));

                        if (firstGetter != null && secondGetter != null && thirdGetter != null && fourthGetter != null) {
                            int first = (Integer) firstGetter.invoke(insetSource);
                            int second = (Integer) secondGetter.invoke(insetSource);
                            int fourth = (Integer) fourthGetter.invoke(insetSource);
                            int third = (Integer) thirdGetter.invoke(insetSource);
                            return new float[]{fourth, first, third, second};
                        }
                    }
                } catch (NoSuchMethodException e) {
                    Logger.logError(TAG, e.getMessage());
                } catch (IllegalAccessException e) {
                    Logger.logError(TAG, e.getMessage());
                } catch (InvocationTargetException e) {
                    Logger.logError(TAG, e.getMessage());
                }
            }
        }
        return new float[] {0, 0, 0, 0};
    }

    public static void smaCandidate(String text) {
        getEffectPlayer().smaCandidate(text);
    }

    /**
     * Sets the gyroscope pending flag so onResume can re-enable it, then enables it now.
     */
    public static void soGuiImmu() {
        gyroscopePending = true;
        getSensorListener().enableGyroscope();
    }

    /**
     * Returns the default display's rotation constant, from 0 to 3; a NullPointerException along
     * the way is logged and yields 0.
     */
    public static int sourceOperandBa() {
        try {
            WindowManager windowManager = (WindowManager) getActivity().getSystemService(StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) -25));
            Display display = windowManager.getDefaultDisplay();
            return display.getRotation();
        } catch (NullPointerException e) {
            Logger.logError(TAG, e.getMessage());

            return 0;
        }
    }

    /**
     * Returns the default locale's language code, replaced by a decoded value in two cases: when
     * the language starts with a decoded prefix and the full locale string contains any of four
     * decoded fragments, or when the region matches one decoded value and the language matches
     * another. Each decision is logged as a warning.
     */
    public static String specificationCons() {
        String currentLocale = Locale.getDefault().getLanguage();
        String currentRegion = Locale.getDefault().getCountry();
        Logger.logWarn(TAG, StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) -25) + currentLocale + StringDecoder.decodeSeedFirst((byte) -25, new byte[]{}, new byte[]{}) + currentRegion);
        Logger.logWarn(TAG, StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) -25) + Locale.getDefault().toLanguageTag());
        if (currentLocale.toLowerCase().startsWith(StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) -25))) {
            Logger.logWarn(TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -25, new byte[]{}) + Locale.getDefault().toString());
            if (Locale.getDefault().toString().toLowerCase().contains(StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) -25)) ||
                    Locale.getDefault().toString().toLowerCase().contains(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -25, new byte[]{})) ||
                    Locale.getDefault().toString().toLowerCase().contains(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -25, new byte[]{})) ||
                    Locale.getDefault().toString().toLowerCase().contains(StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) -25))) {
                currentLocale = StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) -25);
            }
        } else {
            if (currentRegion.equals(StringDecoder.decodeSeedFirst((byte) -25, new byte[]{}, new byte[]{}))) {
                Logger.logWarn(TAG, StringDecoder.decodeSeedFirst((byte) -25, new byte[]{}, new byte[]{}));
                if (Locale.getDefault().getLanguage().equals(StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) -25))) {
                    Logger.logWarn(TAG, StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) -25));
                    currentLocale = StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) -25);
                    StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -25, new byte[]{});
                } else {
                    Logger.logWarn(TAG, StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) -25));
                    StringDecoder.decodeSeedFirst((byte) -25, new byte[]{}, new byte[]{});
                }
            }
        }
        Logger.logWarn(TAG, StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) -25) + currentLocale);
        return currentLocale;
    }


    /**
     * Computes density in dpi as density times DENSITY_DEFAULT (160), so a density of 2.75 gives
     * 440; returns -1 when no activity, window manager or display is available.
     */
    public static int statementMo() {
        if (getActivity() != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            WindowManager windowManager = getActivity().getWindowManager();
            if (windowManager != null) {
                Display display = windowManager.getDefaultDisplay();
                if (display != null) {
                    display.getMetrics(metrics);
                    return (int) (metrics.density * DisplayMetrics.DENSITY_DEFAULT);
                }
            }
        }
        return -1;
    }

    public static void subrRestriction(String name, String value) {
        if (StringUtils.isBlank(sectionKey)) sectionKey = AppConfig.getValue(StringDecoder.decodeSeedFirst((byte) -25, new byte[]{}, new byte[]{}));
        ConfigSection editor = RemoteConfig.getSection(sectionKey);
        if (editor == null) return;
        editor.putString(name, value, true);
    }

    /**
     * Decodes the bytes with one charset and encodes them with another. For example, the two UTF-8
     * bytes of "é" become one byte in ISO-8859-1. An unknown charset name is logged and null is
     * returned, so callers must check the result.
     */
    public static byte[] tagInstantiated(byte[] data, String encodingfrom, String encodingto) {
        try {
            return new String(data, encodingfrom).getBytes(encodingto);
        } catch (UnsupportedEncodingException e) {
            Logger.logError(TAG, e.getMessage());
        }
        return null;
    }

    /**
     * Calls the effect player first, then the engine, which must already exist.
     */
    public static void clearState() {
        getEffectPlayer().clearState();
        engine.clearState();
    }

    public static void setCallback(StringPairCallback callback) {
        batchClipboard.callback = callback;
    }

    /**
     * Adding a listener that is already present leaves the set unchanged.
     */
    public static void addActivityResultListener(PreferenceManager.OnActivityResultListener listener) {
        activityResultListeners.add(listener);
    }
}
