package velviTra.overheadOverrideDistributed.deadParDefer;

import velviTra.geBa.queueQualifiedCo.analytics.CallbackRegistry;

class StringIntTask implements Runnable {
    final String key;
    final int value;

    StringIntTask(String key, int value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public void run() {
        CallbackRegistry.notifyEventWithValue(key, value);
    }
}
