/*
 * Static controller that holds the app's orientation state and switches the current activity
 * between portrait and landscape. init restores saved lock flags and screen metrics, applies the
 * starting orientation, and builds the accelerometer listener and OrientationHandler. startSensor
 * and stopSensor then register and unregister that listener, so init must run before either of
 * them. applyOrientationLock queues an ApplyOrientationTask on the UI thread, or only records the
 * request while active is set. All fields are static and shared with ApplyOrientationTask.
 */
package velviTra.orientation.queueQualifiedCo.passMeta;

import app.codec.StringDecryptor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;

import androidx.core.text.TextUtilsCompat;

import java.util.Locale;

import velviTra.destroyCreate.device.info.Logger;
import velviTra.ui.queueQualifiedCo.cursorTargetCover;

public class OrientationController {
    private static SensorManager sensorManager;
    private static Sensor accelerometer;
    /**
     * This field is package-visible so ApplyOrientationTask can update its landscape flag, and it
     * stays null until init runs.
     */
    static OrientationSensorListener sensorListener;
    @SuppressLint("NamingConventionWarning")
    public static boolean manualOverride = false;
    /**
     * When orientationLocked is true, isManifestOrientationFixed returns landscapeLocked instead
     * of the manifest setting.
     */
    static boolean orientationLocked;
    static boolean landscapeLocked;
    private static int screenWidth;
    private static int screenHeight;
    private static boolean listening;
    private static boolean enabled;
    private static boolean active;
    /**
     * stopSensor and ApplyOrientationTask record the display rotation here, and applyOrientation
     * reads it to pick normal or reverse landscape.
     */
    static int lastRotation;
    static final String logTag= "";

    public static boolean isActive(){
        return active;
    }

    @SuppressLint("NamingConventionWarning")
    public static void applyOrientationLock(boolean landscape){
        Logger.logWarn(logTag, StringDecryptor.decodeSeedFirst((byte)-88,new byte[]{},new byte[]{}));
        // While active is set, the request is only stored in enabled, listening is set to true,
        // and no orientation change is made.
        if(active) {
            enabled = landscape;
            listening=true;
            Logger.logError(logTag, StringDecryptor.decodeValueWithSeed(new byte[]{},(byte)-88, new byte[]{}));
            return;
        }
        // Otherwise listening is cleared and manualOverride is set before the change is queued.
        // With no current activity, these flags stay changed but nothing is applied.
        listening=false;
        manualOverride=true;
        Logger.logWarn(logTag, StringDecryptor.decodeValue(new byte[]{},new byte[]{},(byte)-88)+landscape);
        Activity activity=cursorTargetCover.getActivity();
        if (activity == null) {
            return;
        }
        // The lock update and the orientation change run later on the activity's UI thread through
        // ApplyOrientationTask.
        activity.runOnUiThread(new ApplyOrientationTask(landscape,activity));
    }

    public static boolean isEnabled(){
        return enabled;
    }

    public static void startSensor(Activity activity) {
        sensorManager.registerListener(sensorListener, accelerometer, SensorManager.SENSOR_DELAY_UI);
    }

