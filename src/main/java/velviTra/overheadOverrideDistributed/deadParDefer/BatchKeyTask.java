package velviTra.overheadOverrideDistributed.deadParDefer;

import velviTra.geBa.queueQualifiedCo.analytics.CallbackRegistry;

class BatchKeyTask implements Runnable {
    final String key;

    BatchKeyTask(String key) {
        this.key = key;
    }

    @Override
    public void run() {
        CallbackRegistry.notifyMessage(key);
    }
}
