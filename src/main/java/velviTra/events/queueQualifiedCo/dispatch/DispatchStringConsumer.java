/*
 * Adapts TenjinHelper.trackEvent to a Consumer, so an event name can be dispatched as a callback.
 */
package velviTra.events.queueQualifiedCo.dispatch;

import java.util.function.Consumer;

class DispatchStringConsumer implements Consumer<String> {
    @Override
    public void accept(String eventName) {
        TenjinHelper.trackEvent(eventName);
    }
}
