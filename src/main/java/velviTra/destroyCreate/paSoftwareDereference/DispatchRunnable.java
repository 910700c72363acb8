package velviTra.destroyCreate.paSoftwareDereference;

import app.codec.StringDecryptor;

import android.app.Activity;
import android.os.Looper;

import nortaLin.associativePersistenceHeap.covFeatProgress.ActivityTracker;

import velviTra.network.queueQualifiedCo.ValueStore;
import velviTra.network.queueQualifiedCo.events.RemoteConfig;

class DispatchRunnable implements Runnable {
    @Override
    public void run() {
        if (AdRegistry.loaded && StringDecryptor.decodeSeedFirst((byte) -104, new byte[]{}, new byte[]{}).equals(ValueStore.getValue(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -104, new byte[]{})))) {
            final Activity activity = ActivityTracker.getActivity();
            // Run directly on the main thread, otherwise post to the UI thread.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                DispatchHelper.instance.dispatch();
            } else {
                activity.runOnUiThread(new CallbackTask(this));
            }
        } else {
            if (Boolean.parseBoolean(RemoteConfig.getCachedOrDefault(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -104, new byte[]{}), StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -104, new byte[]{})))) {
                final Activity activity2 = ActivityTracker.getActivity();
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    HyperlinkPresenter.getDelegate().showDefault(activity2, false);
                } else {
                    activity2.runOnUiThread(new ActivityTask(this, activity2));
                }
            } else {
                final Activity activity3 = ActivityTracker.getActivity();
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    DispatchHelper.instance.dispatch();
                } else {
                    activity3.runOnUiThread(new RefreshTask(this));
                }
            }
        }
    }
    
}
