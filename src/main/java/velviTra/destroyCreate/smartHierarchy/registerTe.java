/*
 * Abstract base for lifecycle-driven components. It implements ActivityCallback with empty default
 * hooks and leaves onInit, onActivityHide and operandBackgroundClient to subclasses. init only
 * passes the context on to onInit, and isAvailable relies on DeviceInfo's network check. showPopup
 * inflates a layout and builds a focusable PopupWindow whose two clickable views dismiss it, then
 * shows it centered over a full-screen RelativeLayout added to the activity. Both popupWindow and
 * overlayLayout are cached and rebuilt when a different activity is passed.
 */
package velviTra.destroyCreate.smartHierarchy;

import app.codec.StringDecryptor;

import resources.ResourceIds;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import velviTra.destroyCreate.device.info.ActivityCallback;
import velviTra.destroyCreate.device.info.DeviceInfo;
import velviTra.destroyCreate.device.info.Logger;

public abstract class registerTe implements ActivityCallback {
    private static final String TAG = registerTe.class.getName();
    static final int DEFAULT_TIMEOUT = 4000;
    /**
     * Full-screen container added to the activity, used only as the anchor view for
     * showAtLocation.
     */
    RelativeLayout overlayLayout;
    /**
     * Current popup. Either clickable view sets it to null on dismiss, which makes the next
     * showPopup build a new one.
     */
    PopupWindow popupWindow;

    public static native boolean c9sCGaqZRFxbZIUNWBt(boolean z);

    public static native void S9lxeBb2LDHUWlt();

    public abstract void onInit(Context context);

    public abstract void onActivityHide(Activity activity);

    public abstract void operandBackgroundClient(Activity activity, DismissCallback dismissCallback);

    /**
     * The activity argument is ignored; only the context reaches onInit.
     */
    public void init(Context context, Activity activity) {
        onInit(context);
    }

    /**
     * Availability here means only that DeviceInfo reports a network connection.
     */
    public boolean isAvailable(Context context) {
        return DeviceInfo.isNetworkAvailable(context);
    }

    public void onActivityCreate(Activity activity) {
    }

    public void onActivityStart(Activity activity) {
    }

    public void onActivityResume(Activity activity) {
    }

    public void onActivityPause(Activity activity) {
    }

    public void onFocusChanged(Context context, boolean hasFocus) {
    }

    public void onActivityStop(Activity activity) {
    }

    public void onActivityDestroy() {
    }

    public void onActivityRestart(Activity activity) {
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    public void onActivitySaveState(Activity activity) {
    }

    public void onTrimMemory(int level) {
    }

    public void onBackPressed(Activity activity) {
    }

    public void onNewIntent(Activity activity, Intent intent) {
    }

    /**
     * The default exit hook only logs a warning; PopupController replaces it with a warning of its
     * own.
     */
    public void onExit() {
        Logger.logWarn(TAG, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -58));
    }

    public void showPopup(Activity activity) {
        Logger.logWarn(TAG, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -58));
        if (activity != null) {
            // The layout is inflated on every call, even when a cached popup is reused and this
            // new view is never attached.
            View customLayout = activity.getLayoutInflater().inflate(ResourceIds.LayoutIds.activityMain, null);
            // Rebuilds when there is no popup, or when the cached popup's content view belongs to
            // a different context than this activity (compared by identity).
            if (this.popupWindow == null || this.popupWindow.getContentView().getContext() != activity) {
                // Both the background area and the button close the popup.
                customLayout.findViewById(ResourceIds.ViewIds.titleView).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (registerTe.this.popupWindow != null) {
                            registerTe.this.popupWindow.dismiss();
                            registerTe.this.popupWindow = null;
                        }
                    }
                });
                customLayout.findViewById(ResourceIds.ViewIds.contentView).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (registerTe.this.popupWindow != null) {
                            registerTe.this.popupWindow.dismiss();
                            registerTe.this.popupWindow = null;
                        }
                    }
                });
                // The last argument makes the popup focusable, and it is sized to wrap its
                // content.
                this.popupWindow = new PopupWindow(customLayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            }
            // The overlay is added once per activity, so repeated calls with the same activity
            // reuse it instead of stacking more full-screen views.
            if (this.overlayLayout == null || this.overlayLayout.getContext() != activity) {
                this.overlayLayout = new RelativeLayout(activity);
                activity.addContentView(this.overlayLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            // Touches outside do not dismiss the popup, so only the two clickable views close it.
            this.popupWindow.setOutsideTouchable(false);
            // The overlay fills the activity content area, so the popup appears at its center.
            this.popupWindow.showAtLocation(this.overlayLayout, Gravity.CENTER, 0, 0);
            return;
        }
        // With a null activity nothing is shown and only an error is logged.
        Logger.logError(TAG, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -58));
    }
}
