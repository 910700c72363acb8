package common.config.settings.connectivity;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import nortaLin.associativePersistenceHeap.covFeatProgress.batchClipboard;

/** Whether the system restricts this app's background data (Data Saver on and the app not exempted). */
public final class NetworkState {
    private NetworkState() {}

    public static boolean isNetworkRestricted() {
        Activity activity = batchClipboard.getActivity();
        ConnectivityManager cm = activity == null ? null : (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm != null && cm.getRestrictBackgroundStatus() == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED;
    }
}
