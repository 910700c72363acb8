/*
 * Logs a warning that includes the event name, then sends the event to Tenjin without any
 * readiness check.
 */
package velviTra.events.queueQualifiedCo.dispatch;

import app.codec.StringDecryptor;

import com.tenjin.android.TenjinSDK;

import java.util.function.Consumer;

import velviTra.destroyCreate.device.info.Logger;

class TenjinEventConsumer implements Consumer<String> {
    @Override
    public void accept(String eventName) {
        TenjinSDK sdk = TenjinHelper.getSdk();
        // If the SDK is null, the event is neither logged nor sent, so events accepted before the
        // SDK is connected are lost.
        if (sdk != null) {
            Logger.logWarn(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 235, new byte[]{}), StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 235) + eventName);
            sdk.eventWithName(eventName);
        }
    }
}