    public static void applyOrientation(boolean landscape) {
        Activity activity=cursorTargetCover.getActivity();
        Logger.logWarn(logTag, StringDecryptor.decodeValue(new byte[]{},new byte[]{},(byte)-88)+lastRotation);
        Logger.logWarn(logTag, StringDecryptor.decodeValue(new byte[]{},new byte[]{},(byte)-88)+landscape);
        // lastRotation holds a display rotation: 0 and 1 keep normal landscape, anything else uses reverse landscape
        activity.setRequestedOrientation(landscape? lastRotation!=Surface.ROTATION_0 && lastRotation!=Surface.ROTATION_90 ?ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE:ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE :ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        Logger.logWarn(logTag, StringDecryptor.decodeSeedFirst((byte)-88,new byte[]{},new byte[]{})+landscape);
    }

    public static void init(Activity activity, Bundle savedInstanceState) {
        // Saved lock flags are restored before isManifestOrientationFixed is read below, so a
        // restored lock takes precedence over the manifest.
        if (savedInstanceState != null) {
            orientationLocked = savedInstanceState.getBoolean(StringDecryptor.decodeValueWithSeed(new byte[]{},(byte)-88, new byte[]{}));
            landscapeLocked = savedInstanceState.getBoolean(StringDecryptor.decodeValue(new byte[]{},new byte[]{},(byte)-88));
            Logger.logWarn(logTag, StringDecryptor.decodeSeedFirst((byte)-88,new byte[]{},new byte[]{})+ orientationLocked);
            Logger.logWarn(logTag, StringDecryptor.decodeSeedFirst((byte)-88,new byte[]{},new byte[]{})+landscapeLocked);
        }
        // This records the current display size in pixels, which updateScreenSize may later
        // replace.
        DisplayMetrics displayMetrics=new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenHeight=displayMetrics.heightPixels;
        screenWidth=displayMetrics.widthPixels;
        // The starting mode comes from the restored lock if there is one, otherwise from whether
        // the manifest declares a landscape code. The same value seeds the sensor listener below.
        boolean landscape = isManifestOrientationFixed();
        applyOrientation(landscape);
        OrientationHandler orientationHandler=new OrientationHandler(activity);
        // The returned service is cast to SensorManager, and its default accelerometer is the
        // sensor that startSensor registers against.
        sensorManager= (SensorManager) activity.getSystemService(StringDecryptor.decodeValueWithSeed(new byte[]{},(byte)-88, new byte[]{}));
        accelerometer=sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorListener=new OrientationSensorListener(orientationHandler);
        sensorListener.setLandscape(landscape);
    }

    public static void stopSensor(Activity activity) {
        Logger.logWarn(logTag, StringDecryptor.decodeSeedFirst((byte)-88,new byte[]{},new byte[]{}));
        // Before unregistering, the rotation is saved only when a landscape code is currently
        // requested, for later use by applyOrientation.
        if(isFixedOrientation(activity.getRequestedOrientation())){
            lastRotation= ((WindowManager) activity.getSystemService(StringDecryptor.decodeSeedFirst((byte)-88,new byte[]{},new byte[]{}))).getDefaultDisplay().getRotation();
            Logger.logWarn(logTag, StringDecryptor.decodeSeedFirst((byte)-88,new byte[]{},new byte[]{})+lastRotation);
        }
        sensorManager.unregisterListener(sensorListener);
    }

    public static int getScreenWidth(){
        return screenWidth;
    }

    /**
     * Only the four landscape codes return true. The portrait codes and every other value, such as
     * unspecified, end up returning false.
     */
    public static boolean isFixedOrientation(int orientationCode){
        switch(orientationCode){
            case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE:
                return true;
            case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
            case ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT:
            case ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT:
                return false;
        }
        return false;
    }

    public static boolean isListening(){
        return listening;
    }

    /**
     * Sets both lock flags directly without applying any orientation. The next call to
     * isManifestOrientationFixed reflects them.
     */
    public static void setLockState(boolean orientationLocked, boolean landscapeLocked) {
        OrientationController.orientationLocked = orientationLocked;
        OrientationController.landscapeLocked = landscapeLocked;
        Logger.logInfo(logTag, StringDecryptor.decodeValue(new byte[]{},new byte[]{},(byte)-88)+ OrientationController.orientationLocked);
        Logger.logInfo(logTag, StringDecryptor.decodeValueWithSeed(new byte[]{},(byte)-88, new byte[]{})+ OrientationController.landscapeLocked);
    }

    /**
     * Returns false with no current activity, and returns landscapeLocked when a lock is set.
     * Otherwise it returns whether the activity's manifest screenOrientation is a landscape code,
     * and a failed lookup is logged and treated as false.
     */
    public static boolean isManifestOrientationFixed(){
        Activity activity=cursorTargetCover.getActivity();
        if (activity == null) return false;
        if (orientationLocked) return landscapeLocked;

        boolean fixed = false;
        try {
            PackageManager manager = activity.getPackageManager();
            ActivityInfo activityInfo = manager.getActivityInfo(activity.getComponentName(), PackageManager.GET_META_DATA);
            fixed = isFixedOrientation(activityInfo.screenOrientation);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.logInfo(logTag, StringDecryptor.decodeValue(new byte[]{},new byte[]{},(byte)-88)+e.getMessage());
        }
        return fixed;
    }

    public static void updateScreenSize(int width, int height) {
        boolean fixed = isManifestOrientationFixed();
        // Swaps the dimensions so their shape matches the expected mode. For example, fixed true
        // with 1080 by 1920 becomes 1920 by 1080, and fixed false with 1920 by 1080 becomes 1080
        // by 1920. Equal sides are never swapped.
        if (fixed != (width >= height)) {
            int temp = width;
            width = height;
            height = temp;
        }
        Activity activity=cursorTargetCover.getActivity();
        // locked is true only when the current activity is requesting a landscape code.
        boolean locked=activity != null && isFixedOrientation(activity.getRequestedOrientation());
        Logger.logWarn(logTag, StringDecryptor.decodeValue(new byte[]{},new byte[]{},(byte)-88)+ locked);
        screenWidth = width;
        screenHeight = height;
        Logger.logWarn(logTag, StringDecryptor.decodeValueWithSeed(new byte[]{},(byte)-88, new byte[]{})+ screenWidth +StringDecryptor.decodeValue(new byte[]{},new byte[]{},(byte)-88)+ screenHeight);
        // After the swap, isLandscape equals fixed, except when width equals height, which always
        // counts as landscape.
        boolean isLandscape = screenWidth >= screenHeight;
        // The orientation is reapplied only when the size's shape disagrees with the current
        // request. For example, fixed true with a portrait request gives true != false, which
        // leads to applyOrientation(true).
        if (activity != null && isLandscape != locked) {
            applyOrientation(fixed);
        }
    }

    public static int getScreenHeight(){
        return screenHeight;
    }

    /**
     * The direction is taken from the default locale, not from the activity's configuration.
     */
    public static boolean isRightToLeft() {
        int direction = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault());
        return direction == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * While this flag is true, applyOrientationLock only records requests instead of changing
     * orientation.
     */
    public static void setActive(boolean isOrientationGameActive) {
        active=isOrientationGameActive;
    }

    public static void setListening(boolean listening) {
        OrientationController.listening = listening;
    }
    public static void setEnabled(boolean lock) {
        enabled=lock;
    }
}
