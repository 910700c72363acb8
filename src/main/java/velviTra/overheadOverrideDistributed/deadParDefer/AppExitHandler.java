/*
 * Handles an app-exit notification by passing the current batchClipboard activity to
 * CallbackRegistry.notifyResume.
 */
package velviTra.overheadOverrideDistributed.deadParDefer;

import app.codec.StringDecryptor;

import android.app.Activity;

import nortaLin.associativePersistenceHeap.covFeatProgress.batchClipboard;

import velviTra.destroyCreate.device.info.Logger;
import velviTra.destroyCreate.activitystack.AppExitListener;
import velviTra.geBa.queueQualifiedCo.analytics.CallbackRegistry;

class AppExitHandler implements AppExitListener
{
    @Override
    public void onAppExit() {
        final Activity activity = batchClipboard.getActivity();
        // With no activity, the handler logs an error and returns, so notifyResume is never called
        // with null.
        if (activity == null) {
            Logger.logError(
                    StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 82, new byte[]{}),
                    StringDecryptor.decodeSeedFirst((byte) 82, new byte[]{}, new byte[]{}));
            return;
        }
        CallbackRegistry.notifyResume(activity);
    }
}
