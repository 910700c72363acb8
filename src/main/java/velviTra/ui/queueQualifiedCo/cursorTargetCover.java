/*
 * Static helper that ties one Android activity's lifecycle to a loading overlay drawn inside a
 * FrameLayout, and to a set of UI actions run on the main thread. onCreate stores the activity
 * that getActivity hands to almost every other method; the public actions (links, clipboard,
 * vibration, dialogs, sharing) return early when it is null and otherwise post a task through
 * runOnUiThread. showLoadingOverlay records the container and DoneCallback in static fields and
 * compares AppConfig values to pick a text panel, an orientation-dependent image or a rotating or
 * frame-animated splash. startTimer, updateOverlay, updateFade, fadeView and removeImage later
 * fade out and detach those same views, sharing the static view fields, the timing fields and the
 * flags active, animating and timerActive. The native methods at the end have their bodies in
 * native code.
 */
package velviTra.ui.queueQualifiedCo;

import app.codec.StringDecryptor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Base64;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import velviTra.destroyCreate.device.info.StringUtils;
import velviTra.destroyCreate.device.info.Logger;
import velviTra.destroyCreate.device.info.DensityUtil;
import velviTra.geBa.queueQualifiedCo.explicitConnectionEfficiency.overloadedReprMacro;
import velviTra.ui.queueQualifiedCo.maintainEnclosing.calPoRadio;
import velviTra.orientation.queueQualifiedCo.passMeta.OrientationController;
import velviTra.geBa.queueQualifiedCo.memory.MemoryMonitor;
import velviTra.geBa.queueQualifiedCo.lifecycle.LifecycleDelegate;

public class cursorTargetCover {
    /**
     * View whose animation onResume restarts and onPause cancels; showLoadingOverlay or showSplash
     * assigns it to whichever overlay view was built.
     */
    public static android.view.View animatedView;
    static DismissListener listener;
    static android.widget.LinearLayout contentLayout;
    /**
     * Time of the last updateFade call; it is written there and not read anywhere in this class.
     */
    private static long lastShowMillis;
    private static android.widget.RelativeLayout rootLayout;
    /**
     * showSplash sets this just before its drawable check and clears it once the splash is built,
     * so one call adds the views at most once.
     */
    protected static boolean splashPending;
    /**
     * Set by showLoadingOverlay and consumed by showBannerImage or showContent, so each
     * showLoadingOverlay call builds its overlay at most once.
     */
    protected static boolean imagePending;
    /**
     * Read by updateOverlay and startTimer to tell whether an overlay is currently up; no method
     * in this class assigns it.
     */
    static boolean active;
    /**
     * Receives the runnables given to postRunnable; while it is null those runnables are dropped.
     */
    private static RunnableDispatcher taskHost;
    /**
     * vibrate maps a requested duration of 0 to this short pulse and any other value to
     * LONG_VIBRATION_MS.
     */
    private static final int SHORT_VIBRATION_MS = 15;
    static boolean enabled;
    static java.util.ArrayList pendingItems;
    protected static android.widget.ImageView badgeView;
    /**
     * Told through onDone when an overlay finds nothing to show, so the caller can continue
     * without waiting for an animation.
     */
    static DoneCallback loadCallback;
    /**
     * Recorded by startTimer when no overlay is animating or active yet; updateFade subtracts it
     * from the current time to shorten the remaining delay.
     */
    private static long lastStartMillis;
    private static final int LONG_VIBRATION_MS = 200;
    private static final String logTag = StringDecryptor.decodeSeedFirst((byte) -87, new byte[]{}, new byte[]{});
    /**
     * Empty until initStoragePaths runs; after that it holds either the internal files directory
     * or the created storage directory.
     */
    private static String filesDirPath = "";
    private static boolean overlayShown = false;
    @SuppressLint("NamingConventionWarning")
    public static String separatorPath = "";
    /**
     * Defaults to true; when false, showLoadingOverlay skips the text and image overlays and goes
     * straight to showSplash.
     */
    private static boolean featureEnabled = true;
    private static boolean animating = false;
    protected static android.widget.ImageView backgroundView = null;
    protected static android.widget.ImageView imageView = null;
    protected static android.widget.ImageView iconView = null;
    protected static android.widget.TextView textView = null;
    static android.widget.FrameLayout container = null;
    /**
     * Fallback duration in milliseconds for the show animations; readDuration replaces it with a
     * configured value when one parses as an integer.
     */
    private static int displayDuration = 3000;
    /**
     * Length of the fade-out that fadeView builds; updateFade overwrites it with the delay still
     * left, so a late fade finishes sooner.
     */
    private static int fadeDuration = 500;
    private static int showDuration = 1500;
    /**
     * Delay set by startTimer and passed through readDelay before postDelayedTask schedules the
     * timeout; updateFade shrinks it by the time already elapsed.
     */
    private static int remainingDelay = 500;
    public static volatile boolean running = false;
    private static boolean readyFlag = false;
    private static android.app.Activity activity = null;
    private static boolean timerActive = false;
    /**
     * 0 after an enable request and -1 after a disable request; scheduleTimer uses -1 to skip
     * waiting for the next period.
     */
    static int targetState = -1;
    /**
     * Base time for scheduleTimer's period alignment, set through recordTime.
     */
    private static long lastTimeMs = 0L;
    /**
     * Period used by scheduleTimer to align its delay; 0 turns the alignment off and gives a delay
     * of 0.
     */
    static long periodMs = 0L;
    static android.os.Handler handler = null;
    static Runnable pendingTask = null;
    static long startTime = 0L;
    static boolean scheduled = false;
    private static CompletionCallback lifecycleListener = null;

    /**
     * Only stores the dispatcher, exactly as setTaskHost does; text tasks posted before this call
     * are dropped.
     */
    public static void initialize(RunnableDispatcher host) {
        setTaskHost(host);
    }

    public static void setLifecycleListener(CompletionCallback callback) {
        lifecycleListener = callback;
    }

