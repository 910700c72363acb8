/*
 * Runnable that passes an event id and its info string to the registered analytics callbacks when
 * it runs.
 */
package velviTra.overheadOverrideDistributed.deadParDefer;

import velviTra.geBa.queueQualifiedCo.analytics.CallbackRegistry;

class LogEventTask implements Runnable {
    final String eventId;
    final String info;

    LogEventTask(String eventId, String info) {
        this.eventId = eventId;
        this.info = info;
    }

    @Override
    public void run() {
        CallbackRegistry.notifyEvent(eventId, info);
    }
}
