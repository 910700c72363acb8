/*
 * Sends one key/value event. It makes sure EventReporter is started for the activity, logs the
 * pair, queues it with AnalyticsManager, notifies the registered callbacks, and then fires the key
 * on EventBus.
 */
package velviTra.overheadOverrideDistributed.deadParDefer;

import app.codec.StringDecryptor;

import android.app.Activity;

import velviTra.destroyCreate.device.info.Logger;
import velviTra.geBa.queueQualifiedCo.analytics.CallbackRegistry;
import velviTra.app.queueQualifiedCo.namespaceLoad.AnalyticsManager;
import velviTra.events.queueQualifiedCo.dispatch.EventBus;

class SendEventTask implements Runnable {
    final Activity activity;
    final String key;
    final String value;

    SendEventTask(Activity activity, String key, String value) {
        this.activity=activity;
        this.key=key;
        this.value=value;
    }

    @Override
    public void run() {
        EventReporter.ensureStarted(activity);

        Logger.log(StringDecryptor.decodeValue(new byte[]{},new byte[]{},(byte)82), StringDecryptor.decodeValue(new byte[]{},new byte[]{},(byte)82)+key+ StringDecryptor.decodeSeedFirst((byte)82,new byte[]{},new byte[]{})+value);
        // The outer catch keeps a failing callback from stopping the EventBus step below.
        try {
            // The inner catch lets a failure in AnalyticsManager still reach the callbacks.
            try {
                AnalyticsManager.enqueuePairStatic(key, value);
            }catch(Exception e){
                Logger.log(StringDecryptor.decodeValueWithSeed(new byte[]{},(byte)82,new byte[]{}),e.getMessage());
            }
            CallbackRegistry.notifyEventWithParam(key, value);

        }catch(Exception e){
            Logger.log(StringDecryptor.decodeValueWithSeed(new byte[]{},(byte)82,new byte[]{}),e.getMessage());
        }
        // This runs whatever happened above, because both earlier steps catch their own
        // exceptions.
        EventBus.fireEvent(key);

    }
}