    /**
     * Returns true only when startActivity returned without throwing; a missing activity gives
     * false, and any exception, such as no app handling the intent, is logged and also gives
     * false.
     */
    public static boolean openUri(String uri) {
        android.app.Activity activity = getActivity();
        if (activity == null) {
            return false;
        }
        boolean ok = false;
        try {
            // The intent action comes from StringDecryptor, and the uri argument becomes the
            // intent data.
            android.content.Intent intent = new android.content.Intent(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -87, new byte[]{}));
            intent.setData(android.net.Uri.parse(uri));
            activity.startActivity(intent);
            ok = true;
        } catch (Exception e) {
            Logger.logError(logTag, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -87, new byte[]{}) + e.getMessage());
        }
        return ok;
    }

    /**
     * The activity argument is not used; this stops the memory monitor and reverses onCreate's
     * AppConfig.setActive(true), but the stored activity stays set.
     */
    public static void releaseActivity(android.app.Activity activity) {
        MemoryMonitor.stop();
        AppConfig.setActive(false);
    }

    /**
     * The returned flag is worked out at once on the calling thread by matching text against six
     * strings from StringDecryptor, so true does not mean ActionTask has run.
     */
    public static boolean runAction(String text) {
        android.app.Activity activity = getActivity();
        if (activity == null) {
            return false;
        }
        activity.runOnUiThread(new ActionTask(text));
        return (StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -87).equals(text)
                || StringDecryptor.decodeSeedFirst((byte) -87, new byte[]{}, new byte[]{}).equals(text)
                || StringDecryptor.decodeSeedFirst((byte) -87, new byte[]{}, new byte[]{}).equals(text)
                || StringDecryptor.decodeSeedFirst((byte) -87, new byte[]{}, new byte[]{}).equals(text)
                || StringDecryptor.decodeSeedFirst((byte) -87, new byte[]{}, new byte[]{}).equals(text)
                || StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -87).equals(text)
        );
    }

    @SuppressLint("NamingConventionWarning")
    public static void cancelVibration() {
        android.app.Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new CancelVibrationTask(activity));
    }

    public static void showAlertDialog() {
        android.app.Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new ShowAlertDialogTask());
        }
    }

    /**
     * Returns true as soon as ImageSaver is posted, so the result says nothing about whether the
     * image was written.
     */
    public static boolean saveImage(String path) {
        android.app.Activity activity = getActivity();
        if (activity == null) {
            return false;
        }
        activity.runOnUiThread(new ImageSaver(activity, path));
        return true;
    }

    /**
     * Posts a ClipboardReader task on the UI thread; true only means that an activity was
     * available to run it.
     */
    public static boolean dismissOverlay() {
        android.app.Activity activity = getActivity();
        if (activity == null) {
            return false;
        }
        activity.runOnUiThread(new ClipboardReader(activity));
        return true;
    }

    /**
     * Restarts the overlay animation only when two AppConfig values both match their expected
     * strings, the same test onPause uses before cancelling it, so the two stay paired.
     */
    public static void onResume(android.app.Activity activity) {
        OrientationController.startSensor(activity);
        LifecycleDelegate.onResume(activity);
        if (StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -87, new byte[]{}).equals(AppConfig.getValue(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -87)))
                && StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -87, new byte[]{}).equals(AppConfig.getValue(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -87)))) {
            if (animatedView != null && animatedView.getAnimation() != null) {
                animatedView.getAnimation().start();
            }
        }
    }

    public static String getFilesDirPath() {
        return filesDirPath;
    }

    /**
     * Builds the image overlay on top of layout, and expects showLoadingOverlay to have created
     * imageView and backgroundView first.
     */
    public static void showBannerImage(android.widget.FrameLayout layout) {
        if (activity == null) {
            return;
        }
        try {
            Logger.logInfo(logTag, StringDecryptor.decodeSeedFirst((byte) -87, new byte[]{}, new byte[]{}));
            android.content.res.Resources resources = activity.getResources();
            String packageName = activity.getPackageName();
            int drawableId = 0;
            // getIdentifier returns 0 for an unknown name, and an orientation that is neither
            // landscape nor portrait leaves drawableId at 0, so both cases take the no-image
            // branch below.
            if (activity.getResources().getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE) {
                drawableId = resources.getIdentifier(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -87), StringDecryptor.decodeSeedFirst((byte) -87, new byte[]{}, new byte[]{}), packageName);
            } else if (activity.getResources().getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_PORTRAIT) {
                drawableId = resources.getIdentifier(StringDecryptor.decodeSeedFirst((byte) -87, new byte[]{}, new byte[]{}), StringDecryptor.decodeSeedFirst((byte) -87, new byte[]{}, new byte[]{}), packageName);
            }
            if (drawableId != 0 && imagePending) {
                imagePending = false;
                Logger.logInfo(logTag, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -87) + drawableId);
                android.graphics.drawable.Drawable drawable;
                // Fades from fully opaque down to 0.3 over the configured or default display time;
                // fillAfter keeps the image at 0.3 when the animation stops, which is the alpha
                // fadeView later starts from.
                android.view.animation.Animation animation = new android.view.animation.AlphaAnimation(1.0f, 0.3f);
                animation.setDuration(readDuration(displayDuration));
                animation.setFillAfter(true);
                animation.setAnimationListener(new FrameAnimationEndListener(layout));
                String backgroundColor = AppConfig.getValue(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -87, new byte[]{}));
                // A configured colour goes through Color.parseColor, which throws on a malformed
                // value; the outer catch then logs it and no views are added.
                if (!backgroundColor.isEmpty()) {
                    int color = android.graphics.Color.parseColor(backgroundColor);
                    backgroundView.setBackgroundColor(color);
                } else {
                    backgroundView.setBackgroundColor(androidx.core.content.ContextCompat.getColor(activity, ResourceIds.overlayBackground));
                }
                drawable = androidx.core.content.ContextCompat.getDrawable(activity, drawableId);
                if (drawable != null) {
                    imageView.setImageDrawable(drawable);
                }
                imageView.setAdjustViewBounds(true);
                imageView.setScaleType(android.widget.ImageView.ScaleType.CENTER);
                imageView.setAnimation(animation);
                // The background goes in first because a FrameLayout draws later children on top,
                // so the image sits above it.
                layout.addView(backgroundView);
                layout.addView(imageView);
            } else {
                // With no drawable, or with imagePending already used, the views are dropped and
                // loadCallback is told at once so the caller does not wait on an overlay.
                Logger.logInfo(logTag, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -87));
                imageView = null;
                backgroundView = null;
                loadCallback.onDone();
            }
        } catch (Exception e) {
            Logger.logError(logTag, e.getMessage());
            Logger.logError(StringDecryptor.decodeSeedFirst((byte) -87, new byte[]{}, new byte[]{}), e.getMessage());
        }
    }

    /**
     * Stores the activity before any other step so that methods reached from here through
     * getActivity already see it.
     */
    public static void onCreate(android.app.Activity activity, android.os.Bundle savedInstanceState) {
        Logger.logInfo(logTag, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -87, new byte[]{}));
        cursorTargetCover.activity = activity;
        separatorPath = File.separator + AppConfig.getFolderName();
        Logger.logInfo(logTag, StringDecryptor.decodeSeedFirst((byte) -87, new byte[]{}, new byte[]{}) + cursorTargetCover.activity);
        String activityPackagePath = AppConfig.getValue(StringDecryptor.decodeSeedFirst((byte) -87, new byte[]{}, new byte[]{}));
        Logger.init(activity, activityPackagePath);
        LifecycleDelegate.onCreate(activity, savedInstanceState);
        OrientationController.init(activity, savedInstanceState);
        // The returned hash is discarded; the call only produces log output at this point.
        getSignatureHash(activity);
        AppConfig.setActive(true);
        overloadedReprMacro.onActivityCreated(activity, savedInstanceState);
        MemoryMonitor.onActivityCreated(activity, savedInstanceState);
    }

    /**
     * Passes the result straight to calPoRadio, which must handle every request code the overlay
     * code starts.
     */
    public static void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        calPoRadio.handleActivityResult(requestCode, resultCode, data);
    }

    @SuppressLint("NamingConventionWarning")
    public static void resetVibration() {
        pendingItems = null;
        startTime = 0;
        scheduled = false;
        cancelVibration();
    }

    @SuppressLint("NamingConventionWarning")
    public static void addVibration(int timestamp, int duration) {
        android.app.Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new AddVibrationTask(timestamp, duration));
    }

    /**
     * filesDirPath first points at the internal files directory, so it keeps a usable value when
     * the directory below cannot be created.
     */
    public static void initStoragePaths(android.app.Activity activity) {
        filesDirPath = activity.getFilesDir().getAbsolutePath();
        Logger.logWarn(logTag, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -87) + filesDirPath);
        Logger.logWarn(logTag, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -87) + filesDirPath);
        String storageDir = "";
        android.content.pm.ApplicationInfo applicationInfo = activity.getApplicationInfo();
        // On Android 10 and earlier the shared external storage root is used only when Logger
        // reports storage permission; otherwise the internal files directory is used; later
        // versions use the app-specific external files directory.
        if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.Q) {
            if (Logger.hasStoragePermission()) {
                Logger.logWarn(logTag, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -87, new byte[]{}));
                storageDir = android.os.Environment.getExternalStorageDirectory().getPath() + StringDecryptor.decodeSeedFirst((byte) -87, new byte[]{}, new byte[]{}) + applicationInfo.packageName;
                Logger.logWarn(logTag, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -87, new byte[]{}) + storageDir);
            } else {
                Logger.logWarn(logTag, StringDecryptor.decodeSeedFirst((byte) -87, new byte[]{}, new byte[]{}));
                storageDir = activity.getFilesDir().getPath() + StringDecryptor.decodeSeedFirst((byte) -87, new byte[]{}, new byte[]{}) + applicationInfo.packageName;
                Logger.logWarn(logTag, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -87, new byte[]{}) + storageDir);
            }
        } else {
            storageDir = activity.getExternalFilesDir(null).getAbsolutePath() + StringDecryptor.decodeSeedFirst((byte) -87, new byte[]{}, new byte[]{}) + applicationInfo.packageName;
        }
        File dir = new File(storageDir);
        // filesDirPath switches to the new directory, and createFileAndScan runs, only when the
        // directory already exists or mkdirs succeeds.
        if (dir.exists() || dir.mkdirs()) {
            filesDirPath = storageDir;
            calPoRadio.createFileAndScan(activity, storageDir);
        }
    }

    /**
     * Mirror of onResume: stops the sensor and cancels the overlay animation under the same two
     * AppConfig matches.
     */
    public static void onPause(android.app.Activity activity) {
        OrientationController.stopSensor(activity);
        LifecycleDelegate.onPause(activity);
        if (StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -87, new byte[]{}).equals(AppConfig.getValue(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -87)))
                && StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -87, new byte[]{}).equals(AppConfig.getValue(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -87)))) {
            if (animatedView != null && animatedView.getAnimation() != null) {
                animatedView.getAnimation().cancel();
            }
        }
    }

    public static void showText(String content) {
        // A duration of 0 is passed on to TextDurationTask unchanged.
        showTextWithDuration(content, 0);
    }

    public static boolean copyToClipboard(String text) {
        android.app.Activity activity = getActivity();
        if (activity == null) {
            return false;
        }

        // Returns true once ClipboardCopyTask is posted, before the text has been copied.
        activity.runOnUiThread(new ClipboardCopyTask(activity, text));
        return true;
    }

    @SuppressLint("NamingConventionWarning")
    public static void vibrate(int duration) {
        android.app.Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Any nonzero duration, including negative values, becomes the 200 ms pulse; only 0 gives
        // the 15 ms pulse.
        long convertedDuration = 0;
        if (duration == 0) {
            convertedDuration = SHORT_VIBRATION_MS;
        } else {
            convertedDuration = LONG_VIBRATION_MS;
        }
        activity.runOnUiThread(new VibrateTask(activity, convertedDuration));
    }

    /**
     * Logs when no activity is stored but still returns null, so each caller does its own null
     * check.
     */
    public static android.app.Activity getActivity() {
        if (activity == null) {
            Logger.logError(logTag, StringDecryptor.decodeSeedFirst((byte) -87, new byte[]{}, new byte[]{}));
        }
        return activity;
    }

    public static void noop() {
        // Intentionally empty.
    }

    /**
     * Joins the entry names of an asset folder or of a file-system directory.
     */
    @SuppressLint("NamingConventionWarning")
    public static String listFiles(String folder) {
        // Null and empty folders return "" at once.
        if (TextUtils.isEmpty(folder)) {
            return "";
        }
        String names = "";
        try {
            // Trimming comes before the last-character test so trailing spaces are not taken as
            // that character; an all-space folder trims to "" and the substring below throws,
            // which the catch turns into an empty result.
            folder = folder.trim();
            String lastChar = folder.substring(folder.length() - 1, folder.length());
            if (StringDecryptor.decodeSeedFirst((byte) -87, new byte[]{}, new byte[]{}).equals(lastChar)) {
                folder = folder.substring(0, folder.length() - 1);
            }

            // A folder containing the marker string is read from the APK assets, with every match
            // of the marker removed through replaceAll, which treats it as a regular expression.
            if (folder.contains(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -87))) {
                android.content.res.AssetManager asset = getActivity().getResources().getAssets();
                String path = folder.replaceAll(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -87), "");
                // When the remaining path equals the special value, the asset root "" is listed
                // instead.
                if (StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -87).equals(path)) {
                    String[] files = asset.list("");
                    for (int i = 0; i < files.length; i++) {
                        // Names are joined with a separator only between entries, so entries a, b
                        // and c give a, separator, b, separator, c, with no separator at the end.
                        names = names + files[i];
                        if (i != files.length - 1) {
                            names = names + StringDecryptor.decodeSeedFirst((byte) -87, new byte[]{}, new byte[]{});
                        }
                    }
                } else {
                    String[] files = asset.list(path);
                    for (int i = 0; i < files.length; i++) {
                        names = names + files[i];
                        if (i != files.length - 1) {
                            names = names + StringDecryptor.decodeSeedFirst((byte) -87, new byte[]{}, new byte[]{});
                        }
                    }
                }
            } else {
                // A folder path that does not exist yields "".
                File file = new File(folder);
                if (file.exists()) {
                    String[] files = file.list();
                    for (int i = 0; i < files.length; i++) {
                        names = names + files[i];
                        if (i != files.length - 1) {
                            names = names + StringDecryptor.decodeSeedFirst((byte) -87, new byte[]{}, new byte[]{});
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception, including one from a missing activity, is logged, and whatever names
            // were joined before it are returned.
            Logger.logError(logTag, e.getMessage());
        }

        return names;
    }

    public static void setDurations(int display, int show) {
        // display feeds the show animations through readDuration; show is stored in showDuration.
        displayDuration = display;
        showDuration = show;
    }

    public static void postRunnable(Runnable runnable) {
        if (taskHost != null) {
            taskHost.post(runnable);
        }

    }

    /**
     * Scans every installed package for an exact name match; on Android 11 and later the list only
     * holds packages visible to this app under package visibility rules.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        PackageManager pkgMgr = context.getPackageManager();
        List<PackageInfo> pkgs = pkgMgr.getInstalledPackages(0);
        if (pkgs != null) {
            for (int i = 0; i < pkgs.size(); i++) {
                if (pkgs.get(i).packageName.equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void startChooser(String[] arrayExtra, String firstExtra, String secondExtra) {
        android.app.Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        // Action, MIME type, the three extra keys and the chooser title all come from
        // StringDecryptor; the chooser starts on the calling thread rather than through
        // runOnUiThread.
        Intent intent = new Intent(StringDecryptor.decodeSeedFirst((byte) -87, new byte[]{}, new byte[]{}));
        intent.setType(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -87));
        intent.putExtra(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -87, new byte[]{}), arrayExtra);
        intent.putExtra(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -87, new byte[]{}), firstExtra);
        intent.putExtra(StringDecryptor.decodeSeedFirst((byte) -87, new byte[]{}, new byte[]{}), secondExtra);
        activity.startActivity(Intent.createChooser(intent, StringDecryptor.decodeSeedFirst((byte) -87, new byte[]{}, new byte[]{})));
    }

    @SuppressLint("NamingConventionWarning")
    public static void scheduleTimer(boolean enable) {
        // Aligns the delay to the next multiple of periodMs after lastTimeMs. Example: lastTimeMs
        // 10,000, periodMs 1,000, now 12,300 give elapsedMs 2,300, nextBoundaryMs (2 + 1) × 1,000
        // = 3,000 and a delay of about 13,000 − 12,300 = 700 ms.
        long now = java.lang.System.currentTimeMillis();
        long elapsedMs = now - lastTimeMs;
        long delayMs = 0;
        if (periodMs > 0) {
            long nextBoundaryMs = (elapsedMs / periodMs + 1) * periodMs;
            // The clock is read a second time here, so the delay can come out a few milliseconds
            // shorter than the first reading implies.
            delayMs = lastTimeMs + nextBoundaryMs - System.currentTimeMillis();
        }

        // After a disable request, once more than one period has passed, the task runs at once
        // instead of waiting for the boundary.
        if (targetState == -1 && elapsedMs > periodMs) {
            delayMs = 0;
        }

        // The new state is stored before the activity check, so it changes even when no task can
        // be posted.
        targetState = enable ? 0 : -1;
        android.app.Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        activity.runOnUiThread(new DelayedTimerTask(activity, enable, delayMs));
    }

    /**
     * Returns its argument so a caller can record and use the time in one expression.
     */
    static long recordTime(long millis) {
        lastTimeMs = millis;
        return millis;
    }

    /**
     * Repeats showLoadingOverlay's three-way choice so that the view being faded is the one that
     * was built: textView for the text overlay, imageView for the image overlay, and removeImage
     * for the splash.
     */
    static void updateOverlay() {
        if (isFeatureEnabled() && StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -87, new byte[]{}).equals(AppConfig.getValue(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -87)))) {
            if (active) {
                Logger.logWarn(logTag, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -87, new byte[]{}));
                fadeView(container, textView);
            }
        } else if (isFeatureEnabled() && StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -87, new byte[]{}).equals(AppConfig.getValue(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -87)))
        ) {
            if (active) {
                Logger.logWarn(logTag, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -87));
                fadeView(container, imageView);
            }
        } else {
            removeImage(container);
        }

    }

    /**
     * Read by showLoadingOverlay and updateOverlay; false sends both to the splash path.
     */
    public static boolean isFeatureEnabled() {
        return featureEnabled;
    }

    public static void setFeatureEnabled(boolean flag) {
        featureEnabled = flag;
    }

    /**
     * Unlike showTitledText, which goes through the task host, this posts StringPairUiTask
     * directly on the activity's UI thread.
     */
    public static void postStringPair(String title, String message) {
        android.app.Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new StringPairUiTask(title, message));
    }

    @SuppressLint("NamingConventionWarning")
    public static void applyTargetState(boolean enable) {
        targetState = enable ? 0 : -1;
        android.app.Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new TargetStateTask(activity, enable));
    }

    public static void setTaskHost(RunnableDispatcher host) {
        taskHost = host;
    }

    /**
     * Returns the Base64 digest of the last signature in the loop, or null when the package lookup
     * or the digest fails; Base64.DEFAULT wraps lines and adds a trailing newline.
     */
    public static String getSignatureHash(android.app.Activity activity) {
        String hash = null;
        try {
            String packageName = activity.getApplicationContext().getPackageName();
            PackageInfo packageInfo = activity.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            Logger.logError(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -87, new byte[]{}), activity.getApplicationContext().getPackageName());
            for (Signature signature : packageInfo.signatures) {
                // A fresh digest is made for each signature, so one signature's bytes never mix
                // into the next one's hash.
                MessageDigest digest = MessageDigest.getInstance(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -87));
                digest.update(signature.toByteArray());
                hash = new String(Base64.encode(digest.digest(), Base64.DEFAULT));
                Logger.logWarn(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -87), hash);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logger.logWarn(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -87, new byte[]{}), e.toString());
        } catch (NoSuchAlgorithmException e) {
            Logger.logError(StringDecryptor.decodeSeedFirst((byte) -87, new byte[]{}, new byte[]{}), e.toString());
        } catch (Exception e) {
            Logger.logError(StringDecryptor.decodeSeedFirst((byte) -87, new byte[]{}, new byte[]{}), e.toString());
        }
        return hash;
    }

    public static boolean isTimerActive() {
        return timerActive;
    }

    public static boolean isReady() {
        return readyFlag;
    }

    public static DismissListener getListener() {
        return listener;
    }

    public static void showTextWithDuration(String content, int duration) {
        // Goes through postRunnable, so the text is dropped while no task host is set.
        postRunnable(new TextDurationTask(content, duration));
    }

    public static void setReady(boolean ready) {
        readyFlag = ready;
    }

    public static void showTitledText(String title, String content) {
        // Queued through the task host, like showTextWithDuration.
        postRunnable(new StringPairTask(title, content));
    }

    public static android.widget.RelativeLayout getRootLayout() {
        return rootLayout;
    }

    public static void showTitledTextWithDuration(String title, String content, int timeOut) {
        // Same path as showTitledText, with a timeout carried to ClientCallTask.
        postRunnable(new ClientCallTask(title, content, timeOut));
    }

    /**
     * Uses the delay still left since startTimer to time the fade. Example: no configured delay,
     * remainingDelay 500 and 200 ms elapsed give a 300 ms fade; 600 ms elapsed, or a clock earlier
     * than the start, give 0.
     */
    static void updateFade(android.widget.FrameLayout layout, android.view.View view) {
        Logger.logWarn(logTag, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -87, new byte[]{}));
        long now = System.currentTimeMillis();
        lastShowMillis = now;
        if (timerActive) {
            if (now > lastStartMillis) {
                long elapsedMs = (now - lastStartMillis);
                // readDelay returns the configured value whenever one parses, so a configured
                // delay replaces remainingDelay as the starting amount.
                if (elapsedMs < readDelay(remainingDelay)) {
                    remainingDelay = (int) (readDelay(remainingDelay) - elapsedMs);
                } else {
                    remainingDelay = 0;
                }
            } else {
                remainingDelay = 0;
            }
            fadeDuration = remainingDelay;
            fadeView(layout, view);
        }

    }

    /**
     * A configured value that parses as an integer replaces defaultValue; an empty value keeps it,
     * and an unparsable one such as "abc" is logged and also keeps it.
     */
    public static int readDelay(int defaultValue) {
        String threshold = AppConfig.getValue(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -87));
        try {
            if (!TextUtils.isEmpty(threshold)) {
                defaultValue = Integer.valueOf(threshold);
            }
        } catch (Exception e) {
            Logger.logError(logTag, e.getMessage());
        }
        Logger.logWarn(logTag, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -87, new byte[]{}) + defaultValue);
        return defaultValue;
    }

    public static boolean isOverlayShown() {
        return overlayShown;
    }

    private static void postDelayedTask() {
        // Builds a main-looper handler so the timeout runs on the UI thread; callers must have an
        // activity stored, which startTimer checks first.
        android.os.Handler handler = new android.os.Handler(activity.getMainLooper());
        handler.postDelayed(new OverlayTimeoutTask(), readDelay(remainingDelay));
    }

    public static void setListener(DismissListener callback) {
        listener = callback;
    }

    public static void setOverlayShown(boolean shown) {
        overlayShown = shown;
    }

    public static void setRootLayout(android.widget.RelativeLayout layout) {
        rootLayout = layout;
    }

    public static void setActivity(android.app.Activity activity) {
        cursorTargetCover.activity = activity;
    }

    /**
     * Acts only on the splash icon; it is a no-op when the splash was never built or was already
     * removed, because iconView is nulled at the end.
     */
    public static void removeImage(android.widget.FrameLayout layout) {
        try {
            if (layout != null && iconView != null) {
                Logger.logInfo(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -87, new byte[]{}), StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -87));
                // The looping splash animation is cancelled before the view is detached.
                if (iconView.getAnimation() != null) {
                    iconView.getAnimation().cancel();
                }

                layout.removeView(iconView);
                if (backgroundView != null) {
                    layout.removeView(backgroundView);
                }
                layout.invalidate();// 重绘
                iconView = null;
                backgroundView = null;
            }
        } catch (Exception e) {
            Logger.logError(StringDecryptor.decodeSeedFirst((byte) -87, new byte[]{}, new byte[]{}), e.getMessage());
        }
    }

    /**
     * Creates a new icon view on each call and sets animating, which this class does not reset, so
     * later startTimer calls take the delayed-timeout path.
     */
    public static void showSplash(android.widget.FrameLayout layout) {
        if (activity == null) {
            return;
        }

        iconView = new android.widget.ImageView(activity);
        splashPending = true;
        animating = true;
        try {
            animatedView = iconView;
            android.content.res.Resources resources = activity.getResources();
            activity.getPackageName();
            int drawableId = 0;

            backgroundView = new android.widget.ImageView(activity);
            String value = AppConfig.getValue(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -87, new byte[]{}));
            // A matching AppConfig value selects frame mode; there, only the first listed frame
            // name is resolved, and only to check that a splash drawable exists.
            if (StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -87, new byte[]{}).equalsIgnoreCase(value)) {
                Logger.logWarn(logTag, StringDecryptor.decodeSeedFirst((byte) -87, new byte[]{}, new byte[]{}));
                String frameNames = AppConfig.getValue(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -87));
                Logger.logWarn(logTag, StringDecryptor.decodeSeedFirst((byte) -87, new byte[]{}, new byte[]{}) + frameNames);
                if (frameNames != null && !"".equals(frameNames)) {
                    String[] frames = frameNames.split(StringDecryptor.decodeSeedFirst((byte) -87, new byte[]{}, new byte[]{}));
                    if (frames.length > 0) {
                        drawableId = resources.getIdentifier(frames[0], StringDecryptor.decodeSeedFirst((byte) -87, new byte[]{}, new byte[]{}), activity.getPackageName());
                    }
                }
            } else {
                Logger.logWarn(logTag, StringDecryptor.decodeSeedFirst((byte) -87, new byte[]{}, new byte[]{}));
                // Otherwise the fixed splash icon is used, so drawableId is nonzero on this path.
                drawableId = OverlayDrawables.splashIcon;
            }

            Logger.logInfo(logTag, StringDecryptor.decodeSeedFirst((byte) -87, new byte[]{}, new byte[]{}) + drawableId + StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -87, new byte[]{}) + splashPending);
            if (drawableId != 0 && splashPending) {
                splashPending = false;
                Logger.logInfo(logTag, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -87) + drawableId);
                android.view.animation.Animation animation;
                android.graphics.drawable.Drawable drawable;
                // Frame mode uses a 0 to 0 rotation that turns nothing but still runs the listener
                // and repeat cycle; the other mode spins the icon a full turn about its centre.
                if (StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -87, new byte[]{}).equalsIgnoreCase(value)) {
                    animation = new android.view.animation.RotateAnimation(0f, 0f, android.view.animation.Animation.RELATIVE_TO_SELF, 0.5f, android.view.animation.Animation.RELATIVE_TO_SELF, 0.5f);
                } else {
                    animation = new android.view.animation.RotateAnimation(0f, 360f, android.view.animation.Animation.RELATIVE_TO_SELF, 0.5f, android.view.animation.Animation.RELATIVE_TO_SELF, 0.5f);
                }
                drawable = androidx.core.content.ContextCompat.getDrawable(activity, drawableId);
                if (drawable != null) {
                    iconView.setImageDrawable(drawable);
                }
                backgroundView.setBackgroundColor(androidx.core.content.ContextCompat.getColor(activity, ResourceIds.overlayBackground));
                animation.setInterpolator(new android.view.animation.LinearInterpolator());
                // One turn per second at constant speed, repeated until cancelled by removeImage
                // or onPause.
                animation.setDuration(1000); // 动画时间1s
                animation.setRepeatCount(android.view.animation.Animation.INFINITE); // 无限循环
                animation.setAnimationListener(new SplashAnimationListener());

                iconView.setAdjustViewBounds(true);
                iconView.setAnimation(animation);
                // Only the rotating icon gets the background view; frame mode stretches its frames
                // with FIT_XY and adds no background.
                if (!StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -87, new byte[]{}).equalsIgnoreCase(value)) {
                    layout.addView(backgroundView);
                    iconView.setScaleType(android.widget.ImageView.ScaleType.CENTER);
                } else {
                    iconView.setScaleType(android.widget.ImageView.ScaleType.FIT_XY);
                    android.graphics.drawable.AnimationDrawable animationDrawable = new android.graphics.drawable.AnimationDrawable();
                    String intervalStr = AppConfig.getValue(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -87));
                    // Each frame is shown for this many milliseconds; an empty or unparsable value
                    // leaves it at 0.
                    int interval = 0;
                    try {
                        if (intervalStr != null && !"".equals(intervalStr)) {
                            interval = Integer.parseInt(intervalStr);
                        }
                    } catch (Exception e) {
                        Logger.logError(logTag, e.getMessage());
                    }
                    java.util.List<Integer> list = new ArrayList<>();
                    String frameNames = AppConfig.getValue(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -87));
                    if (frameNames != null && !"".equals(frameNames)) {
                        String[] frames = frameNames.split(StringDecryptor.decodeSeedFirst((byte) -87, new byte[]{}, new byte[]{}));
                        for (String frame : frames) {
                            // A frame name that does not resolve adds id 0 to the list.
                            list.add(resources.getIdentifier(frame, StringDecryptor.decodeSeedFirst((byte) -87, new byte[]{}, new byte[]{}), activity.getPackageName()));
                        }
                    }
                    android.graphics.drawable.Drawable frameDrawable = null;
                    for (int i = 0; i < list.size(); i++) {
                        frameDrawable = activity.getResources().getDrawable(list.get(i), null);
                        // The icon's width and height are still 0 before layout, so these bounds
                        // are set before the view has a size.
                        frameDrawable.setBounds(0, 0, iconView.getWidth(), iconView.getHeight());
                        animationDrawable.addFrame(frameDrawable, interval);
                    }
                    Logger.logWarn(logTag, StringDecryptor.decodeSeedFirst((byte) -87, new byte[]{}, new byte[]{}) + list.size());
                    iconView.setImageDrawable(animationDrawable);
                    // AnimationStarter gets the drawable on a global layout pass, after the icon
                    // has been attached below.
                    iconView.getViewTreeObserver().addOnGlobalLayoutListener(new AnimationStarter(animationDrawable));
                }

                layout.addView(iconView);
            } else {
                Logger.logInfo(logTag, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -87));
                // Without a drawable nothing is added, and loadCallback is told at once.
                iconView = null;
                loadCallback.onDone();
            }
        } catch (Exception e) {
            Logger.logError(StringDecryptor.decodeSeedFirst((byte) -87, new byte[]{}, new byte[]{}), e.getMessage());
        }
    }

    /**
     * Forwards to the native modeStatement.
     */
    static void notifyMode(String packageName) {
        modeStatement(packageName);
    }

    /**
     * Records the callback and container for the later fade and removal steps, and sets
     * imagePending so that only the first builder run for this call adds views.
     */
    public static void showLoadingOverlay(android.widget.FrameLayout layout, DoneCallback callback) {
        if (activity == null) {
            return;
        }

        loadCallback = callback;
        imagePending = true;
        container = layout;

        Logger.logWarn(logTag, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -87, new byte[]{}) + AppConfig.getValue(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -87)) + StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -87) + AppConfig.getValue(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -87)));
        // Text overlay: the views are created before showContent, which reads them from the static
        // fields.
        if (isFeatureEnabled() && StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -87, new byte[]{}).equals(AppConfig.getValue(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -87)))) {
            textView = new android.widget.TextView(activity);
            backgroundView = new android.widget.ImageView(activity);
            contentLayout = new android.widget.LinearLayout(activity);
            animatedView = textView;
            showContent(layout);
        } else if (isFeatureEnabled() && StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -87, new byte[]{}).equals(AppConfig.getValue(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -87)))) {
            imageView = new android.widget.ImageView(activity);
            backgroundView = new android.widget.ImageView(activity);
            showBannerImage(layout);
            // animatedView is set after the builder returns; if no image drawable was found,
            // imageView is already null, so animatedView becomes null and onResume and onPause
            // skip it.
            animatedView = imageView;
        } else {
            // Any other configuration, and any call with the feature disabled, falls through to
            // the splash.
            showSplash(layout);
        }

    }

    public static void fadeView(android.widget.FrameLayout frameLayout,
                                final android.view.View view) {
        Logger.logWarn(logTag, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -87));
        // Does nothing when either argument is null, which is the case when the overlay that
        // should be faded was never built.
        if (frameLayout == null || view == null) {
            return;
        }
        try {
            Logger.logInfo(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -87, new byte[]{}), StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -87));
            android.view.animation.Animation fadeOut;
            if (view instanceof android.widget.TextView) {
                Logger.logInfo(logTag, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -87));
                // The start alphas continue the show animations: the text panel ended at 0.5 and
                // the image at 0.3, so neither jumps before fading.
                fadeOut = new android.view.animation.AlphaAnimation(0.5f, 0.1f);
                fadeOut.setFillAfter(true);
                fadeOut.setDuration(fadeDuration);
                fadeOut.setAnimationListener(new RemoveViewsListener(view));
            } else {
                Logger.logInfo(logTag, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -87));
                fadeOut = new android.view.animation.AlphaAnimation(0.3f, 0.0f);
                fadeOut.setDuration(fadeDuration);
                fadeOut.setFillAfter(true);
                fadeOut.setAnimationListener(new AnimationRemover(view));
            }
            // Both fades use fadeDuration, which updateFade may have shortened.
            view.startAnimation(fadeOut);
            frameLayout.invalidate();
        } catch (Exception e) {
            Logger.logError(logTag, e.getMessage());
        }
    }

    public static int readDuration(int defaultValue) {
        // Same parsing rules as readDelay, read from a different AppConfig key.
        String threshold = AppConfig.getValue(StringDecryptor.decodeSeedFirst((byte) -87, new byte[]{}, new byte[]{}));
        try {
            if (!TextUtils.isEmpty(threshold)) {
                defaultValue = Integer.valueOf(threshold);
            }
        } catch (Exception e) {
            Logger.logError(logTag, e.getMessage());
        }
        Logger.logWarn(logTag, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -87) + defaultValue);
        return defaultValue;
    }

    @SuppressLint("StringFormatInvalid")
    public static void showContent(android.widget.FrameLayout layout) {
        if (activity == null) {
            return;
        }
        try {
            Logger.logInfo(logTag, StringDecryptor.decodeSeedFirst((byte) -87, new byte[]{}, new byte[]{}));
            if (imagePending) {
                imagePending = false;
                Logger.logInfo(logTag, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -87, new byte[]{}));
                // Fades the text to 0.5 over the display time and holds it there through
                // fillAfter, where fadeView later continues from.
                android.view.animation.Animation animation = new android.view.animation.AlphaAnimation(1.0f, 0.5f);
                animation.setDuration(readDuration(displayDuration));
                animation.setFillAfter(true);
                animation.setAnimationListener(new TextOverlayAnimationListener(layout));
                String backgroundColor = AppConfig.getValue(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -87, new byte[]{}));
                if (!backgroundColor.isEmpty()) {
                    int color = android.graphics.Color.parseColor(backgroundColor);
                    backgroundView.setBackgroundColor(color);
                } else {
                    backgroundView.setBackgroundColor(androidx.core.content.ContextCompat.getColor(activity, ResourceIds.overlayBackground));
                }
                String title = AppConfig.getValueFor(StringDecryptor.decodeSeedFirst((byte) -87, new byte[]{}, new byte[]{}), activity);
                String content = AppConfig.getValueFor(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -87), activity);
                String subTitle = AppConfig.getValueFor(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -87, new byte[]{}), activity);
                // The prefix is added only to a non-empty subtitle, so an empty one adds no text
                // to the format result.
                if (!TextUtils.isEmpty(subTitle)) {
                    subTitle = StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -87, new byte[]{}) + subTitle;
                }
                String iconType = AppConfig.getValue(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -87, new byte[]{}));
                // A blank icon type skips this block, and an unmatched one leaves badgeView null,
                // so the panel shows text only.
                if (!StringUtils.isBlank(iconType)) {
                    badgeView = new android.widget.ImageView(activity);
                    badgeView.setScaleType(android.widget.ImageView.ScaleType.CENTER_INSIDE);
                    if (iconType.equals(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -87))) {
                        badgeView.setImageResource(OverlayDrawables.badgeIconC);
                    } else if (iconType.equals(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -87, new byte[]{}))) {
                        badgeView.setImageResource(OverlayDrawables.badgeIconF);
                    } else if (iconType.equals(StringDecryptor.decodeSeedFirst((byte) -87, new byte[]{}, new byte[]{}))) {
                        badgeView.setImageResource(OverlayDrawables.badgeIconThird);
                    } else {
                        badgeView = null;
                    }
                }
                textView.setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, 18);
                textView.setTextColor(Color.WHITE);
                textView.setGravity(android.view.Gravity.CENTER);
                textView.setAnimation(animation);

                android.widget.LinearLayout.LayoutParams layoutParams = new android.widget.LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);

                contentLayout.setGravity(android.view.Gravity.CENTER);
                contentLayout.setOrientation(android.widget.LinearLayout.VERTICAL);

                // Landscape and other orientations read different format strings; each is filled
                // with title, content and subTitle in that order, and an invalid format throws
                // into the catch below, which leaves the views unadded.
                if (activity.getResources().getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE) { // 横屏
                    String format = AppConfig.getValue(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -87, new byte[]{}));
                    textView.setText(String.format(format, title, content, subTitle));

                    if (badgeView != null) {
                        // The badge gets 60 dp of height in landscape and 80 dp otherwise; its
                        // width wraps its content.
                        layoutParams.height = DensityUtil.dip2px(activity, 60);
                    }
                } else {
                    String format = AppConfig.getValue(StringDecryptor.decodeSeedFirst((byte) -87, new byte[]{}, new byte[]{}));
                    textView.setText(String.format(format, title, content, subTitle));
                    if (badgeView != null) {
                        layoutParams.height = DensityUtil.dip2px(activity, 80);
                    }
                }

                // Added before the text so the vertical layout shows the badge above it.
                if (badgeView != null) {
                    contentLayout.addView(badgeView, layoutParams);
                }
                contentLayout.addView(textView);

                // The background goes in before the content layout, so the text draws on top of
                // it; the content layout fills the container and centres its children.
                layout.addView(backgroundView);

                android.widget.FrameLayout.LayoutParams frameLayoutParams = new android.widget.FrameLayout.LayoutParams(
                        android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                        android.view.ViewGroup.LayoutParams.MATCH_PARENT);

                layout.addView(contentLayout, frameLayoutParams);
            } else {
                Logger.logInfo(logTag, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -87));
                textView = null;
                backgroundView = null;
                loadCallback.onDone();
            }
        } catch (Exception e) {
            Logger.logError(logTag, e.getMessage());
        }
    }

    /**
     * Stores the delay and timer flag; with a splash animating or an overlay active, the timeout
     * is scheduled now, otherwise only the start time is recorded for updateFade to measure from.
     */
    public static void startTimer(boolean timerOn, int delay) {
        if (activity == null) {
            Logger.logWarn(logTag, StringDecryptor.decodeSeedFirst((byte) -87, new byte[]{}, new byte[]{}));
            return;
        }
        remainingDelay = delay;
        timerActive = timerOn;
        Logger.logWarn(logTag, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -87) + animating);
        if (animating) {
            postDelayedTask();
        } else {
            if (active) {
                postDelayedTask();
            } else {
                lastStartMillis = System.currentTimeMillis();
                Logger.logWarn(logTag, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -87) + active);
            }

        }
    }

    /**
     * Returns true only when the view exists, is shown, and its on-screen rectangle overlaps the
     * screen size from DensityUtil.
     */
    public static boolean isViewVisible(android.content.Context context, android.view.View view) {
        if (view == null) {
            Logger.logWarn(logTag, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -87, new byte[]{}));
            return false;
        }
        if (!view.isShown()) {
            Logger.logWarn(logTag, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -87));
            return false;
        }
        Rect viewRect = new Rect();
        view.getGlobalVisibleRect(viewRect);
        // 获取当前activity页面对象
        android.app.Activity activity = (android.app.Activity) context;
        // Rect.intersect changes viewRect to the overlap and returns whether the two rectangles
        // overlap at all.
        return viewRect.intersect(new Rect(0, 0, DensityUtil.getScreenWidth(activity), DensityUtil.getScreenHeight(activity)));
    }

    /**
     * These methods have no Java body; calling one before its native library is loaded throws
     * UnsatisfiedLinkError.
     */
    static native void loadInstantiation(String text, int duration);

    static native void refSeqFu(String title, String content);

    static native void representProtClient(String title, String content, int value);

    public static native String hypHan(String domArg);

    @SuppressLint("NamingConventionWarning")
    private static native void modeStatement(String packageName);

    public static native void iterativeScopePartial(String text1, String text2, boolean isHeaderStyle, String js_optimize);

    public static native byte[] equivalentSchedule(String filename);
}
