package velviTra.geBa.queueQualifiedCo.lifecycle;

import android.app.Activity;
import android.os.Bundle;

import velviTra.geBa.queueQualifiedCo.analytics.CallbackRegistry;
import velviTra.geBa.queueQualifiedCo.containerRva.MessageBus;
import velviTra.geBa.queueQualifiedCo.containerRva.MessageCodes;
import velviTra.geBa.queueQualifiedCo.containerRva.MessageListener;
import velviTra.geBa.queueQualifiedCo.loading.LoadingPopup;
import velviTra.queueQualifiedCo.deviceinfo.DeviceIdStore;

/**
 * Hands the activity's lifecycle on to the analytics listeners, and shows or hides the loading popup
 * when the engine's actions post SHOW_LOADING and HIDE_LOADING (codes 10 and 11) on the message bus.
 */
public class LifecycleDelegate implements MessageListener {
    private static final LifecycleDelegate INSTANCE = new LifecycleDelegate();
    private LoadingPopup loadingPopup;

    public static void onCreate(Activity activity, Bundle savedInstanceState) {
        INSTANCE.loadingPopup = new LoadingPopup(activity, "", "");
        MessageBus.getInstance().addListener(INSTANCE);
        DeviceIdStore.init(activity, savedInstanceState);
    }

    public static void onResume(Activity activity) {
        CallbackRegistry.notifyResume(activity);
    }

    public static void onPause(Activity activity) {
        CallbackRegistry.notifyPause(activity);
    }

    @Override
    public void onMessage(int code, Object obj) {
        if (code == MessageCodes.SHOW_LOADING) {
            loadingPopup.show();
        } else if (code == MessageCodes.HIDE_LOADING) {
            loadingPopup.dismiss();
        }
    }
}
