package velviTra.overheadOverrideDistributed.deadParDefer;

import velviTra.geBa.queueQualifiedCo.analytics.CallbackRegistry;

class ScheduleRecordTask implements Runnable {
    final String oldKey;
    final String newKey;

    ScheduleRecordTask(String oldKey, String newKey) {
        this.oldKey = oldKey;
        this.newKey = newKey;
    }

    @Override
    public void run() {
        CallbackRegistry.notifyEvent(oldKey, newKey);
    }
}
