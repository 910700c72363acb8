/*
 * Abstract base Activity that builds a GL-rendered screen and routes lifecycle events to its
 * helpers. onCreate stores the current activity in a static field, stops early unless this
 * activity is the task root, queues a startup task and calls createLayout. createLayout shows a
 * loading overlay at once, while a queued task adds the hidden text input, the GL view, its
 * renderer and two relative layouts. Pause, resume and focus changes run their handlers directly
 * when TaskQueueManager's queue is empty, and otherwise post them to that queue. Runnables given
 * to post run on the GL thread through queueEvent, and are dropped while no GL view exists.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

import app.codec.StringDecryptor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.internal.util.LUxPylLOyLR1Uf_2;

import java.util.Timer;
import java.util.TimerTask;

import velviTra.destroyCreate.device.info.StringUtils;
import velviTra.destroyCreate.device.info.Logger;
import velviTra.app.queueQualifiedCo.namespaceLoad.AnalyticsManager;
import velviTra.ui.queueQualifiedCo.DoneCallback;
import velviTra.ui.queueQualifiedCo.cursorTargetCover;
import velviTra.ui.queueQualifiedCo.task.TaskQueueManager;
import velviTra.ui.queueQualifiedCo.AppConfig;
import velviTra.ui.queueQualifiedCo.RunnableDispatcher;

public abstract class associatedSem extends Activity implements TaskExecutor, RunnableDispatcher {
    /**
     * Shared by all instances; onDestroy cancels and nulls this task and the timer below when they
     * are set.
     */
    private static TimerTask updateTask;
    private static Timer updateTimer;
    private static final String logTag = StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 11);

    static long delayMs = 166L;

    public static synchronized void databasePackageDistributed() {

    }

    public static synchronized void caPrint() {

    }

    /**
     * Stays null until the queued layout task in createLayout runs, so post and onSessionEnd check
     * it before use.
     */
    GameSurfaceView glView = null;
    /**
     * Assigned in onCreate before the task-root check, so a non-root activity that finishes itself
     * still becomes the instance returned by getAppContext.
     */
    static associatedSem instance = null;
    /**
     * createLayout's queued task reads index 3 of this array through createGlView, so it must be
     * set, with at least four entries, before that task runs.
     */
    int[] glConfigAttribs = null;
    AlertMessageHandler messageHandler = null;
    resolveEq viewHelper = null;
    iteBest editBoxHelper = null;

    private StateCallback callback;

    private boolean hasWindowFocus = false;
    private taPareComputer overlayManager = null;
    /**
     * When true, applyImmersiveMode returns without touching the system UI flags.
     */
    private boolean immersiveSuppressed = false;
    /**
     * Starts true and is cleared by the first applyFocusState call, whichever branch that call
     * takes.
     */
    private boolean initPending = true;

    protected StyledEditText hiddenView;
    protected RelativeLayout overlayLayout = null;
    protected RelativeLayout bottomLayout = null;
    protected DeferredLayoutView rootView = null;
    protected DeferredLayoutView contentView = null;
    protected priRvalue renderer = null;

    /**
     * With focus, this clears initPending, reapplies the immersive flags and resumes
     * batchClipboard and the GL view. Without focus, it acts only on the very first call: it posts
     * renderer.startRendering to the GL thread once. Later unfocused calls do nothing.
     */
    final void applyFocusState() {
        Logger.logWarn(logTag, StringDecryptor.decodeSeedFirst((byte) 11, new byte[]{}, new byte[]{}));
        if (hasWindowFocus) {
            Logger.logWarn(logTag, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 11, new byte[]{}));
            initPending = false;
            applyImmersiveMode();
            batchClipboard.onResume();
            if (glView != null) {
                glView.onResume();
            }
        }

        // The focused branch has already cleared initPending, so this branch runs only when the
        // first call arrives without focus.
        if (initPending && !hasWindowFocus) {
            initPending = false;
            Logger.logWarn(logTag, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 11));
            post(new Runnable() {
                public void run() {
                    renderer.startRendering();
                }
            });
        }
    }

    /**
     * Can be called from any thread. With no instance it logs and returns; otherwise it wraps the
     * value in a FrameIntervalTask and runs it on the UI thread.
     */
    public static void postFloatToUi(float val) {
        if (instance == null) {
            Logger.logFailure(logTag, StringDecryptor.decodeSeedFirst((byte) 11, new byte[]{}, new byte[]{}));
            return;
        }

        instance.runOnUiThread(new FrameIntervalTask(val));
    }

    /**
     * A null PRODUCT gives false. Otherwise the result is true when PRODUCT equals the first
     * constant or contains either of the other two.
     */
    private static boolean isMatchingProduct() {
        String model = Build.MODEL;
        String product = Build.PRODUCT;
        return (product != null) && (product.equals(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 11)) || product.contains(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 11)) || product.contains(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 11)));
    }

    /**
     * Returns the activity itself as its Context, or null before any onCreate has run.
     */
    public static Context getAppContext() {
        return instance;
    }

    /**
     * Index 3 of glConfigAttribs above zero selects a translucent surface format. The same array
     * is handed to EglConfigChooser. Multi-touch is turned off only when the AppConfig value
     * equals the constant.
     */
    public GameSurfaceView createGlView() {
        Logger.logWarn(logTag, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 11));
        GameSurfaceView view = new GameSurfaceView(this);

        if (glConfigAttribs[3] > 0) {
            view.getHolder().setFormat(PixelFormat.TRANSLUCENT);
        }

        view.setEGLConfigChooser(new EglConfigChooser(glConfigAttribs));
        if (StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 11).equals(AppConfig.getValue(StringDecryptor.decodeSeedFirst((byte) 11, new byte[]{}, new byte[]{}))))
            view.setMultiTouchEnabled(false);

        return view;
    }

    static native int[] hypConFlash();

    public GameSurfaceView getGlView() {
        return glView;
    }

    public void setCallback(StateCallback cb) {
        callback = cb;
    }

    /**
     * Packs the title and message into a KeyValuePair and sends it to messageHandler, which must
     * be set before this is called.
     */
    @Override
    public void showDialog(String title, String message) {

        Message msg = new Message();
        msg.what = AlertMessageHandler.MSG_SHOW_DIALOG;
        msg.obj = new KeyValuePair(title, message);
        messageHandler.sendMessage(msg);
    }

    /**
     * The order is: request focus through opInfi, register the batchClipboard receiver, apply the
     * immersive flags, run the focus logic, and finally notify cursorTargetCover.
     */
    protected void onSessionStart() {
        Logger.logWarn(logTag, StringDecryptor.decodeSeedFirst((byte) 11, new byte[]{}, new byte[]{}));

        opInfi.requestFocus(this);
        batchClipboard.registerStatusReceiver(this);
        applyImmersiveMode();
        applyFocusState();

        cursorTargetCover.onResume(this);
    }

    protected void applyImmersiveMode() {
        if (immersiveSuppressed) {
            return;
        }

        try {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        } catch (NullPointerException e) {
            Logger.logFailure(logTag, StringDecryptor.decodeSeedFirst((byte) 11, new byte[]{}, new byte[]{}), e);
        }
    }

    public void showSystemUi(final boolean show) {
        runOnUiThread(new UiToggleTask(this, show));
    }

    /**
     * Undoes onSessionStart in the same order: abandon focus, unregister and pause batchClipboard,
     * pause the GL view if it exists, then notify cursorTargetCover.
     */
    protected void onSessionEnd() {
        Logger.logWarn(logTag, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 11, new byte[]{}));

        opInfi.abandonFocus(this);
        batchClipboard.unregisterStatusReceiver(this);
        batchClipboard.onPause();

        if (glView != null) {
            glView.onPause();
        }

        cursorTargetCover.onPause(this);
    }

    /**
     * Only the two DeferredLayoutViews are built here, and rootView becomes the content view at
     * once. Everything inside contentView is added by the posted task. The queue is started from
     * the loading overlay's callback if it is not already running, so that task waits for the
     * overlay unless something else has started the queue.
     */
    public void createLayout() {

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rootView = new DeferredLayoutView(this);
        rootView.setLayoutParams(params);

        contentView = new DeferredLayoutView(this);
        rootView.addView(contentView, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TaskQueueManager.post(new Runnable() {
            public void run() {

                ViewGroup.LayoutParams layoutparamsWrapContent = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Uses the static instance as the Context, which relies on onCreate having
                // assigned it to this activity.
                hiddenView = new StyledEditText(associatedSem.instance);
                hiddenView.setLayoutParams(layoutparamsWrapContent);
                hiddenView.setVisibility(View.INVISIBLE);
                // Children go into contentView in this order: hidden input, GL view,
                // overlayLayout, bottomLayout.
                contentView.addView(hiddenView);

                glView = createGlView();
                contentView.addView(glView);

                renderer = new priRvalue();
                // The renderer is attached before the input view. applyFocusState's first-call
                // post later calls startRendering on this renderer.
                glView.attachRenderer(renderer);
                glView.attachInputView(hiddenView);

                ViewGroup.LayoutParams layoutparamsMp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                overlayLayout = new RelativeLayout(associatedSem.instance);
                bottomLayout = new RelativeLayout(associatedSem.instance);
                // bottomLayout is handed to cursorTargetCover before it receives layout params or
                // is added to contentView.
                cursorTargetCover.setRootLayout(bottomLayout);
                overlayLayout.setLayoutParams(layoutparamsMp);
                bottomLayout.setLayoutParams(layoutparamsMp);

                overlayManager = new taPareComputer(associatedSem.instance, overlayLayout);
                contentView.addView(associatedSem.instance.overlayLayout);
                contentView.addView(associatedSem.instance.bottomLayout);

            }
        }, 30, true, true);

        cursorTargetCover.showLoadingOverlay(rootView, new DoneCallback() {
            @Override
            public void onDone() {
                if (!TaskQueueManager.getInstance().isRunning()) {
                    TaskQueueManager.getInstance().start();
                }

            }
        });

        setContentView(rootView);

    }

    /**
     * Reads glView once into a local, so the null check and the queueEvent call use the same view.
     */
    @Override
    public void post(final Runnable r) {
        GLSurfaceView view = glView;
        if (view != null) {
            view.queueEvent(r);
        }
    }

    /**
     * Each listener from batchClipboard gets the result first, then cursorTargetCover, then the
     * superclass.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.logWarn(logTag, StringDecryptor.decodeSeedFirst((byte) 11, new byte[]{}, new byte[]{}) + requestCode + StringDecryptor.decodeSeedFirst((byte) 11, new byte[]{}, new byte[]{}) + resultCode);

        for (PreferenceManager.OnActivityResultListener listener : batchClipboard.getActivityResultListeners()) {
            listener.onActivityResult(requestCode, resultCode, data);
        }

        cursorTargetCover.onActivityResult(requestCode, resultCode, data);

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On API 28 and above, the window attributes are passed to an external call and then
        // written back to the window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            LUxPylLOyLR1Uf_2.c9sCGaqZRFxbZIUNWBt(attributes, 2);
            getWindow().setAttributes(attributes);
        }

        instance = this;
        cursorTargetCover.setActivity(this);

        // A non-root launch finishes and returns here, so it never builds a layout and its glView
        // stays null.
        if (!isTaskRoot()) {
            finish();
            Logger.logError(logTag, StringDecryptor.decodeSeedFirst((byte) 11, new byte[]{}, new byte[]{}));
            return;
        }

        applyImmersiveMode();
        AnalyticsManager.getInstance().enqueueContextPair(getApplicationContext(), StringDecryptor.decodeSeedFirst((byte) 11, new byte[]{}, new byte[]{}), StringDecryptor.decodeSeedFirst((byte) 11, new byte[]{}, new byte[]{}));
        cursorTargetCover.initialize(instance);
        cursorTargetCover.onCreate(instance, savedInstanceState);
        AnalyticsManager.getInstance().enqueueContextPair(getApplicationContext(), StringDecryptor.decodeSeedFirst((byte) 11, new byte[]{}, new byte[]{}), StringDecryptor.decodeSeedFirst((byte) 11, new byte[]{}, new byte[]{}));
        // Posted before createLayout posts its layout task.
        TaskQueueManager.post(new StartupInitTask(this), 20, true);
        createLayout();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        Logger.logWarn(logTag, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 11));
        if (!isTaskRoot()) {
            return;
        }

        ActivityHolder.clearActivity();
        cursorTargetCover.releaseActivity(this);

        TaskQueueManager.getInstance().destroy();

        if (updateTimer != null) {
            updateTimer.cancel();
            updateTimer = null;
        }

        if (updateTask != null) {
            updateTask.cancel();
            updateTask = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Logger.logWarn(logTag, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 11));

        TaskQueueManager.getInstance().pause();

        if (TaskQueueManager.isQueueEmpty()) {
            Logger.logWarn(logTag, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 11, new byte[]{}));
            onSessionEnd();
        } else {
            Logger.logWarn(logTag, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 11, new byte[]{}));
            TaskQueueManager.post(new Runnable() {
                public void run() {
                    onSessionEnd();
                }
            }, 1000, false);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.logWarn(logTag, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 11));

        TaskQueueManager.getInstance().resume();
        if (TaskQueueManager.isQueueEmpty()) {
            Logger.logWarn(logTag, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 11));
            onSessionStart();
        } else {
            Logger.logWarn(logTag, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 11));
            TaskQueueManager.post(new HostRunnable(this), 70, false, true);
        }

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        Logger.logInfo(logTag, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 11, new byte[]{}) + hasFocus);
        super.onWindowFocusChanged(hasFocus);
        hasWindowFocus = hasFocus;

        if (TaskQueueManager.isQueueEmpty()) {
            applyFocusState();
        } else {
            TaskQueueManager.post(new SessionRefreshTask(this), 90, false, true);
        }

    }

    /**
     * The library name comes from a two-step AppConfig lookup, keyed by a constant joined to the
     * package name. When that name is blank, it comes from the manifest meta-data. Exceptions such
     * as a missing package or null metaData are logged. UnsatisfiedLinkError is an Error, so it is
     * not caught here.
     */
    protected void loadNativeLibrary() {
        try {
            AnalyticsManager.getInstance().enqueueContextPair(getApplicationContext(), StringDecryptor.decodeSeedFirst((byte) 11, new byte[]{}, new byte[]{}), StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 11, new byte[]{}));

            String libOverride = AppConfig.getValue(AppConfig.getValue(StringDecryptor.decodeSeedFirst((byte) 11, new byte[]{}, new byte[]{}) + getPackageName()));
            String libName;
            if (StringUtils.isBlank(libOverride)) {
                ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
                libName = info.metaData.getString(StringDecryptor.decodeSeedFirst((byte) 11, new byte[]{}, new byte[]{}));
            } else {
                libName = libOverride;
            }
            java.lang.System.loadLibrary(libName);
            AnalyticsManager.getInstance().enqueueContextPair(getApplicationContext(), StringDecryptor.decodeSeedFirst((byte) 11, new byte[]{}, new byte[]{}), StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 11));
        } catch (Exception e) {
            Logger.logFailure(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 11, new byte[]{}), e.getMessage());
        }
        // Runs whether or not the load succeeded, as long as nothing propagated from the try
        // block.
        batchClipboard.setEnabled(true);
    }

    public void setImmersiveSuppressed(boolean suppressed) {
        this.immersiveSuppressed = suppressed;
    }

}
