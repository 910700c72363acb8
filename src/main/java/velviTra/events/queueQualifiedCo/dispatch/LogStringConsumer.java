/*
 * Forwards each accepted event name to TenjinHelper.logEvent as a Consumer callback.
 */
package velviTra.events.queueQualifiedCo.dispatch;

import java.util.function.Consumer;

class LogStringConsumer implements Consumer<String> {
    @Override
    public void accept(String eventName) {
        TenjinHelper.logEvent(eventName);
    }
}
