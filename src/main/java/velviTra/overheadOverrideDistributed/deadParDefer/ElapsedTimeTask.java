/*
 * Reports to the analytics callbacks how many milliseconds have passed since a start time was
 * stored for a key in EventReporter.timestamps.
 */
package velviTra.overheadOverrideDistributed.deadParDefer;

import velviTra.geBa.queueQualifiedCo.analytics.CallbackRegistry;

class ElapsedTimeTask implements Runnable {
    final String key;

    ElapsedTimeTask(String key) {
        this.key = key;
    }

    @Override
    public void run() {
        // remove makes each report one-shot. Start 1000 and now 1500 reports 500, and a second run
        // for the same key finds null and reports nothing.
        Long start = EventReporter.timestamps.remove(key);
        if (start != null) {
            CallbackRegistry.notifyEventWithLong(key, System.currentTimeMillis() - start);
        }
    }
}
