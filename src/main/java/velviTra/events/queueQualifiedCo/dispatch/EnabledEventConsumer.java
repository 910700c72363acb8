/*
 * Sends the named event to Tenjin only when TenjinHelper.isSdkReady(true) passes and the SDK
 * instance is not null. In every other case the event is dropped silently.
 */
package velviTra.events.queueQualifiedCo.dispatch;

import com.tenjin.android.TenjinSDK;

import java.util.function.Consumer;

class EnabledEventConsumer implements Consumer<String> {
    @Override
    public void accept(String eventName) {
        if (TenjinHelper.isSdkReady(true)) {
            TenjinSDK sdk = TenjinHelper.getSdk();
            if (sdk != null) {
                sdk.eventWithName(eventName);
            }
        }
    }
}
